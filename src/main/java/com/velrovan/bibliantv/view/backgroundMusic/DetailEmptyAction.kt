package com.velrovan.bibliantv.view.backgroundMusic

/**
 * No-op callback for slots that require a () -> Unit handler.
 */
internal object DetailEmptyAction : () -> Unit {
    override fun invoke() = Unit
}
