/*
 * A single shared callback that does nothing when it is invoked.
 */
package com.velrovan.bibliantv.view.backgroundMusic

/**
 * No-op callback for slots that require a () -> Unit handler.
 */
internal object NoAction : () -> Unit {
    override fun invoke() = Unit
}
