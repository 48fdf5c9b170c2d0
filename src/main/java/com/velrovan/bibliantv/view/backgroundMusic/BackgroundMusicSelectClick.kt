/*
 * Toggles whether a downloaded track is the selected background music. Selecting a different track
 * records it, cancels any pending timer job and shows the undo popup. Selecting the current track
 * again clears the selection and its saved preferences.
 */
package com.velrovan.bibliantv.view.backgroundMusic

import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.runtime.MutableState
import com.velrovan.bibliantv.Entity.roomEntity.BM_download_details
import com.velrovan.bibliantv.MainActivity
import com.velrovan.bibliantv.view.utils
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job

class BackgroundMusicSelectClick(private val download:BM_download_details,private val currentClickedUrl:MutableState<String>, private val musicCheck:MutableState<Boolean>,private val mainActivity: MainActivity,private val timerJob: Ref.ObjectRef<Job?>,private val undoPop:MutableTransitionState<Boolean>,private val selectedBmDetails:MutableState<String>): () -> Unit{
    override fun invoke() {
        // This branch runs when the user taps the track that is already selected. It deselects it
        // and resets both preference keys.
        if (download.local_path == currentClickedUrl.value) {
            currentClickedUrl.value = ""
            musicCheck.value = false
            utils.sharedHelper.putBoolean(mainActivity,"BACKGROUND_MUSIC",false)
            utils.sharedHelper.putString(mainActivity,"bm_music","")
        } else {
            // The previous timer is cancelled before the undo popup is shown again. This stops an
            // earlier timer from acting on the new selection.
            timerJob.element?.cancel()
            selectedBmDetails.value = download.local_path
            currentClickedUrl.value = download.local_path
            undoPop.targetState = true
        }
        // After a deselect, currentClickedUrl is empty, so this block runs only after the else
        // branch. It clears utils.BM_exoPlayer and saves the new path under "bm_music".
        if (currentClickedUrl.value.isNotEmpty()){
            utils.BM_exoPlayer = null
            utils.sharedHelper.putString(mainActivity,"bm_music",download.local_path)
            utils.ToastMessage(mainActivity, "Song selected successfully")
        }
    }
}
