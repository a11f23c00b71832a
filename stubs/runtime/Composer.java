// Stand-in under the decompiled name runtime.Composer: wraps a real androidx.compose.runtime.Composer
// and hands every call on to it.
package runtime;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;

import java.util.function.Function;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public class Composer {
    /** The real composer every call goes to. */
    public final androidx.compose.runtime.Composer real;

    public Composer(androidx.compose.runtime.Composer real) {
        this.real = real;
    }

    public static final class Companion {
        /** Stands for the real Composer.Empty: rememberedValue() answers it for an empty slot. */
        public static final Composer$Companion$Empty Empty = new Composer$Companion$Empty();

        private Companion() {
        }
    }

    /** Called after each call that moves the composer, so subclasses can refresh what they mirror. */
    protected void sync() {
    }

    public ComposerImpl startRestartGroup(int key) {
        return new ComposerImpl(real.startRestartGroup(key));
    }

    /** Null when the real composer has no scope to restart; otherwise its block is run on restart. */
    public RecomposeScope endRestartGroup() {
        ScopeUpdateScope realScope = real.endRestartGroup();
        sync();
        if (realScope == null) {
            return null;
        }
        RecomposeScope scope = new RecomposeScope();
        realScope.updateScope(new Function2<androidx.compose.runtime.Composer, Integer, Unit>() {
            @Override
            public Unit invoke(androidx.compose.runtime.Composer composer, Integer changed) {
                if (scope.block != null) {
                    scope.block.invoke(new Composer(composer), changed);
                }
                return Unit.INSTANCE;
            }
        });
        return scope;
    }

    public boolean getSkipping() {
        return real.getSkipping();
    }

    public void skipToGroupEnd() {
        real.skipToGroupEnd();
        sync();
    }

    public void startReplaceableGroup(int key) {
        real.startReplaceableGroup(key);
        sync();
    }

    public void endReplaceableGroup() {
        real.endReplaceableGroup();
        sync();
    }

    public CompositionLocalMap getCurrentCompositionLocalMap() {
        return real.getCurrentCompositionLocalMap();
    }

    public Applier<?> getApplier() {
        return real.getApplier();
    }

    public boolean getInserting() {
        return real.getInserting();
    }

    public void startReusableNode() {
        real.startReusableNode();
        sync();
    }

    public void createNode(Function0<?> factory) {
        real.createNode(factory);
        sync();
    }

    public void useNode() {
        real.useNode();
        sync();
    }

    public void endNode() {
        real.endNode();
        sync();
    }

    /** The remembered value, with the real empty marker turned into Composer.Companion.Empty. */
    public Object rememberedValue() {
        Object value = real.rememberedValue();
        return value == androidx.compose.runtime.Composer.Companion.getEmpty() ? Companion.Empty : value;
    }

    public void updateRememberedValue(Object value) {
        real.updateRememberedValue(value == Companion.Empty ? androidx.compose.runtime.Composer.Companion.getEmpty() : value);
    }

    public boolean changed(Object value) {
        return real.changed(value);
    }

    /**
     * Reads a composition local: a real CompositionLocal, or a stand-in local given as a function
     * that reads itself from the real composer.
     */
    @SuppressWarnings("unchecked")
    public Object consume(Object local) {
        if (local instanceof CompositionLocal) {
            return real.consume((CompositionLocal<Object>) local);
        }
        return ((Function<androidx.compose.runtime.Composer, Object>) local).apply(real);
    }
}
