/*
 * Switches the background-music list into delete mode as a no-argument callback. It resets the
 * preview player and the selection state that the list shares through the states passed in.
 */
package com.velrovan.bibliantv.view.backgroundMusic

import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.runtime.MutableState
import com.velrovan.bibliantv.view.utils
import kotlin.jvm.internal.Ref

internal class OpenDeleteModeAction(
    val playerpop: MutableTransitionState<Boolean>,
    val undopop: MutableTransitionState<Boolean>,
    val openCheckbox: MutableState<Boolean>,
    val deletePopup: MutableTransitionState<Boolean>,
    val clickedindex: Ref.ObjectRef<MutableState<Int>>,
    val currentPlayingUrl: MutableState<String>
) : () -> Unit {
    /**
     * Pauses the preview player, hides the player and undo popups, then opens checkbox mode with
     * the delete popup; -1 and "" mark nothing selected or playing.
     */
    override fun invoke() {
        // The safe call skips pausing when there is no preview player.
        utils.BM_temp_exoPlayer?.pause()
        playerpop.targetState = false
        undopop.targetState = false
        openCheckbox.value = true
        deletePopup.targetState = true
        // The index is held in a Ref, so the reset reaches whichever state object the caller has
        // put into it.
        clickedindex.element.value = -1
        currentPlayingUrl.value = ""
    }
}
