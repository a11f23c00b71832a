package u8;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/** Stand-in under the decompiled name u8.a_2: Kotlin's Charsets. */
public final class a_2 {
    public static final Charset b = StandardCharsets.UTF_8;
}
