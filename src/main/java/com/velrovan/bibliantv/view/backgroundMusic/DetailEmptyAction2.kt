package com.velrovan.bibliantv.view.backgroundMusic

/**
 * Second no-op callback, used where a handler is required.
 */
internal object DetailEmptyAction2 : () -> Unit {
    override fun invoke() = Unit
}
