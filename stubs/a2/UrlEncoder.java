package a2;

/** Stand-in under the readable name a2.UrlEncoder: URL encoding of a query value (UTF-8), as a2.b_2.b. */
public final class UrlEncoder {
    public static String encode(String value) {
        return b_2.b(value);
    }
}
