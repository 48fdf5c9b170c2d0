/*
 * Suspends four seconds, then hides the undo popup; cancelling the coroutine first leaves it
 * shown.
 */
package com.velrovan.bibliantv.view.backgroundMusic

import androidx.compose.animation.core.MutableTransitionState

internal suspend fun hideUndoAfterDelay(undopop: MutableTransitionState<Boolean>) {
    kotlinx.coroutines.delay(4000) // Wait for 4 seconds
    undopop.targetState = false
}
