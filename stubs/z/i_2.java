package z;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;

/**
 * Stand-in under the decompiled name z.i_2: the composer (ComposerImpl) as inlined Compose code
 * drives it. Each call hands on to the real androidx.compose.runtime.Composer in real.
 */
public final class i_2 {
    public final Composer real;
    /** The applier, as the check before a node is emitted reads it. */
    public final c_2 a;
    /** Whether the composer is inserting; q() reads it again before a node is created or reused. */
    public boolean L;

    public i_2(Composer real) {
        this.real = real;
        this.a = new c_2(real.getApplier());
        this.L = real.getInserting();
    }

    /** changed(value). */
    public boolean A(Object value) {
        return real.changed(value);
    }

    /** skipping. */
    public boolean r() {
        return real.getSkipping();
    }

    /** skipToGroupEnd(). */
    public void e() {
        real.skipToGroupEnd();
    }

    /** startReplaceableGroup(key). */
    public void f(int key) {
        real.startReplaceableGroup(key);
    }

    /** consume(local): the local's current value. */
    public Object w(u0_2 local) {
        return local.current(real);
    }

    /** endReplaceableGroup(). */
    public void x() {
        real.endReplaceableGroup();
    }

    /** end(isNode): endNode() for a node, else endReplaceableGroup(). */
    public void S(boolean isNode) {
        if (isNode) {
            real.endNode();
        } else {
            real.endReplaceableGroup();
        }
    }

    /** rememberedValue(). */
    public Object c0() {
        return real.rememberedValue();
    }

    /** updateRememberedValue(value). */
    public void J0(Object value) {
        real.updateRememberedValue(value);
    }

    /** currentCompositionLocalMap. */
    public t1_2 N() {
        return new t1_2(real.getCurrentCompositionLocalMap());
    }

    /** startReusableNode(). */
    public void q() {
        real.startReusableNode();
        L = real.getInserting();
    }

    /** createNode(factory). */
    public void u(Function0<?> factory) {
        real.createNode(factory);
    }

    /** useNode(). */
    public void m() {
        real.useNode();
    }

    /** endRestartGroup(): null when nothing was read that could restart the group. */
    public z1_2 V() {
        androidx.compose.runtime.ScopeUpdateScope scope = real.endRestartGroup();
        return scope == null ? null : new z1_2(scope);
    }
}
