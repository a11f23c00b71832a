package androidx.compose.foundation.layout;

import androidx.compose.ui.Modifier;

import l0.f_2;

/** Stand-in under the decompiled name b_2: Compose foundation's SizeKt. */
public final class b_2 {
    /** modifier.fillMaxHeight(fraction). */
    public static f_2 b(f_2 modifier, float fraction) {
        return new f_2(SizeKt.fillMaxHeight(modifier.real, fraction));
    }

    /** Modifier.fillMaxSize(). */
    public static f_2 c() {
        return new f_2(SizeKt.fillMaxSize(Modifier.Companion, 1.0F));
    }

    /** Modifier.fillMaxWidth(fraction). */
    public static f_2 d(float fraction) {
        return new f_2(SizeKt.fillMaxWidth(Modifier.Companion, fraction));
    }

    /** Modifier.fillMaxWidth(), as the ui.Modifier stand-in of the Java Compose dialogs. */
    public static ui.Modifier e() {
        return new ui.Modifier(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F));
    }

    /** modifier.height(height dp), as the ui.Modifier stand-in. */
    public static ui.Modifier f(ui.Modifier modifier, float height) {
        return ui.ModifierDp.height(modifier, height);
    }
}
