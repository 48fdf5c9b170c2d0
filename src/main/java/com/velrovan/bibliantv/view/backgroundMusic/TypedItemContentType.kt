/*
 * Supplies the per-index content type for a lazy list. It checks the index and then always answers
 * null.
 */
package com.velrovan.bibliantv.view.backgroundMusic

internal class TypedItemContentType<T>(
    private val items: List<T>
) : (Int) -> Any? {
    override fun invoke(p1: Int): Any? {
        // Index is still read, so bad positions throw; type is always null.
        items[p1]
        return null   // no contentType was provided
    }
}
