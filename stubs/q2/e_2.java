package q2;

import java.util.List;

/** Stand-in under the decompiled name q2.e_2: the init task that runs the migrations (none are made). */
public final class e_2 {
    public final List<d<t2.d>> migrations;

    public e_2(List<d<t2.d>> migrations, Object completion) {
        this.migrations = migrations;
    }
}
