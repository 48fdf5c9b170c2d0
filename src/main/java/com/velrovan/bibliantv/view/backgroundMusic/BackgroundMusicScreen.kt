/*
 * Builds the background music screen. It shows server tracks beneath the downloaded ones, or only
 * the downloaded ones when offline or while choosing several to delete. An undo bar, a player
 * popup and a larger details player sit over the list. BmState, remembered once per screen, holds
 * the flags, refs and transition states that every piece reads and writes. downloadedMusic,
 * bm_music_list and the global_ values live at file level so actions elsewhere share them. The
 * screen creates the preview player on first composition, releases it on disposal, reloads
 * downloaded rows whose files still exist, and starts an online track whenever the playing URL
 * changes.
 */
package com.velrovan.bibliantv.view.backgroundMusic

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Environment
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.AlertDialog
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavHostController
import com.google.android.exoplayer2.ExoPlayer
import com.velrovan.bibliantv.Entity.ApiEntity.Background_music.bm_Model_Data
import com.velrovan.bibliantv.Entity.roomEntity.BM_download_details
import com.velrovan.bibliantv.MainActivity
import com.velrovan.bibliantv.R
import com.velrovan.bibliantv.commonUI.rememberPermissionController
import com.velrovan.bibliantv.navigation.Screen
import com.velrovan.bibliantv.view.ScreenFrame
import com.velrovan.bibliantv.view.drawWithComposer
import com.velrovan.bibliantv.view.utils
import com.velrovan.bibliantv.viewModel.BM_download_viewmodel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.job
import java.io.File
import kotlin.jvm.internal.Ref

// Values written by BackgroundMusicItemClick, PlayMusicItemAction, BackgroundMusicLaunchDelete and Utils.setLocalMusicOrNot.
var global_currentPlayingUrl = ""
var global_clickedindex = -1
var global_local_music_or_not = false

/** The downloaded tracks shown: database rows whose files are in the Music folder, oldest first. */
val downloadedMusic = mutableStateListOf<BM_download_details>()

/** The server's track list; its URL is hidden, so it holds what was put in it. */
val bm_music_list = mutableStateListOf<bm_Model_Data>()

