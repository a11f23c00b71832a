/*
 * Checks that PersistentOrderedSet's add and remove return new sets in insertion order and leave
 * the receiver unchanged. They return the same instance when the element is already present or
 * absent.
 */
package app.immutable

import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

class PersistentOrderedSetTest {
    @Suppress("UNCHECKED_CAST")
    private val empty = PersistentOrderedSet.EMPTY as PersistentOrderedSet<String>

    @Test
    fun keepsInsertionOrderWithoutChangingTheOldSet() {
        val set = empty.add("a").add("b").add("c")
        val smaller = set.remove("b")
        assertEquals(listOf("a", "c"), smaller.toList())
        assertEquals(listOf("a", "b", "c"), set.toList())
        // Removing then re-adding moves an element to the end: a, b, c becomes b, c, a.
        assertEquals(listOf("b", "c", "a"), set.remove("a").add("a").toList())
        assertEquals(listOf("a", "b"), set.remove("c").toList())
        assertSame(set, set.add("a"))
        assertSame(smaller, smaller.remove("x"))
        assertTrue("b" in set && "b" !in smaller)
        assertTrue(empty.add("a").remove("a").isEmpty())
        assertTrue(empty.add("a").remove("a").add("z").toList() == listOf("z"))
    }
}
