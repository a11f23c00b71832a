package l8;

/** Stand-in under the decompiled name l8.l_2: Kotlin's Function1; what implements it is a real Function1. */
public interface l_2<P, R> extends kotlin.jvm.functions.Function1<P, R> {
}
