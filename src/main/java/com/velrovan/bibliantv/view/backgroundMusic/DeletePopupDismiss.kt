/*
 * Cancels the delete popup: it leaves checkbox selection mode, sets the popup's transition to
 * hide, and empties the selection without deleting anything.
 */
package com.velrovan.bibliantv.view.backgroundMusic

import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.runtime.MutableState

internal class DeletePopupDismiss(
    private val openCheckbox: MutableState<Boolean>,
    private val deletePopup: MutableTransitionState<Boolean>,
    private val selectMusic: MutableList<String>
) : () -> Unit {
    override fun invoke() {
        openCheckbox.value = false
        deletePopup.targetState = false
        selectMusic.clear()
    }
}
