package kotlinx.coroutines.internal;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

/** Stand-in under the decompiled name d: a ContextScope, the scope the preferences store runs in. */
public final class d implements kotlinx.coroutines.CoroutineScope {
    private final CoroutineScope scope;

    public d(CoroutineScope scope) {
        this.scope = scope;
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return scope.getCoroutineContext();
    }
}
