/*
 * Handles a tap on a downloaded background-music item. It resolves local_path inside the app's
 * external music directory, then either plays or pauses the file or, when the file is gone,
 * removes the entry. Playback updates both the Compose states passed in and the file-level
 * globals, so the two stay in step. Each use of utils.BM_temp_exoPlayer goes through a safe call,
 * so a null player skips playback while the state updates still run.
 */
package com.velrovan.bibliantv.view.backgroundMusic

import android.content.Context
import android.os.Environment
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.runtime.MutableState
import com.velrovan.bibliantv.Entity.roomEntity.BM_download_details
import com.velrovan.bibliantv.MainActivity
import com.velrovan.bibliantv.view.utils
import com.velrovan.bibliantv.viewModel.BM_download_viewmodel
import java.io.File
import kotlin.jvm.internal.Ref

internal class PlayMusicItemAction(
    val mainActivity: MainActivity,
    val item: BM_download_details,
    val playerpop: MutableTransitionState<Boolean>,
    val currentPlayingUrl: MutableState<String>,
    val currentClickedUrl: MutableState<String>,
    val musicCheck: MutableState<Boolean>,
    val bmVm: Ref.ObjectRef<BM_download_viewmodel>,
    val clickedindex: Ref.ObjectRef<MutableState<Int>>,
    val context: Ref.ObjectRef<Context>,
    val index: Int,
    val localMusicOrNot: MutableState<Boolean>
) : () -> Unit {


    override fun invoke() {
        val musicFile =
            File(mainActivity.getExternalFilesDir(Environment.DIRECTORY_MUSIC), item.local_path)
        if (musicFile.exists()) {
            // Only a different track is loaded; tapping the current track skips straight to the
            // toggle below.
            if (currentPlayingUrl.value != item.local_path) {
                utils.BM_temp_exoPlayer?.let { playMusic(context.element, item.local_path, it,true) }
                currentPlayingUrl.value = item.local_path
                // The index is mirrored against downloadedMusic: with 5 items, index 0 gives 4 and
                // index 4 gives 0.
                clickedindex.element.value = downloadedMusic.size - 1 - index
                localMusicOrNot.value = true
                global_clickedindex = downloadedMusic.size - 1 - index
                global_local_music_or_not = true
                global_currentPlayingUrl = item.local_path
            }
            // This toggle also runs right after a new track is loaded, so the result depends on
            // the player's isPlaying state at that moment.
            utils.BM_temp_exoPlayer?.let {
                if (it.isPlaying) {
                    it.pause()
                } else {
                    it.play()
                }
            }
            playerpop.targetState = true
        } else {
            utils.BM_temp_exoPlayer?.pause()
            playerpop.targetState = false
            currentPlayingUrl.value = ""
            global_currentPlayingUrl = ""

            // If the missing file was also the chosen background track, that choice is cleared in
            // state and in the saved preferences.
            if (currentClickedUrl.value == item.local_path) {
                currentClickedUrl.value = ""
                musicCheck.value = false
                utils.sharedHelper.putString(
                    mainActivity,
                    "bm_music",
                    ""
                )
                utils.sharedHelper.putBoolean(
                    mainActivity,
                    "BACKGROUND_MUSIC",
                    false
                )
            }
            // The entry is dropped from the shared list and, by id, from the view model, and the
            // highlight index is reset to -1.
            downloadedMusic.remove(item)
            bmVm.element.BM_download_delete(item.id)
            clickedindex.element.value = -1
            utils.ToastMessage(context.element, "Music file not exist")
        }
    }
}
