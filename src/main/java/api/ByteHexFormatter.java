/*
 * Exposes byte-to-hex formatting as a Kotlin one-argument function through a shared INSTANCE.
 */
package api;

import java.util.Arrays;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// Formats a byte as two lowercase hex digits.
public final class ByteHexFormatter extends Lambda implements Function1 {
    public static final ByteHexFormatter INSTANCE = new ByteHexFormatter();

    public ByteHexFormatter() {
        super(1);
    }

    @Override
    public final Object invoke(Object value) {
        // The argument must be a Number and is cut to its low byte. Negatives print as their
        // unsigned value, e.g. 10 gives 0a, -1 gives ff and 300 gives 2c.
        String s = String.format("%02x", Arrays.copyOf(new Object[]{Byte.valueOf(((Number) value).byteValue())}, 1));
        Intrinsics.checkNotNullExpressionValue(s, "format(this, *args)");
        return s;
    }
}
