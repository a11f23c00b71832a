package m8;

/** Stand-in under the decompiled name m8.x_2: Kotlin's Reflection factory, only touched. */
public final class x_2 {
    public static final x_2 a = new x_2();
}
