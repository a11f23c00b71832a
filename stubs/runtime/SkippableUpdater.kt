// Stand-in under the decompiled name runtime.SkippableUpdater: holds the wrapped composer and hands
// the real androidx.compose.runtime.SkippableUpdater (boxed) to the real modifier materializer.
package runtime

class SkippableUpdater<T>(private val composer: Composer) {
    fun real(): Any = androidx.compose.runtime.SkippableUpdater<Any>(composer.real)
}
