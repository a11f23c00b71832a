// Stand-in under the decompiled name runtime.RecomposeScope: what endRestartGroup returns. The real
// ScopeUpdateScope is given a block that runs this one's block with a wrapped composer.
package runtime;

import kotlin.jvm.functions.Function2;

public final class RecomposeScope {
    /** Run when the real scope restarts: (runtime.Composer, changed flags). */
    public Function2 block;
}