/** The state the screen's pieces share. */
internal class BmState(val mainActivity: MainActivity, val vm: BM_download_viewmodel, scope: CoroutineScope) {
    // A value of -1 means nothing is clicked. Otherwise this is an index into downloadedMusic or
    // bm_music_list, depending on local_music_or_not (see currentName).
    val clickedindex = mutableStateOf(-1)
    // The ref wraps this same state object, so helpers that take the ref see the same changes.
    val clickedIndexRef = Ref.ObjectRef<MutableState<Int>>().apply { element = clickedindex }
    // The clicked URL is restored from the shared-preferences key "bm_music", and the music switch
    // from "BACKGROUND_MUSIC".
    val currentClickedUrl = mutableStateOf(utils.sharedHelper.getString(mainActivity, "bm_music"))
    val currentPlayingUrl = mutableStateOf("")
    val music_check = mutableStateOf(utils.sharedHelper.getBoolean(mainActivity, "BACKGROUND_MUSIC"))
    val local_music_or_not = mutableStateOf(false)
    // All four popups start hidden. Setting targetState makes AnimatedVisibility animate them in
    // or out.
    val playerpop = MutableTransitionState(false)
    val detailsPlayerpop = MutableTransitionState(false)
    val undopop = MutableTransitionState(false)
    val deletePopup = MutableTransitionState(false)
    val openCheckbox = mutableStateOf(false)
    // This holds the local_path values of the rows checked for deletion.
    val selectMusic = mutableStateListOf<String>()
    val timerJob = Ref.ObjectRef<Job?>()
    val selectedBM_details = mutableStateOf<BM_download_details?>(null)
    // Reading gives the selected row's local_path, or "" when none is selected. Writing a path
    // looks the row up in downloadedMusic and sets null when no row matches.
    val selectedPath = selectedPath(selectedBM_details)
    val scopeRef = Ref.ObjectRef<CoroutineScope?>().apply { element = scope }
    // Keyed by music_url, an entry is true while that track downloads. downloadData adds it on
    // start and removes it on completion.
    val downloadingStatus = mutableStateMapOf<String, Boolean>()
    val cancel = mutableStateOf(false)
    // This starts true when read permission is missing, which adds the permission item to the
    // online list.
    val alert = mutableStateOf(
        ContextCompat.checkSelfPermission(mainActivity, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
    )
    val networkStatus = mutableStateOf(true)
    val isLogin = mutableStateOf(false)
    // The thumbnail size in dp: 60 on tablets and 45 otherwise.
    val size45to60 = Ref.IntRef().apply { element = if (utils.TabDevice(mainActivity)) 60 else 45 }
    val vmRef = Ref.ObjectRef<BM_download_viewmodel>().apply { element = vm }
    val contextRef = Ref.ObjectRef<Context>().apply { element = mainActivity }
}

/** The background music screen, for the route that passes the composer by hand. */
fun Background_music(mainActivity: MainActivity, navController: NavHostController, composer: Composer, changed: Int) =
    drawWithComposer(composer, changed) { BackgroundMusicScreen(mainActivity, navController) }

@Composable
fun BackgroundMusicScreen(mainActivity: MainActivity, navController: NavHostController) {
    // The factory runs only when the owner has no BM_download_viewmodel yet.
    val vm = viewModel { BM_download_viewmodel(mainActivity) }
    val scope = rememberCoroutineScope()
    // One BmState is kept across recompositions, so it captures the first scope and view model it
    // is given.
    val s = remember { BmState(mainActivity, vm, scope) }
    val isDark = isSystemInDarkTheme()
    val screenWidth = LocalConfiguration.current.screenWidthDp.toFloat()
    // The result of the permission request is handled by PermissionStateCallback.
    val permissionLauncher = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission(), PermissionStateCallback)
    // The controller's callback sets alert, which shows the permission item.
    val permissionController = rememberPermissionController { s.alert.value = true }
    // The block runs on first composition only and builds a player only when none exists.
    remember { if (utils.BM_temp_exoPlayer == null) utils.BM_temp_exoPlayer = ExoPlayer.Builder(mainActivity).build() }
    DisposableEffect(Unit) {
        // Leaving the screen releases the player and clears the field, so the next visit builds a
        // fresh one and the rows see null in between.
        onDispose { utils.BM_temp_exoPlayer?.release(); utils.BM_temp_exoPlayer = null }
    }
    // This runs once per visit. It checks the network, then replaces downloadedMusic with the
    // database rows whose files still exist, so files removed outside the app drop out of the
    // list.
    LaunchedEffect(Unit) {
        CheckInternetAction(s.networkStatus, mainActivity).invoke()
        val dir = mainActivity.getExternalFilesDir(Environment.DIRECTORY_MUSIC)
        val rows = vm.BM_download_all().filter { File(dir, it.local_path).exists() }
        downloadedMusic.clear()
        downloadedMusic.addAll(rows)
    }
    // An online track plays from its URL once its card is tapped.
    LaunchedEffect(s.currentPlayingUrl.value, s.local_music_or_not.value) {
        // The effect is keyed on both states, so it runs again when either one changes. Local
        // tracks are not started here.
        val url = s.currentPlayingUrl.value
        // An empty URL means nothing is selected. Setting the same URL again leaves the key
        // unchanged, so the track is not restarted.
        if (!s.local_music_or_not.value && url.isNotEmpty()) utils.BM_temp_exoPlayer?.let { playMusic(mainActivity, url, it, false); it.play() }
    }
    // The top bar's action button enters delete mode through OpenDeleteModeAction.
    ScreenFrame(navController, "Background music", onBack = NavigateBackAction(navController), actions = {
        IconButton(
            onClick = OpenDeleteModeAction(s.playerpop, s.undopop, s.openCheckbox, s.deletePopup, s.clickedIndexRef, s.currentPlayingUrl),
            modifier = Modifier.semantics { contentDescription = "Delete several" }
        ) { BackgroundMusicDeleteIcon(true).invoke() }
    }) {
        Box(Modifier.fillMaxSize()) {
            // The list switches to downloaded rows only when there is no network or when check
            // mode is open.
            val onlyDownloaded = !s.networkStatus.value || s.openCheckbox.value
            if (onlyDownloaded) OnlyDownloadedList(s, isDark, screenWidth)
            else LazyColumn(Modifier.fillMaxSize(), contentPadding = PaddingValues(bottom = 120.dp)) {
                item { BackgroundMusicTitleItem(isDark)(this) }
                if (s.alert.value) item { BackgroundMusicPermissionItem(mainActivity, isDark)(this) }
                // Shown newest first; the actions count indexes from the end of downloadedMusic.
                val rows = downloadedMusic.reversed()
                // Keys are prefixed "d" and "o" so that a downloaded track and an online track
                // with the same id still get distinct keys, as LazyColumn requires.
                items(rows.size, TypedItemKey({ _, d -> "d" + d.id }, rows), TypedItemContentType(rows)) { i ->
                    BmDownloadRow(
                        rows, isDark, s.size45to60, s.clickedindex, s.currentClickedUrl, screenWidth, mainActivity, s.playerpop,
                        s.currentPlayingUrl, s.music_check, vm, mainActivity, s.local_music_or_not, s.timerJob, s.undopop,
                        s.selectedBM_details, s.scopeRef
                    )(this, i)
                }
                // Online cards follow the downloaded rows, in the server list's order.
                items(bm_music_list.size, TypedItemKey({ _, m -> "o" + m.id }, bm_music_list), TypedItemContentType(bm_music_list)) { i ->
                    BmCardItem(
                        bm_music_list, isDark, s.size45to60, s.downloadingStatus, s.clickedindex, s.currentPlayingUrl, mainActivity,
                        permissionController, mainActivity, s.cancel, vm, s.alert, permissionLauncher, s.playerpop, s.local_music_or_not
                    )(this, i)
                }
            }
            Column(Modifier.align(Alignment.BottomCenter)) {
                // In downloaded-only mode the undo bar is hidden through
                // OnlyDownloadedItemUndoReset; otherwise it is hidden by hideUndoAfterDelay.
                UndoPopup(s, if (onlyDownloaded) { st -> OnlyDownloadedItemUndoReset(st) } else ::hideUndoAfterDelay)
                // The player popup sits below the undo bar in the bottom column.
                MusicPopup(s, navController)
            }
            // DetailsPopup is drawn after everything else in the Box, so it covers the list and
            // the bottom popups.
            DetailsPopup(s, navController)
            if (s.isLogin.value) AlertDialog(
                onDismissRequest = { s.isLogin.value = false },
                text = { Text("Please login to continue") },
                confirmButton = {
                    TextButton(onClick = { s.isLogin.value = false; navController.navigate(Screen.login.route) }) { Text("Login") }
                }
            )
        }
    }
}

