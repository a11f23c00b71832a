package s8;

/** Stand-in under the decompiled name s8.f_2: Kotlin's KProperty, the type of a delegated property's reference. */
public interface f_2<V> {
}
