package u8;

/** Stand-in under the decompiled name u8.m_2: Kotlin's StringsKt, handed on to kotlin.text. */
public final class m_2 {
    /** substringBefore: the text before the first delimiter, or all of it. */
    public static String b1(String text, String delimiter) {
        return kotlin.text.StringsKt.substringBefore(text, delimiter, text);
    }

    /** trim as a CharSequence. */
    public static CharSequence c1(String text) {
        return kotlin.text.StringsKt.trim((CharSequence) text);
    }

    /** startsWith(prefix) (case-sensitive). */
    public static boolean H0(String text, String prefix) {
        return text.startsWith(prefix);
    }

    /** split(delimiters): every piece, empty ones included. */
    public static java.util.List<String> X0(CharSequence text, String[] delimiters) {
        return kotlin.text.StringsKt.split(text, delimiters, false, 0);
    }
}
