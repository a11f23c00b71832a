package n;

/** Stand-in under the decompiled name n.l_2: string building helpers a data class's toString uses. */
public final class l_2 {
    /** first + second + third. */
    public static String c(String first, String second, String third) {
        return first + second + third;
    }

    /** The builder's text followed by a value and a closing character. */
    public static String d(StringBuilder builder, String value, char end) {
        return builder.append(value).append(end).toString();
    }
}
