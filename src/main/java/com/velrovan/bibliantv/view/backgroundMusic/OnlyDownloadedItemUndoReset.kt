/*
 * Suspends for four seconds, then sets the target of the given transition state to false.
 */
package com.velrovan.bibliantv.view.backgroundMusic

import androidx.compose.animation.core.MutableTransitionState
import kotlinx.coroutines.delay

internal object OnlyDownloadedItemUndoReset {
    suspend operator fun invoke(mutableTransitionState: MutableTransitionState<Boolean>) {
        delay(4000)
        mutableTransitionState.targetState = false
    }
}
