// Stand-in under the decompiled name units.TextUnits: Int.sp of the real
// androidx.compose.ui.unit.TextUnit, as its packed value (unit type Sp in the upper 32 bits, the
// float value in the lower).
package units;

public final class TextUnits {
    private static final long UNIT_TYPE_SP = 0x1_0000_0000L;

    private TextUnits() {
    }

    public static long sp(int value) {
        return UNIT_TYPE_SP | (Float.floatToRawIntBits(value) & 0xFFFF_FFFFL);
    }

    /** The float value of a packed TextUnit. */
    public static float value(long packed) {
        return Float.intBitsToFloat((int) packed);
    }
}
