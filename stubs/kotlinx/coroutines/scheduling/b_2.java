package kotlinx.coroutines.scheduling;

import kotlinx.coroutines.CoroutineDispatcher;

/** Stand-in under the decompiled name b_2: the IO dispatcher's type; it holds the real dispatcher. */
public final class b_2 {
    public final CoroutineDispatcher dispatcher;

    public b_2(CoroutineDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }
}
