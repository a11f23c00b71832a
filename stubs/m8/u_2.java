package m8;

/** Stand-in under the decompiled name m8.u_2: Kotlin's Ref.IntRef, a mutable int a lambda shares. */
public final class u_2 {
    public int a;
}
