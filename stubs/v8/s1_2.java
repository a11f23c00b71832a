package v8;

import kotlinx.coroutines.Job;

/** Stand-in under the decompiled name v8.s1_2: a supervisor job (SupervisorJob(parent)); it holds the real job. */
public final class s1_2 {
    public final Job job;

    public s1_2(Job parent) {
        this.job = kotlinx.coroutines.SupervisorKt.SupervisorJob(parent);
    }
}
