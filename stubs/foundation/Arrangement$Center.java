// Stand-in under the decompiled name foundation.Arrangement$Center: the real Arrangement.Center.
package foundation;

public final class Arrangement$Center extends Arrangement.Horizontal {
    Arrangement$Center() {
        super(androidx.compose.foundation.layout.Arrangement.INSTANCE.getCenter());
    }
}
