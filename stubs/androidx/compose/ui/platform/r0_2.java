package androidx.compose.ui.platform;

import z.u0_2;
import z.x2_2;

/** Stand-in under the decompiled name r0_2: Compose UI's Android composition locals. */
public final class r0_2 {
    /** LocalContext. */
    public static final x2_2 b_4 = new x2_2(AndroidCompositionLocals_androidKt.getLocalContext());
    /** LocalView. */
    public static final u0_2 f_4 = new u0_2(AndroidCompositionLocals_androidKt.getLocalView());
}
