package app.immutable

import app.immutablemap.PersistentHashMap

/**
 * Walks a PersistentOrderedSet's chain from its first element, following each element's next link.
 */
class PersistentOrderedSetIterator<E>(
    private var nextElement: Any?,
    private val map: PersistentHashMap<E, Links>,
) : Iterator<E> {

    override fun hasNext(): Boolean = nextElement !== EndOfChain

    override fun next(): E {
        if (!hasNext()) throw NoSuchElementException()
        @Suppress("UNCHECKED_CAST")
        val element = nextElement as E
        nextElement = map[element]!!.next
        return element
    }
}
