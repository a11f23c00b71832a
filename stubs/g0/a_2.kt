// Stand-in under the decompiled name g0.a_2: a composable content lambda with one receiver, here a
// layout node's modifier materializer (SkippableUpdater<ComposeUiNode>.() -> Unit).
package g0

import androidx.compose.runtime.SkippableUpdater

class a_2(private val real: Function3<Any?, Any?, Any?, Any?>) {
    /** invoke(updater, composer, changed). */
    fun F(updater: z.m2_2<*>, composer: z.i_2, changed: Int) {
        real.invoke(SkippableUpdater<Any>(updater.composer.real), composer.real, changed)
    }
}
