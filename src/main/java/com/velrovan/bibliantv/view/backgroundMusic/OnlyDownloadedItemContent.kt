/*
 * Builds each row of a lazy list of downloaded background-music entries. Each call reads the row's
 * entry from items, works out its playing, clicked and checkbox flags from the shared Ref holders
 * and MutableStates, and passes them to DownloadedMusicItem with click handlers built for that
 * row. The handlers and flags read state captured at construction, so rows follow later changes to
 * the clicked index, URLs and selection.
 */
package com.velrovan.bibliantv.view.backgroundMusic

import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.velrovan.bibliantv.Entity.roomEntity.BM_download_details
import com.velrovan.bibliantv.MainActivity
import kotlin.jvm.internal.Ref

internal class OnlyDownloadedItemContent(
    private val items: List<*>,
    private val isDark: Ref.BooleanRef,
    private val size45to60: Ref.IntRef,
    private val clickedIndex: Ref.ObjectRef<*>,
    private val currentClickedUrl: MutableState<*>,
    private val openCheckbox: MutableState<*>,
    private val selectMusic: SnapshotStateList<*>,
    private val screenWidth: Float,
    private val mainActivity: MainActivity,
    private val playerPop: MutableTransitionState<Boolean>,
    private val currentPlayingUrl: MutableState<*>,
    private val musicCheck: MutableState<*>,
    private val bmVm: Ref.ObjectRef<*>,
    private val context: Ref.ObjectRef<*>,
    private val localMusicOrNotDelegate: MutableState<*>,
    private val timerJob: Ref.ObjectRef<*>,
    private val undoPop: MutableTransitionState<Boolean>,
    private val selectedBMDetailsDelegate: MutableState<*>,
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    /**
     * The lazy list calls this with the row scope and index, and changed carries bit flags for
     * which arguments differ from the last composition.
     */
    override fun invoke(
        scope: LazyItemScope,
        index: Int,
        composer: Composer,
        changed: Int,
    ) {
        // A local copy lets the unset change bits for scope and index be filled in by asking the
        // composer directly.
        var changed = changed
        // Mark which arguments changed so the item can be skipped on recomposition
        if ((changed and 14) == 0) {
            changed = changed or if (composer.changed(scope)) 4 else 2
        }
        if ((changed and 112) == 0) {
            changed = changed or if (composer.changed(index)) 32 else 16
        }
        // The row keeps its previous output only when the masked flags match this pattern and the
        // composer reports that it is skipping.
        if ((changed and 731) == 146 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // A null entry draws nothing, and a non-null entry of another type throws
        // ClassCastException.
        val item = items[index] as BM_download_details?
        if (item != null) {
            // isPlaying holds only when the clicked index lies within downloadedMusic, the entry
            // there equals this item, and local playback is flagged. For example, index 2 with
            // three entries compares entry 2, while index 5 falls back to a String, which never
            // equals the item.
            DownloadedMusicItem(
                topic = item,
                isDark = isDark.element,
                size45to60 = size45to60.element,
                onPlayClick = OnlyDownloadedItemPlayClick(
                    mainActivity = mainActivity,
                    bm = item,
                    playerPop = playerPop,
                    currentPlayingUrl = currentPlayingUrl,
                    currentClickedUrl = currentClickedUrl,
                    musicCheck = musicCheck,
                    bmVm = bmVm,
                    clickedIndex = clickedIndex,
                    context = context,
                    index = index,
                    localMusicOrNotDelegate = localMusicOrNotDelegate
                ),
                isPlaying = (if (((clickedIndex.element as MutableState<Int>).value as Int) in downloadedMusic.indices
                ) downloadedMusic.get((clickedIndex.element as MutableState<Int>).value as Int) else "") == item
                        && localMusicOrNotDelegate.value as Boolean,
                currentClicked = currentClickedUrl.value == item.local_path,
                onSelectClick = OnlyDownloadedItemSelectClick(
                    bm = item,
                    currentClickedUrl = currentClickedUrl,
                    mainActivity = mainActivity,
                    timerJob = timerJob,
                    undoPop = undoPop,
                    selectedBMDetailsdelegate = selectedBMDetailsDelegate
                ),
                check = openCheckbox.value as Boolean?,
                selectMusic = selectMusic,
                screenWidth = screenWidth,
                mainActivity = mainActivity,
                composer = composer,
                changed = 100663296,
                changed1 = 8,
                default = 0
            )
        }
    }
}
