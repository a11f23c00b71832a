package app.immutablemap

/**
 * A map whose put and remove return a new map and leave this one unchanged. It is copy on write:
 * the root holds all entries, and a change copies them into a new root.
 */
class PersistentHashMap<out K, out V>(val root: Node<K, V>, val size: Int) {

    operator fun get(key: @UnsafeVariance K): V? = root.entries[key]

    fun containsKey(key: @UnsafeVariance K): Boolean = root.entries.containsKey(key)

    fun put(key: @UnsafeVariance K, value: @UnsafeVariance V): PersistentHashMap<K, V> {
        val entries = HashMap(root.entries)
        entries[key] = value
        return PersistentHashMap(Node(entries), entries.size)
    }

    class Node<out K, out V>(internal val entries: Map<@UnsafeVariance K, V>) {
        /**
         * Returns this when key is absent, null when its entry was the last one, or else a new node
         * without it. One node holds every entry, so hash and shift do not pick a branch.
         */
        fun remove(key: @UnsafeVariance K, hash: Int, shift: Int): Node<K, V>? {
            if (!entries.containsKey(key)) return this
            if (entries.size == 1) return null
            val rest = HashMap(entries)
            rest.remove(key)
            return Node(rest)
        }
    }

    companion object {
        val EMPTY = PersistentHashMap<Nothing, Nothing>(Node(emptyMap()), 0)
    }
}