/** The downloaded list alone (offline, or while choosing tracks to delete), with the delete popup. */
@Composable
internal fun OnlyDownloadedList(s: BmState, isDark: Boolean, screenWidth: Float) {
    // This ref is rebuilt on each composition from the current theme for helpers that take a ref.
    val isDarkRef = Ref.BooleanRef().apply { element = isDark }
    Column(Modifier.fillMaxSize()) {
        // Room below the last row for the popups.
        LazyColumn(Modifier.weight(1f), contentPadding = PaddingValues(bottom = 120.dp)) {
            item { BackgroundMusicTitleItem(isDark)(this) }
            // The rows are shown newest first, so row i is downloadedMusic[size - 1 - i]. With
            // three tracks, row 0 is index 2.
            val rows = downloadedMusic.reversed()
            items(rows.size, IndexedItemKey({ _, d -> "d" + (d as BM_download_details).id }, rows), IndexedItemContentType(rows)) { i ->
                OnlyDownloadedItemContent(
                    rows, isDarkRef, s.size45to60, s.clickedIndexRef, s.currentClickedUrl, s.openCheckbox, s.selectMusic,
                    screenWidth, s.mainActivity, s.playerpop, s.currentPlayingUrl, s.music_check, s.vmRef, s.contextRef,
                    s.local_music_or_not, s.timerJob, s.undopop, s.selectedPath
                ).invoke(this, i, currentComposer, 0)
            }
        }
        // The delete bar shows while deletePopup's target is true.
        AnimatedVisibility(s.deletePopup) {
            Row(Modifier.fillMaxWidth().padding(10.dp), verticalAlignment = Alignment.CenterVertically) {
                // This compares counts only, and an empty list never counts as all selected. With
                // three tracks downloaded and three selected, the result is true.
                val all = s.selectMusic.size == downloadedMusic.size && downloadedMusic.isNotEmpty()
                // A tap sends the opposite of the current state, so it selects everything or
                // clears everything.
                Row(Modifier.weight(1f).clickable { SelectAllToggle(s.selectMusic).invoke(!all) }, verticalAlignment = Alignment.CenterVertically) {
                    Box(Modifier.size(utils.size20.dp).border(1.dp, if (isDark) Color.White else Color.Black)) { if (all) CheckIcon(isDarkRef)() }
                    Text("Select all", Modifier.padding(start = 8.dp))
                }
                // The clicked URL is read at composition, and that value is what
                // DeleteSelectedMusic receives.
                TextButton(onClick = DeleteSelectedMusic(s.selectMusic, s.currentClickedUrl.value, s.mainActivity, s.deletePopup, s.openCheckbox, downloadedMusic, s.vm, s.mainActivity)) {
                    Text("Delete")
                }
                // Cancel closes check mode and the bar, and is given the selection list.
                TextButton(onClick = DeletePopupDismiss(s.openCheckbox, s.deletePopup, s.selectMusic)) { Text("Cancel") }
            }
        }
    }
}

