package m8;

/**
 * Stand-in under the decompiled name m8.j_2: Kotlin's Lambda base class; a subclass is a real
 * kotlin.jvm.internal.Lambda. Generic like Lambda, so a raw use matches a raw function interface.
 */
public abstract class j_2<R> extends kotlin.jvm.internal.Lambda<R> {
    public j_2(int arity) {
        super(arity);
    }
}
