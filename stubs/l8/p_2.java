package l8;

/** Stand-in under the decompiled name l8.p_2: Kotlin's Function2; what implements it is a real Function2. */
public interface p_2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
