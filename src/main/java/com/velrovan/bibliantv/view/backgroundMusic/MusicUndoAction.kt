/*
 * Undoes the chosen background music. It clears the clicked URL, unchecks the optional check
 * state, and stores an empty bm_music with BACKGROUND_MUSIC off, the same keys the delete action
 * resets.
 */
package com.velrovan.bibliantv.view.backgroundMusic

import androidx.compose.runtime.MutableState
import com.velrovan.bibliantv.MainActivity
import com.velrovan.bibliantv.view.utils

internal class MusicUndoAction(
    private val musicCheck: MutableState<Boolean>?,
    private val currentClickedUrl: MutableState<String>,
    private val mainActivity: MainActivity
) : () -> Unit {
    override fun invoke() {
        try {
            currentClickedUrl.value = ""
            musicCheck?.value = false
            utils.sharedHelper.putString(mainActivity, "bm_music", "")
            utils.sharedHelper.putBoolean(mainActivity, "BACKGROUND_MUSIC", false)
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }
}
