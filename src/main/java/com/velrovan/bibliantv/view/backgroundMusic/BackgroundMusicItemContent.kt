/*
 * Builds one row of the downloaded-music list by passing this download and the shared screen state
 * into DownloadedMusicItem. It wires two handlers: the row tap (BackgroundMusicItemClick) and the
 * select control (BackgroundMusicSelectClick). The highlight flags are derived on each
 * recomposition from the shared clickedIndex, localMusicOrNot and currentClickedUrl states.
 */
package com.velrovan.bibliantv.view.backgroundMusic

import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Dp
import com.velrovan.bibliantv.Entity.roomEntity.BM_download_details
import com.velrovan.bibliantv.MainActivity
import com.velrovan.bibliantv.viewModel.BM_download_viewmodel
import android.content.Context
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job

class BackgroundMusicItemContent(private val download:BM_download_details, private val isDark:Boolean,private val size45to60:Ref.IntRef,private val clickedIndex:MutableState<Int>, private val currentClickedUrl:MutableState<String>,private val screenWidth:Float,private val mainActivity: MainActivity, private val playerPop:MutableTransitionState<Boolean>, private val currentPlayingUrl:MutableState<String>,private val musicCheck:MutableState<Boolean>,private val detailsVm:BM_download_viewmodel, private val context: Context, private val index:Int,private val localMusicOrNot:MutableState<Boolean>, private val timerJob:Ref.ObjectRef<Job?>,private val undoPop:MutableTransitionState<Boolean>,private val selectedBmDetails:MutableState<String>) : @Composable (LazyItemScope) -> Unit{
    @Composable
    override fun invoke(p1: LazyItemScope) {

        // isClicked checks the bounds before indexing, so clickedIndex = -1 or a stale index after
        // a deletion gives false instead of throwing. The row also only counts as clicked while
        // local music is the active source. Both handler objects are recreated on every
        // recomposition, and size45to60 is read from its Ref each time. The column width is 20 dp
        // narrower than the screen, so a width of 400 gives 380 dp.
        DownloadedMusicItem(
            download,
            isDark,
            size45to60.element,
            BackgroundMusicItemClick(
                mainActivity, download, playerPop, currentPlayingUrl, currentClickedUrl,
                musicCheck, detailsVm, clickedIndex, context, index, localMusicOrNot
            ),
            isClicked = clickedIndex.value >= 0 && clickedIndex.value < downloadedMusic.size && downloadedMusic[clickedIndex.value] == download && localMusicOrNot.value,
            isSelected = currentClickedUrl.value == download.local_path,
            BackgroundMusicSelectClick(download,currentClickedUrl,musicCheck,mainActivity,timerJob,undoPop,selectedBmDetails),
            sizeCheck = false,null,
            columnWidth = Dp(screenWidth-Dp(20f).value),mainActivity
        )
    }
}
