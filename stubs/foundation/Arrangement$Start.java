// Stand-in under the decompiled name foundation.Arrangement$Start: the real Arrangement.Start.
package foundation;

public final class Arrangement$Start extends Arrangement.Horizontal {
    Arrangement$Start() {
        super(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart());
    }
}
