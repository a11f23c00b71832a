package app.immutable

/**
 * Marks a missing neighbour at either end of a PersistentOrderedSet's chain.
 */
object EndOfChain

/**
 * The neighbours of one element in a PersistentOrderedSet's chain; EndOfChain where there is none.
 */
class Links(val previous: Any?, val next: Any?) {
    constructor() : this(EndOfChain, EndOfChain)
}
