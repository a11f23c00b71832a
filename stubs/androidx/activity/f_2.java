package androidx.activity;

/** Stand-in under the decompiled name f_2: Kotlin's string helpers. */
public final class f_2 {
    /** Concatenation of a prefix and a value. */
    public static String e(String prefix, Object value) {
        return prefix + value;
    }
}
