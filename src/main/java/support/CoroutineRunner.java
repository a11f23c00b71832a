package support;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/** Starts suspending work from Java: on this thread until it ends, or as a job of a scope. */
public final class CoroutineRunner {
    public static Object runBlocking(Function2<? super CoroutineScope, ? super Continuation<Object>, ?> task) {
        try {
            return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, task);
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * launch(scope, context, start, task) as Kotlin's default-argument call writes it: bit 1 of
     * defaults means no context, bit 2 the default start.
     */
    public static Job launch(CoroutineScope scope, CoroutineContext context, int start, Function2<? super CoroutineScope, ? super Continuation<? super kotlin.Unit>, ?> task, int defaults) {
        CoroutineContext taskContext = (defaults & 1) != 0 || context == null ? EmptyCoroutineContext.INSTANCE : context;
        CoroutineStart taskStart = (defaults & 2) != 0 ? CoroutineStart.DEFAULT : CoroutineStart.values()[start];
        return BuildersKt.launch(scope, taskContext, taskStart, task);
    }
}
