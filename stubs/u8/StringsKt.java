package u8;

/** Stand-in under the readable name u8.StringsKt: Kotlin's StringsKt (X0 is split), handed on to kotlin.text. */
public final class StringsKt {
    /** split(delimiters): every piece, empty ones included. */
    public static java.util.List<String> X0(CharSequence text, String[] delimiters) {
        return kotlin.text.StringsKt.split(text, delimiters, false, 0);
    }
}
