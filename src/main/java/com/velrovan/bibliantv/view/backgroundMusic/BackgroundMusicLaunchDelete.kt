/*
 * Deletes a downloaded background-music track when the user confirms. The work runs in a coroutine
 * on the scope held in the Ref, so the current scope is the one used. The steps are: scroll the
 * list back to its first item, stop and hide the preview player, clear the selection and its saved
 * preferences if they point at this track, and then remove the track from the list, the disk and
 * the database.
 */
package com.velrovan.bibliantv.view.backgroundMusic

import android.content.Context
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import com.velrovan.bibliantv.Entity.roomEntity.BM_download_details
import com.velrovan.bibliantv.MainActivity
import com.velrovan.bibliantv.view.utils
import com.velrovan.bibliantv.viewModel.BM_download_viewmodel
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class BackgroundMusicLaunchDelete(private val scope:Ref.ObjectRef<CoroutineScope>,private val lazyRowState: LazyListState,private val playerPop:MutableTransitionState<Boolean>, private val currentPlayingUrl:MutableState<String>,private val currentClickedUrl:MutableState<String>,private val download:BM_download_details, private val musicCheck:MutableState<Boolean>,private val mainActivity: MainActivity,private val context:Context,private val detailsVm:BM_download_viewmodel, private val clickedIndex:MutableState<Int>): () -> Unit {
    override fun invoke() {
        // A coroutine is required because animateScrollToItem is a suspending call. The cleanup
        // below waits until that scroll has finished.
        scope.element.launch {
            lazyRowState.animateScrollToItem(0)
            utils.BM_temp_exoPlayer?.pause()
            playerPop.targetState = false
            currentPlayingUrl.value = ""
            global_currentPlayingUrl = ""
            // The selection and its preferences are cleared only when the deleted track is the
            // selected one.
            if (currentClickedUrl.value == download.local_path){
                currentClickedUrl.value = ""
                musicCheck.value = false
                utils.sharedHelper.putString(mainActivity,"bm_music","")
                utils.sharedHelper.putBoolean(mainActivity,"BACKGROUND_MUSIC",false)
            }
            downloadedMusic.remove(download)
            // Unlike the missing-file path in the tap handler, this one also deletes the file
            // itself before removing the database row.
            deleteDownloadedMusic(context, listOf(download.local_path))
            detailsVm.BM_download_delete(download.id)
            // The index is reset to -1 because removing the entry shifts the positions of the
            // other items.
            clickedIndex.value = -1
        }
    }
}
