package h8;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Stand-in under the decompiled name h8.i_2: Kotlin's SuspendLambda. Subclasses write create with
 * f8.d; the library's create(Object, Continuation) hands on to it.
 */
public abstract class i_2 extends SuspendLambda implements f8.d<Object> {
    protected i_2(int arity, Continuation<Object> completion) {
        super(arity, completion);
    }

    public abstract f8.d create(Object value, f8.d<?> completion);

    @Override
    public Continuation<kotlin.Unit> create(Object value, Continuation<?> completion) {
        f8.d<?> wrapped = f8.d.of((Continuation<Object>) completion);
        return create(value, wrapped);
    }
}
