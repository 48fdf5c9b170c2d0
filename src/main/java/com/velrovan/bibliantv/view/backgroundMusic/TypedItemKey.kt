/*
 * Adapts a key function that takes an index and an item into the index-only key lambda that a lazy
 * list expects.
 */
package com.velrovan.bibliantv.view.backgroundMusic

internal class TypedItemKey<T>(
    private val key: (index: Int, item: T) -> Any,
    private val items: List<T>
) : (Int) -> Any {
    /**
     * Key comes from both the position and its item; out-of-range positions throw.
     */
    override fun invoke(index: Int): Any = key(index, items[index])
}
