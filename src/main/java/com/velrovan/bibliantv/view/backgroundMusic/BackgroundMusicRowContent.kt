/*
 * Adds one background music entry to a lazy row as two items: first the entry's row item, then a
 * delete icon button. All shared screen state is captured when the object is built. Because the
 * class implements Function1 over LazyListScope, an instance can be passed anywhere a
 * LazyListScope content lambda is expected. The MutableState and transition-state arguments are
 * shared objects, so changes made by the row item or by DeleteIconAction are seen by the rest of
 * the screen that holds them.
 */
package com.velrovan.bibliantv.view.backgroundMusic

import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.IconButton
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import com.velrovan.bibliantv.Entity.roomEntity.BM_download_details
import com.velrovan.bibliantv.MainActivity
import com.velrovan.bibliantv.viewModel.BM_download_viewmodel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlin.jvm.internal.Ref
import android.content.Context

/**
 * The Ref holders carry a scope and a job that other code can replace. Passing the holders, not
 * their current contents, lets a receiver read whatever they hold at the time it runs.
 */
internal class BackgroundMusicRowContent(
    private val it: BM_download_details,
    private val isDark: Boolean,
    private val size45to60: Ref.IntRef,
    private val clickedindex: MutableState<Int>,
    private val currentClickedUrl: MutableState<String>,
    private val screenWidth: Float,
    private val mainActivity: MainActivity,
    private val changed: Int,
    private val playerpop: MutableTransitionState<Boolean>,
    private val currentPlayingUrl: MutableState<String>,
    private val musicCheck: MutableState<Boolean>,
    private val bmDownloadDetailsVm: BM_download_viewmodel,
    private val context: Context,
    private val index: Int,
    private val localMusicOrNot: MutableState<Boolean>,
    private val timerJob: Ref.ObjectRef<Job?>,
    private val undopop: MutableTransitionState<Boolean>,
    private val selectedBMDetails: MutableState<String>,
    private val scope: Ref.ObjectRef<CoroutineScope>,
    private val lazyRowState: LazyListState
) : Function1<LazyListScope, Unit> {
    /**
     * Each call adds exactly two items, so calling it once per entry places every delete button
     * right after its own entry.
     */
    override fun invoke(lazyRow: LazyListScope) {
        lazyRow.item {
            // Arguments are positional, so their order must match BackgroundMusicRowItem's
            // parameters. The scope and lazyRowState are not passed here; only the delete action
            // gets them.
            BackgroundMusicRowItem(
                it, isDark, size45to60, clickedindex, currentClickedUrl, screenWidth, mainActivity, changed,
                playerpop, currentPlayingUrl, musicCheck, bmDownloadDetailsVm, context, index, localMusicOrNot, timerJob,
                undopop, selectedBMDetails
            )
        }
        lazyRow.item {
            // The button holds no state of its own. The click only passes the shared state to
            // DeleteIconAction.
            IconButton(
                modifier = Modifier,
                onClick = {
                    DeleteIconAction(
                        scope, lazyRowState, playerpop, currentPlayingUrl, currentClickedUrl,
                        it, musicCheck, mainActivity, context, bmDownloadDetailsVm, clickedindex
                    )
                },
            ) {
                // The icon's look depends only on the dark flag.
                DeleteIconContent(isDark)
            }
        }
    }

}
