/*
 * Renders one downloaded-music entry as its own horizontally scrolling LazyRow, filled by
 * DownloadedMusicRowItems. Every shared state holder is passed through unchanged, together with
 * the row index and the row's scroll state. The Ref.ObjectRef holders for the timer job and scope
 * are shared objects, so a value one row stores in them is seen by every other row.
 */
package com.velrovan.bibliantv.view.backgroundMusic

import android.content.Context
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment

import com.velrovan.bibliantv.Entity.roomEntity.BM_download_details
import com.velrovan.bibliantv.MainActivity
import com.velrovan.bibliantv.viewModel.BM_download_viewmodel

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

    internal class BmDownloadRow(
        private val items: List<BM_download_details?>,
        private val isDark: Boolean,
        private val size45to60: Ref.IntRef,
        private val clickedindex: MutableState<Int>,
        private val currentClickedUrl: MutableState<String>,
        private val screenWidth: Float,
        private val mainActivity: MainActivity,
        private val playerpop: MutableTransitionState<Boolean>,
        private val currentPlayingUrl: MutableState<String>,
        private val music_check: MutableState<Boolean>,
        private val BM_download_details_vm: BM_download_viewmodel,
        private val context: Context,
        private val local_music_or_not: MutableState<Boolean>,
        private val TimerJob: Ref.ObjectRef<Job?>,
        private val undopop: MutableTransitionState<Boolean>,
        private val selectedBM_details: MutableState<BM_download_details?>,
        private val scope: Ref.ObjectRef<CoroutineScope?>,
    ) {
        /**
         * The item scope is not used; only the index selects which entry to draw.
         */
        @Composable
        operator fun invoke(itemScope: LazyItemScope, i: Int) {
            val item = items[i]
            // The list allows null entries, and a null entry composes nothing at this index.
            if (item == null) return
            // Each composed entry remembers its own list state, so every row keeps a separate
            // scroll offset. The same state is handed to the child as rowstate.
            val itemState = rememberLazyListState()
            LazyRow(state = itemState, verticalAlignment = Alignment.CenterVertically) {
                DownloadedMusicRowItems(
                    item,
                    isDark,
                    size45to60,
                    clickedindex,
                    currentClickedUrl,
                    screenWidth,
                    mainActivity,
                    playerpop,
                    currentPlayingUrl,
                    music_check,
                    BM_download_details_vm,
                    context,
                    i,
                    local_music_or_not,
                    TimerJob,
                    undopop,
                    selectedBM_details,
                    scope,
                    rowstate = itemState
                )
            }
        }
    }
