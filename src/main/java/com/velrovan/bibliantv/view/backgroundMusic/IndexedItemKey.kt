package com.velrovan.bibliantv.view.backgroundMusic

/**
 * Turns an index into a key by passing it and items[index] to key.
 */
class IndexedItemKey(val key: (index: Int, item: Any?) -> Any, val items: List<Any?>) :
    (Int) -> Any {
    override fun invoke(p1: Int): Any = key(p1, items[p1])
}
