/*
 * Checks that invoke writes the low byte of its argument as two lowercase hex digits.
 */
package api;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ByteHexFormatterTest {
    @Test
    public void formatsTheLowByteAsTwoLowercaseDigits() {
        assertEquals("0a", ByteHexFormatter.INSTANCE.invoke((byte) 10));
        assertEquals("ff", ByteHexFormatter.INSTANCE.invoke(-1));
        // 256 is 0x100, whose low byte is zero.
        assertEquals("00", ByteHexFormatter.INSTANCE.invoke(256));
    }
}
