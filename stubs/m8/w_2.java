package m8;

/** Stand-in under the decompiled name m8.w_2: Kotlin's Ref.ObjectRef, a mutable reference a lambda shares. */
public final class w_2<T> {
    public T a;
}
