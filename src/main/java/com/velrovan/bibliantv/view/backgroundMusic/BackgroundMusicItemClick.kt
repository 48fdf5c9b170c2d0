/*
 * Handles a tap on a downloaded background-music track. It first checks that the file is still on
 * disk. If the file is gone, it stops playback, drops the entry from the in-memory list and the
 * database, and clears any saved selection that points to it. If the file is there, it switches
 * the shared preview player to this track when needed, then toggles play or pause and shows the
 * player popup. The Compose state objects and the file-level globals are updated together so they
 * stay in step.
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

class BackgroundMusicItemClick(var mainActivity: MainActivity, var download: BM_download_details, private val playerPop:MutableTransitionState<Boolean>, private val currentPlayingUrl:MutableState<String>,private val currentClickedUrl:MutableState<String>,private val musicCheck:MutableState<Boolean>,private val detailsVm:BM_download_viewmodel,private val clickedIndex:MutableState<Int>,private val context:Context,private val index:Int,private val localMusicOrNot:MutableState<Boolean>): () -> Unit {
    override fun invoke() {
        // The stored local_path is resolved under the app's external music directory, so it is a
        // relative name, not an absolute path.
        val localFile = File(mainActivity.getExternalFilesDir(Environment.DIRECTORY_MUSIC), download.local_path)
        if(!localFile.exists()){
            utils.BM_temp_exoPlayer?.pause()
            playerPop.targetState = false
            currentPlayingUrl.value = ""
            global_currentPlayingUrl = ""
            // The saved selection and the two preference keys are reset only when the missing file
            // was the selected one. Other selections are left alone.
            if (currentClickedUrl.value == download.local_path){
                currentClickedUrl.value = ""
                musicCheck.value = false
                utils.sharedHelper.putString(mainActivity,"bm_music","")
                utils.sharedHelper.putBoolean(mainActivity,"BACKGROUND_MUSIC",false)
            }
            // The entry is removed from both the list and the database. clickedIndex is then reset
            // to -1 because the positions shift and the old index would point at another item.
            downloadedMusic.remove(download)
            detailsVm.BM_download_delete(download.id)
            clickedIndex.value = -1
            utils.ToastMessage(context, "Music file not exist")
            return
        }
        // The player is reloaded only when a different track is tapped. Tapping the current track
        // skips the reload and goes straight to the toggle below.
        if (currentPlayingUrl.value != download.local_path) {
            utils.BM_temp_exoPlayer?.let { playMusic(context, download.local_path, it,true) }
            currentPlayingUrl.value = download.local_path
            // The stored index counts from the end of downloadedMusic. For example, with 5
            // entries, an index of 0 is stored as 4, and the item's isClicked check then compares
            // downloadedMusic[4] with this download.
            clickedIndex.value = (downloadedMusic.size-1) - index
            localMusicOrNot.value = true
            global_clickedindex = (downloadedMusic.size-1) - index
            global_local_music_or_not = true
            global_currentPlayingUrl = download.local_path
        }
        // This toggle runs on every tap that gets this far, so a repeated tap on the playing track
        // pauses it and another tap resumes it.
        utils.BM_temp_exoPlayer?.let {
            if (it.isPlaying) {
                it.pause()
            } else {
                it.play()
            }
        }
        playerPop.targetState = true
    }
}
