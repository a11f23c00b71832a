package b8;

/** Stand-in under the decompiled name b8.l_2: Kotlin's Unit, the value a finished suspend step returns. */
public final class l_2 {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;
}
