/*
 * Holds an immutable insertion-ordered set: a persistent hash map stores each element with Links
 * to its previous and next element, and first and last hold the chain's ends. Add and remove never
 * change the receiver; they return a new set built from the map's put and remove results, and
 * iteration walks the chain from first through the map.
 */
package app.immutable

import androidx.datastore.preferences.protobuf.i1_2
import app.immutablemap.PersistentHashMap
import app.persistent.PersistentSet

class PersistentOrderedSet<E>(
	val first: Any?,
	val last: Any?,
	val map: PersistentHashMap<E, Links>,
) : AbstractSet<E>(), PersistentSet<E> {

    override val size: Int
        get() = map.size

    /**
     * Duplicates return this; otherwise the element becomes last, e.g. adding c to [a, b] rewrites
     * b's Links to (a, c) and stores c as (b, i1_2.e).
     */
    public override fun add(element: E): PersistentOrderedSet<E> {
        if (map.containsKey(element)) {
            return this
        } else if (isEmpty()) {
            return PersistentOrderedSet(element, element, map.put(element, Links()))
        } else {
            val hashMap = map
            val last = last
            val lastLinks = hashMap.get(last as E) as Links
            return PersistentOrderedSet<E>(
                first,
                element,
                map.put(last as E, Links(lastLinks.previous, element)).put(element, Links(last, i1_2.e))
            )
        }
    }

    public override fun contains(element: E): Boolean =
        map.containsKey(element)

    public override fun iterator(): Iterator<E> =
        PersistentOrderedSetIterator(first, map)

    override fun remove(element: E): PersistentOrderedSet<E> {
        val links = map.get(element) ?: return this
        var hashMap = map
        val root = hashMap.root
        val hashCode = element.hashCode()
        // Drops the entry at the map root, keeping the old map when the root is unchanged and
        // using EMPTY once the root becomes null.
        val new0 = root.remove(element, hashCode, 0)
        if (root !== new0) {
            hashMap = if (new0 == null) PersistentHashMap.EMPTY
            else PersistentHashMap(new0, hashMap.size - 1)
        }
        // i1_2.e marks a missing neighbour at either end of the chain
        val e = i1_2.e
        val previous = links.previous
        val next = links.next
        // Removing b from [a, b, c] sets a's next to c here and c's previous to a below; removing
        // an end moves first or last to the surviving neighbour.
        if (previous !== e) {
            val hashMapA = hashMap[previous as E] as Links
            hashMap = hashMap.put(previous as E, Links(hashMapA.previous, next))
        }
        return PersistentOrderedSet<E>(
            if (previous === e) next else first,
            if (next === e) previous else last,
            if (next !== e) {
                val hashMapB = hashMap[next as E] as Links
                hashMap.put(next as E, Links(previous, hashMapB.next))
            } else {
                hashMap
            }
        )
    }


    companion object {
        val EMPTY = PersistentOrderedSet<Any?>(
            i1_2.e,
            i1_2.e,
            PersistentHashMap.EMPTY
        )
    }
}
