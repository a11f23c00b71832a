package u8;

/** Stand-in under the decompiled name u8.i_2: Kotlin's StringsKt (blank test and replace), handed on to kotlin.text. */
public final class i_2 {
    /** isBlank: empty or only whitespace. */
    public static boolean A0(CharSequence text) {
        return kotlin.text.StringsKt.isBlank(text);
    }

    /** replace(old, new) of every occurrence (case-sensitive). */
    public static String D0(String text, String oldValue, String newValue) {
        return kotlin.text.StringsKt.replace(text, oldValue, newValue, false);
    }
}
