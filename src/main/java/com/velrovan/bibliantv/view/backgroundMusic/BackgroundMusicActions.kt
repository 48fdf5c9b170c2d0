/*
 * Runs the actions behind the background music screen. It loads tracks into the shared preview
 * player, starts and cancels downloads into the app's Music folder, deletes files, and adapts the
 * screen's state for the row and action helpers. Downloads are tracked by file name in a
 * file-level map, so a second call for the same name cancels the first. A finished download joins
 * downloadedMusic and the database only if it was not cancelled and its file exists. Several
 * wrappers take star-projected states and refs and cast them back to concrete types, which is why
 * unchecked casts are suppressed for the whole file.
 */
@file:Suppress("UNCHECKED_CAST")

package com.velrovan.bibliantv.view.backgroundMusic

import android.Manifest
import android.content.Context
import android.net.Uri
import android.os.Environment
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.velrovan.bibliantv.Entity.ApiEntity.Background_music.bm_Model_Data
import com.velrovan.bibliantv.Entity.roomEntity.BM_download_details
import com.velrovan.bibliantv.MainActivity
import com.velrovan.bibliantv.view.utils
import com.velrovan.bibliantv.viewModel.BM_download_viewmodel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import java.io.File
import kotlin.jvm.internal.Ref

/** Loads a track into the player, prepared and not started: a local file of the Music folder or an online URL. */
fun playMusic(context: Context, url: String, player: ExoPlayer, local: Boolean) {
    // A local track's url is a file name inside the app's Music folder, so "12_Hymn.mp3" becomes a
    // file URI under that folder. An online url is parsed as it stands.
    val uri = if (local) Uri.fromFile(File(context.getExternalFilesDir(Environment.DIRECTORY_MUSIC), url)) else Uri.parse(url)
    player.setMediaItem(MediaItem.fromUri(uri))
    // The player is only prepared here, and setting a media item replaces whatever was loaded
    // before. The caller must call play() itself, as the screen's LaunchedEffect does.
    player.prepare()
}

/** Toggles the preview player. */
fun playOrPause() {
    // Nothing happens when no preview player exists. Because isPlaying is false while the player
    // buffers, a tap during buffering calls play().
    utils.BM_temp_exoPlayer?.let { if (it.isPlaying) it.pause() else it.play() }
}

/** Deletes the given files of the Music folder. */
fun deleteDownloadedMusic(context: Context, paths: List<String>) {
    // Each path is a file name relative to this folder, the same form stored in local_path.
    val dir = context.getExternalFilesDir(Environment.DIRECTORY_MUSIC)
    // The Boolean result of delete() is not checked, so a missing file is passed over without
    // notice.
    paths.forEach { File(dir, it).delete() }
}

object Utils {
    /** Records whether the track now playing is a downloaded (local) one. */
    fun setLocalMusicOrNot(local: Boolean, context: Context, localMusicOrNot: MutableState<Boolean>) {
        // The Compose state and the file-level global_local_music_or_not are written together, so
        // code reading either one sees the same value.
        localMusicOrNot.value = local
        global_local_music_or_not = local
    }
}

// Downloads running now, by file name: their cancel flag and job.
private val runningDownloads = mutableMapOf<String, Pair<Ref.BooleanRef, Job>>()

/**
 * Returns the step for one download: started when none runs for [fileName], cancelled when one runs
 * (its partial file is deleted once the task has stopped).
 */
fun downloadFromUrl(
    url: String, fileName: String, directory: File,
    downloadComplete: () -> Unit, downloadingStarted: () -> Unit, downloadJob: (Job) -> Unit
): () -> Unit = {
    val running = runningDownloads.remove(fileName)
    if (running != null) {
        // The entry was removed from the map first, so the next call for this name starts a fresh
        // download instead of cancelling again. The flag shared with the running task is set here.
        running.first.element = true
        // The partial file is deleted only after the job has finished, so the deletion does not
        // run while the task may still be writing. For example, a second tap on "7_Hymn" removes
        // "7_Hymn.mp3" once its job completes.
        running.second.invokeOnCompletion { File(directory, "$fileName.mp3").delete() }
    } else {
        // Each download gets its own cancel flag, held both by the task and by the map entry.
        val canceled = Ref.BooleanRef()
        downloadingStarted()
        // The completion callback removes the map entry before reporting, so a later call for the
        // same name starts a new download.
        val job = DownloadFromUrlTask(DownloadProgressIgnored, directory, fileName, url, {
            runningDownloads.remove(fileName)
            downloadComplete()
        }, canceled).execute()
        // The key is the file name without ".mp3", the same name the cancel branch looks up.
        runningDownloads[fileName] = canceled to job
        downloadJob(job)
    }
}

