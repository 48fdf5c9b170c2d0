/*
 * Deletes the tracks picked in the delete popup, whose entries are local paths. If the active
 * background track is among them, its preferences are cleared; the popup and checkbox mode are
 * closed; the paths are removed from the on-screen list, from the view model and through
 * deleteDownloadedMusic. An empty selection only shows a toast, and any exception is printed,
 * leaving the earlier steps applied.
 */
package com.velrovan.bibliantv.view.backgroundMusic

import android.content.Context
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.runtime.MutableState
import com.velrovan.bibliantv.Entity.roomEntity.BM_download_details
import com.velrovan.bibliantv.MainActivity
import com.velrovan.bibliantv.view.utils
import com.velrovan.bibliantv.viewModel.BM_download_viewmodel

internal class DeleteSelectedMusic(
    private val selectMusic: MutableList<String>,
    private val selectedSongUrl: String,
    private val mainActivity: MainActivity,
    private val deletePopup: MutableTransitionState<Boolean>,
    private val openCheckbox: MutableState<Boolean>,
    private val downloadedMusic: MutableList<BM_download_details>,
    private val bmVm: BM_download_viewmodel,
    private val context: Context
) : () -> Unit {
    override fun invoke() {
        try {
            if (selectMusic.isNotEmpty()) {
                // Deleting the track currently set as background music turns it off.
                if (selectMusic.contains(selectedSongUrl)) {
                    utils.sharedHelper.putString(mainActivity, "bm_music", "")
                    utils.sharedHelper.putBoolean(mainActivity, "BACKGROUND_MUSIC", false)
                }
                deletePopup.targetState = false
                openCheckbox.value = false
                // Drops the rows whose local_path is selected: for example, one path chosen from
                // three rows leaves two.
                downloadedMusic.removeIf(DeleteMatchFilter(selectMusic))
                bmVm.BM_download_deletebylist(selectMusic)
                deleteDownloadedMusic(context, selectMusic)
                // Clearing runs last because the filter and both delete calls read this same list.
                selectMusic.clear()
            } else utils.ToastMessage(context, "None of them selected")
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }
}
