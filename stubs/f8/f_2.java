package f8;

import kotlin.coroutines.CoroutineContext;

/** Stand-in under the decompiled name f8.f_2: Kotlin's CoroutineContext; a_2.a is context plus. */
public final class f_2 {
    public static final class a_2 {
        public static CoroutineContext a(kotlinx.coroutines.scheduling.b_2 dispatcher, v8.s1_2 job) {
            return dispatcher.dispatcher.plus(job.job);
        }
    }
}