/** "<track> selected" with its undo, hidden by [hide] after its delay. */
@Composable
internal fun UndoPopup(s: BmState, hide: suspend (MutableTransitionState<Boolean>) -> Unit) {
    AnimatedVisibility(s.undopop) {
        // Keyed on the clicked URL, so choosing another track restarts the hide timer. The effect
        // lives inside AnimatedVisibility, so it starts when the bar enters and is cancelled when
        // the bar leaves.
        LaunchedEffect(s.currentClickedUrl.value) {
            // The job is stored so that other actions can cancel the pending hide.
            s.timerJob.element = coroutineContext.job
            hide(s.undopop)
        }
        Row(Modifier.fillMaxWidth().background(Color(0xFF3F3F3F)).padding(10.dp), verticalAlignment = Alignment.CenterVertically) {
            // With no selected row, the name is empty and only " selected" is shown.
            Text((s.selectedBM_details.value?.let(::trackName) ?: "") + " selected", Modifier.weight(1f), color = Color.White)
            // Undo runs MusicUndoAction and hides the bar at once instead of waiting for the
            // timer.
            TextButton(onClick = { MusicUndoAction(s.music_check, s.currentClickedUrl, s.mainActivity).invoke(); s.undopop.targetState = false }) {
                Text("Undo", color = Color(0xFF196BFD))
            }
        }
    }
}

private fun currentName(s: BmState): String {
    // Index -1 or an out-of-range index gives "" through getOrNull. Local tracks use
    // downloadedMusic in its stored oldest-first order.
    val i = s.clickedindex.value
    return if (s.local_music_or_not.value) downloadedMusic.getOrNull(i)?.let(::trackName) ?: "" else bm_music_list.getOrNull(i)?.music_name ?: ""
}

@Composable
private fun Thumbnail(s: BmState) {
    // The thumbnail is drawn only when the index fits the list in use. bm_music_list is passed as
    // a copied ArrayList.
    val i = s.clickedindex.value
    val local = s.local_music_or_not.value
    if (i in (if (local) downloadedMusic.indices else bm_music_list.indices)) MusicThumbnailImage(local, downloadedMusic, i, ArrayList(bm_music_list))()
}