/** Downloads an online track into the Music folder; when done it joins the downloaded list and the database. */
fun downloadData(
    context: Context, item: bm_Model_Data, cancel: MutableState<Boolean>,
    downloadingStatus: SnapshotStateMap<String, Boolean>, BM_download_details_vm: BM_download_viewmodel,
    mainActivity: MainActivity, alert: MutableState<Boolean>, PermissionState: ManagedActivityResultLauncher<*, *>
) {
    // Any permission alert is hidden before a new attempt is made.
    alert.value = false
    // A track that BackgroundMusicSongMatcher finds in downloadedMusic returns at once. A track
    // that is still downloading is not in that list, so a repeat call reaches downloadFromUrl and
    // cancels it.
    if (BackgroundMusicSongMatcher(downloadedMusic)(item)) return
    val dir = mainActivity.getExternalFilesDir(Environment.DIRECTORY_MUSIC)
    if (dir == null) {
        // No shared storage to write to: ask for the write permission.
        alert.value = true
        (PermissionState as ManagedActivityResultLauncher<String, Boolean>).launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        return
    }
    // This clears a cancellation left from an earlier download, so it cannot drop this download's
    // result.
    cancel.value = false
    // Underscores are stripped from the name so that trackName's substringAfter("_") recovers the
    // whole name. For example, id "12" with name "My_Song" gives "12_MySong" and is shown as
    // "MySong".
    val fileName = item.id + "_" + item.music_name.replace("_", "")
    // The step is built and run at once. The job is discarded here because cancelling goes through
    // the map in downloadFromUrl.
    downloadFromUrl(item.music_url, fileName, dir,
        downloadComplete = {
            downloadingStatus.remove(item.music_url)
            val details = BM_download_details(item.id, "$fileName.mp3", item.music_thumbimage)
            if (!cancel.value && File(dir, details.local_path).exists()) {
                // The row is appended at the end, which keeps downloadedMusic oldest first; the
                // screen shows it reversed.
                downloadedMusic.add(details)
                BM_download_details_vm.BM_download_insert(details)
            }
        },
        downloadingStarted = { downloadingStatus[item.music_url] = true },
        downloadJob = {}
    ).invoke()
}

/** A MutableState that reads and writes through the given functions. */
internal class StateAdapter<T>(private val read: () -> T, private val write: (T) -> Unit) : MutableState<T> {
    /**
     * No value is stored. Every read calls read() and every write calls write(), so the adapter
     * always reflects its source.
     */
    override var value: T
        get() = read()
        set(v) = write(v)
    /**
     * Together with component2, this lets a caller destructure the adapter as (value, setter).
     */
    override fun component1() = value
    override fun component2() = write
}

/** The selected track seen as its path. */
internal fun selectedPath(selected: MutableState<BM_download_details?>): MutableState<String> =
    StateAdapter({ selected.value?.local_path ?: "" }) { path -> selected.value = downloadedMusic.firstOrNull { it.local_path == path } }

/** The row of a downloaded track in the online screen: the track, then its delete button. */
fun LazyListScope.DownloadedMusicRowItems(
    item: BM_download_details, isDark: Boolean, size45to60: Ref.IntRef, clickedindex: MutableState<Int>,
    currentClickedUrl: MutableState<String>, screenWidth: Float, mainActivity: MainActivity,
    playerpop: MutableTransitionState<Boolean>, currentPlayingUrl: MutableState<String>, music_check: MutableState<Boolean>,
    vm: BM_download_viewmodel, context: Context, i: Int, local_music_or_not: MutableState<Boolean>,
    TimerJob: Ref.ObjectRef<Job?>, undopop: MutableTransitionState<Boolean>,
    selectedBM_details: MutableState<BM_download_details?>, scope: Ref.ObjectRef<CoroutineScope?>, rowstate: LazyListState
) = BackgroundMusicRowContent(
    item, isDark, size45to60, clickedindex, currentClickedUrl, screenWidth, mainActivity, 0, playerpop,
    currentPlayingUrl, music_check, vm, context, i, local_music_or_not, TimerJob, undopop,
    selectedPath(selectedBM_details), scope as Ref.ObjectRef<CoroutineScope>, rowstate
).invoke(this)

