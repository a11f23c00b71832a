package v8;

/** Stand-in under the decompiled name v8.c0_2: kotlinx.coroutines' CoroutineScope (what implements it is one). */
public interface c0_2 extends kotlinx.coroutines.CoroutineScope {
}
