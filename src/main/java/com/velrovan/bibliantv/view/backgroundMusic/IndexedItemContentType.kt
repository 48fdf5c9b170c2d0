/*
 * Reads items at the index, which throws when the index is out of range, then returns null.
 */
package com.velrovan.bibliantv.view.backgroundMusic

class IndexedItemContentType(val items: List<Any?>) : (Int) -> Any? {
    override fun invoke(p1: Int): Any? {
        items[p1]
        return null
    }
}