/**
 * This composable builds BackgroundMusicItemContent and runs it with this item scope as the
 * receiver. Unlike DownloadedMusicRowItems, it takes the selection already as a path state.
 */
@Composable
fun LazyItemScope.BackgroundMusicRowItem(
    it: BM_download_details, isDark: Boolean, size45to60: Ref.IntRef, clickedindex: MutableState<Int>,
    currentClickedUrl: MutableState<String>, screenWidth: Float, mainActivity: MainActivity, changed: Int,
    playerpop: MutableTransitionState<Boolean>, currentPlayingUrl: MutableState<String>, musicCheck: MutableState<Boolean>,
    vm: BM_download_viewmodel, context: Context, index: Int, localMusicOrNot: MutableState<Boolean>,
    timerJob: Ref.ObjectRef<Job?>, undopop: MutableTransitionState<Boolean>, selectedBMDetails: MutableState<String>
) = BackgroundMusicItemContent(
    it, isDark, size45to60, clickedindex, currentClickedUrl, screenWidth, mainActivity, playerpop, currentPlayingUrl,
    musicCheck, vm, context, index, localMusicOrNot, timerJob, undopop, selectedBMDetails
).invoke(this)

/** The row's delete button action. */
fun DeleteIconAction(
    scope: Ref.ObjectRef<CoroutineScope>, lazyRowState: LazyListState, playerpop: MutableTransitionState<Boolean>,
    currentPlayingUrl: MutableState<String>, currentClickedUrl: MutableState<String>, it: BM_download_details,
    musicCheck: MutableState<Boolean>, mainActivity: MainActivity, context: Context, vm: BM_download_viewmodel,
    clickedindex: MutableState<Int>
) = BackgroundMusicLaunchDelete(
    scope, lazyRowState, playerpop, currentPlayingUrl,
    currentClickedUrl, it, musicCheck, mainActivity, context, vm, clickedindex
).invoke()

/**
 * The Box gives the icon the label "Delete", which accessibility services read out.
 */
@Composable
fun DeleteIconContent(isDark: Boolean) = Box(Modifier.semantics { contentDescription = "Delete" }) {
    BackgroundMusicDeleteIcon(isDark).invoke()
}

/**
 * The casts are unchecked on generic types, so a wrongly typed state does not fail here. It fails
 * later, with a ClassCastException, when its value is used as the expected type.
 */
fun OnlyDownloadedItemPlayClick(
    mainActivity: MainActivity, bm: BM_download_details, playerPop: MutableTransitionState<Boolean>,
    currentPlayingUrl: MutableState<*>, currentClickedUrl: MutableState<*>, musicCheck: MutableState<*>,
    bmVm: Ref.ObjectRef<*>, clickedIndex: Ref.ObjectRef<*>, context: Ref.ObjectRef<*>, index: Int,
    localMusicOrNotDelegate: MutableState<*>
): () -> Unit = PlayMusicItemAction(
    mainActivity, bm, playerPop, currentPlayingUrl as MutableState<String>, currentClickedUrl as MutableState<String>,
    musicCheck as MutableState<Boolean>, bmVm as Ref.ObjectRef<BM_download_viewmodel>,
    clickedIndex as Ref.ObjectRef<MutableState<Int>>, context as Ref.ObjectRef<Context>, index,
    localMusicOrNotDelegate as MutableState<Boolean>
)

/**
 * The returned lambda is SelectMusicItemAction's click handler, built with the arguments cast back
 * to their concrete types.
 */
fun OnlyDownloadedItemSelectClick(
    bm: BM_download_details, currentClickedUrl: MutableState<*>, mainActivity: MainActivity,
    timerJob: Ref.ObjectRef<*>, undoPop: MutableTransitionState<Boolean>, selectedBMDetailsdelegate: MutableState<*>
): () -> Unit = SelectMusicItemAction(
    bm, currentClickedUrl as MutableState<String>, mainActivity, timerJob as Ref.ObjectRef<Job?>, undoPop,
    selectedBMDetailsdelegate as MutableState<String>
)
