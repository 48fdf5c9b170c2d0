/*
 * Seeks the shared player to the point tapped on the progress bar.
 */
package com.velrovan.bibliantv.view.backgroundMusic

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope
import com.velrovan.bibliantv.view.utils

internal class ProgressSeekHandler(
    private val pointerScope: PointerInputScope,
    private val durationDelegate: MutableState<Long>,
) : (Offset?) -> Unit {
    /**
     * x divided by width gives the fraction of the bar, so x 150 on a 600-wide bar with duration
     * 200000 seeks to 50000. A null offset throws.
     */
    override fun invoke(offset: Offset?) {
        // Map the tap position across the bar width onto the track duration
        val newPosition =
            (offset!!.x / pointerScope.size.width) * durationDelegate.value
        // No seek happens while the player is null.
        utils.BM_temp_exoPlayer?.seekTo(newPosition.toLong())
    }
}
