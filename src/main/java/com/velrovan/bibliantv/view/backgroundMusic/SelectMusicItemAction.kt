/*
 * Toggles which downloaded track is the chosen background music. Tapping the current choice clears
 * currentClickedUrl and the saved "bm_music" and "BACKGROUND_MUSIC" preferences. Tapping another
 * track records it and opens the undo popup. Any exception is printed and swallowed.
 */
package com.velrovan.bibliantv.view.backgroundMusic

import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.runtime.MutableState
import com.velrovan.bibliantv.Entity.roomEntity.BM_download_details
import com.velrovan.bibliantv.MainActivity
import com.velrovan.bibliantv.view.utils
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job

internal class SelectMusicItemAction(
    val item: BM_download_details, val currentClickedUrl: MutableState<String>,
    val mainActivity: MainActivity,
    val timerJob: Ref.ObjectRef<Job?>,
    val undopop: MutableTransitionState<Boolean>,
    val selectedBMDetails: MutableState<String>
) : () -> Unit {
    override fun invoke() {
        try {

            if (item.local_path == currentClickedUrl.value) {
                currentClickedUrl.value = ""
                utils.sharedHelper.putBoolean(mainActivity, "BACKGROUND_MUSIC", false)
                utils.sharedHelper.putString(
                    mainActivity,
                    "bm_music",
                    ""
                )
            } else {
                // Cancels any timer job still running from an earlier selection before the new one
                // is recorded.
                timerJob.element?.cancel()
                selectedBMDetails.value = item.local_path
                currentClickedUrl.value = item.local_path
                undopop.targetState = true
            }
            // This holds only after the else branch, because the first branch empties
            // currentClickedUrl. It then clears utils.BM_exoPlayer and saves the new path under
            // "bm_music".
            if (currentClickedUrl.value.isNotEmpty()) {
                utils.BM_exoPlayer = null
                utils.sharedHelper.putString(
                    mainActivity,
                    "bm_music",
                    item.local_path
                )
                utils.ToastMessage(mainActivity, "Song selected successfully")
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
