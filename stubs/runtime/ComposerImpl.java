// Stand-in under the decompiled name runtime.ComposerImpl: the composer a restart group hands out,
// wrapping the real androidx.compose.runtime.Composer, with the members the decompiled code reads
// from the real ComposerImpl.
package runtime;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.CompositionLocalMap;

public final class ComposerImpl extends Composer {
    public final Applier<?> applier;

    /** Mirrors the real composer's inserting flag; refreshed after every call that moves it. */
    public boolean inserting;

    public ComposerImpl(androidx.compose.runtime.Composer real) {
        super(real);
        this.applier = real.getApplier();
        this.inserting = real.getInserting();
    }

    @Override
    protected void sync() {
        inserting = real.getInserting();
    }

    public boolean changedInt(int value) {
        return real.changed(value);
    }

    public Object nextSlot() {
        return rememberedValue();
    }

    public void updateValue(Object value) {
        updateRememberedValue(value);
    }

    /** Ends a node when isNode, else a replaceable group. */
    public void end(boolean isNode) {
        if (isNode) {
            endNode();
        } else {
            endReplaceableGroup();
        }
    }

    public CompositionLocalMap currentCompositionLocalScope() {
        return getCurrentCompositionLocalMap();
    }
}