private fun copyright(s: BmState, navController: NavHostController) = CopyrightAction(
    s.detailsPlayerpop, utils.sharedHelper.getString(s.mainActivity, "user_id"), navController, s.playerpop, s.local_music_or_not, s.isLogin
).invoke(s.clickedindex.value)

/** The player popup: thumbnail (opens the details), name, copyright action, play/pause and a progress bar that seeks on tap. */
@Composable
internal fun MusicPopup(s: BmState, navController: NavHostController) {
    AnimatedVisibility(s.playerpop) {
        val playing = rememberPlaying()
        val buffering = remember { mutableStateOf(false) }
        val duration = remember { mutableStateOf(0L) }
        val position = remember { mutableStateOf(0L) }
        PlayerListener { MusicPopupListener(buffering, playing) }
        // The effect restarts when playing or buffering changes. The do-while samples at least
        // once, so a paused popup still shows where playback stopped, then polls every 500 ms
        // while playing. duration is kept at zero or more because ExoPlayer reports a negative
        // value while the length is unknown.
        LaunchedEffect(playing.value, buffering.value) {
            do {
                utils.BM_temp_exoPlayer?.let { position.value = it.currentPosition; duration.value = it.duration.coerceAtLeast(0) }
                delay(500)
            } while (playing.value)
        }
        Column(Modifier.fillMaxWidth().background(Color(0xFF3F3F3F))) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // Tapping the thumbnail opens the larger details player over the screen.
                Box(Modifier.size(s.size45to60.element.dp).clickable { s.detailsPlayerpop.targetState = true }) { Thumbnail(s) }
                Text(currentName(s), Modifier.weight(1f).padding(horizontal = 10.dp), color = Color.White)
                Text("Copyright", Modifier.clickable { copyright(s, navController) }.padding(8.dp), color = Color.White)
                // A tap on the icon toggles the player from the state it shows.
                PlayPauseIcon(StateAdapter({ playing.value }) { MusicTogglePlayback(playing).invoke(); playing.value = it }, buffering)()
            }
            // The bar shows position over duration: 30000 of 120000 ms gives 0.25. An unknown
            // duration shows 0 and avoids dividing by zero.
            LinearProgressIndicator(
                progress = if (duration.value > 0) position.value.toFloat() / duration.value else 0f,
                modifier = Modifier.fillMaxWidth().height(8.dp).semantics { contentDescription = "Progress" }
                    .pointerInput(Unit) { detectTapGestures(onTap = ProgressSeekHandler(this, duration)) }
            )
        }
    }
}

/** The larger player opened from the popup's thumbnail. */
@Composable
internal fun DetailsPopup(s: BmState, navController: NavHostController) {
    AnimatedVisibility(s.detailsPlayerpop) {
        val playing = rememberPlaying()
        val buffering = remember { mutableStateOf(false) }
        // The details player keeps its own states and listener, apart from the mini popup's.
        PlayerListener { DetailPlayerListener(buffering, playing) }
        // Taps around and on the panel stay in it.
        Box(Modifier.fillMaxSize().background(Color(0x99000000)).clickable(onClick = NoAction), contentAlignment = Alignment.Center) {
            Column(Modifier.background(Color(0xFF3F3F3F)).clickable(onClick = NoAction).padding(20.dp), horizontalAlignment = Alignment.CenterHorizontally) {
                Box(Modifier.size(200.dp)) { Thumbnail(s) }
                Text(currentName(s), color = Color.White)
                // The spinner shows only while the player reports buffering.
                if (buffering.value) CircularProgressIndicator()
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // Close hides only the details player, and the mini popup stays.
                    IconButton(onClick = { s.detailsPlayerpop.targetState = false }) { Icon(Icons.Default.Close, "Close", tint = Color.White) }
                    IconButton(onClick = MusicTogglePlayback(playing)) {
                        // The icon follows the listener-driven playing flag, not the tap itself.
                        Icon(painterResource(if (playing.value) R.drawable.pause else R.drawable.play), "Play or pause", tint = Color.White)
                    }
                    TextButton(onClick = { copyright(s, navController) }) { Text("Copyright", color = Color.White) }
                }
            }
        }
    }
}
