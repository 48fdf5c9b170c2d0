/*
 * Draws the rows of the background music screen. Each online track gets a card with a download
 * control, and each downloaded track gets a row that switches between play-and-select mode and
 * check-box mode. Both read the shared preview player through PlayerListener, which attaches a
 * listener while the row is composed and removes it on disposal. They also use rememberPlaying,
 * which seeds the playing flag once. The listeners update the remembered states, and those states
 * redraw the icons. A second DownloadedMusicItem overload maps a hand-passed composer and flags
 * onto the composable version.
 */
package com.velrovan.bibliantv.view.backgroundMusic

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Card
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.google.android.exoplayer2.Player
import com.velrovan.bibliantv.Entity.ApiEntity.Background_music.bm_Model_Data
import com.velrovan.bibliantv.Entity.roomEntity.BM_download_details
import com.velrovan.bibliantv.MainActivity
import com.velrovan.bibliantv.view.drawWithComposer
import com.velrovan.bibliantv.view.utils
import kotlin.jvm.internal.Ref

/** The name shown for a downloaded track: its file name without the "<id>_" prefix and ".mp3". */
internal fun trackName(d: BM_download_details) = d.local_path.removeSuffix(".mp3").substringAfter("_")

/** Listens to the preview player while the caller is shown. */
@Composable
internal fun PlayerListener(listener: () -> Player.Listener) {
    // The player is read during composition, and the effect is keyed on that instance. A different
    // instance seen on a later recomposition moves the listener to it, and a null player gets
    // none.
    val player = utils.BM_temp_exoPlayer
    DisposableEffect(player) {
        // listener() is called once per effect run, and the same object is kept so that
        // removeListener receives exactly the instance that was added.
        val l = listener()
        player?.addListener(l)
        onDispose { player?.removeListener(l) }
    }
}

/** The playing flag of the preview player as Compose state, started from "about to play". */
@Composable
internal fun rememberPlaying(): MutableState<Boolean> = remember { mutableStateOf(utils.BM_temp_exoPlayer?.playWhenReady == true) }

/** Card of an online track: thumbnail, name, play state and its download / downloading / downloaded icon. */
@Composable
fun BmCard(
    isDark: Boolean, musicList: bm_Model_Data, size45to60: Int, downloading: Boolean, downloaded: Boolean,
    startdownload: () -> Unit, clicked: () -> Unit, cancel_download: () -> Unit, isplaying: Boolean, mainActivity: MainActivity
) {
    // The buffering flag starts false, and only the player listener changes it.
    val isBuffering = remember { mutableStateOf(false) }
    // The flag is seeded from playWhenReady, so a track that is still loading already shows as
    // playing.
    val isPlaying = rememberPlaying()
    PlayerListener { BmCardPlayerListener(isBuffering, isPlaying) }
    // A tap on the card body runs clicked, while the IconButtons inside handle their own taps.
    Card(Modifier.fillMaxWidth().padding(5.dp).clickable(onClick = clicked), elevation = 2.dp) {
        Row(Modifier.padding(5.dp), verticalAlignment = Alignment.CenterVertically) {
            // size45to60 is 60 on tablets and 45 otherwise, as set in BmState.
            Box(Modifier.size(size45to60.dp)) { BmCardThumbnail(musicList)() }
            Text(musicList.music_name, Modifier.weight(1f).padding(horizontal = 10.dp), color = if (isDark) Color.White else Color.Black)
            // The icon gets both the caller's isplaying flag and the listener-driven states.
            BmCardPlayIcon(isplaying, isDark, isBuffering, isPlaying)()
            // downloading is checked first, so a track flagged as both downloading and downloaded
            // shows the spinner and the cancel button.
            when {
                downloading -> {
                    CircularProgressIndicator(Modifier.padding(start = 10.dp).size(utils.size20.dp))
                    IconButton(onClick = cancel_download) { BmCardCancelIcon(isDark)() }
                }
                downloaded -> Box(Modifier.padding(14.dp)) { BmCardCheckIcon(isDark)() }
                else -> IconButton(onClick = startdownload, Modifier.semantics { contentDescription = "Download" }) { BmCardDownloadIcon(isDark)() }
            }
        }
    }
}

/**
 * Row of a downloaded track: in check mode ([sizeCheck]) a check box that a tap toggles in
 * [selectMusic]; otherwise the play icon and the round selection marker.
 */
@Composable
fun DownloadedMusicItem(
    topic: BM_download_details, isDark: Boolean, size45to60: Int, onPlayClick: () -> Unit, isClicked: Boolean,
    isSelected: Boolean, onSelectClick: () -> Unit, sizeCheck: Boolean, selectMusic: SnapshotStateList<String>?,
    columnWidth: Dp, mainActivity: MainActivity
) {
    val isPlaying = rememberPlaying()
    PlayerListener { DownloadedMusicItemPlayerListener(isPlaying) }
    // With no selectMusic list, checked is false. In check mode the tap then reaches
    // selectMusic?.add on a null list and changes nothing.
    val checked = selectMusic?.contains(topic.local_path) == true
    val color = if (isDark) Color.White else Color.Black
    // Outside check mode, a tap on the row plays the track. In check mode it adds or removes the
    // track's local_path, so a second tap undoes the first.
    Row(Modifier.width(columnWidth).padding(5.dp).clickable {
        if (!sizeCheck) onPlayClick() else if (checked) selectMusic?.remove(topic.local_path) else selectMusic?.add(topic.local_path)
    }, verticalAlignment = Alignment.CenterVertically) {
        // The check box appears only in check mode and reports its checked state to accessibility
        // through selected.
        if (sizeCheck) Box(Modifier.padding(end = 10.dp).size(utils.size20.dp).border(1.dp, color).semantics { contentDescription = "Check"; selected = checked }) {
            if (checked) CheckIcon(Ref.BooleanRef().apply { element = isDark })()
        }
        Box(Modifier.size(size45to60.dp)) { DownloadedMusicItemThumbnail(topic)() }
        Text(trackName(topic), Modifier.weight(1f).padding(horizontal = 10.dp), color = color)
        // In check mode the play and select controls are hidden, so a tap can only toggle the
        // check.
        if (!sizeCheck) {
            // This Box's own clickable takes the tap before the row's, and calls the same
            // onPlayClick.
            Box(Modifier.clickable(onClick = onPlayClick).padding(10.dp).semantics { contentDescription = "Play" }) {
                DownloadedMusicItemPlayIcon(isClicked, isDark, isPlaying)()
            }
            Box(Modifier.clickable(onClick = onSelectClick).semantics { contentDescription = "Select" }) {
                DownloadedMusicItemCard(isSelected)()
            }
        }
    }
}

/** The same row for a caller that passes the composer by hand. */
@Suppress("UNCHECKED_CAST")
fun DownloadedMusicItem(
    topic: BM_download_details, isDark: Boolean, size45to60: Int, onPlayClick: () -> Unit, isPlaying: Boolean,
    currentClicked: Boolean, onSelectClick: () -> Unit, check: Boolean?, selectMusic: SnapshotStateList<*>,
    screenWidth: Float, mainActivity: MainActivity, composer: Composer, changed: Int, changed1: Int, default: Int
) = drawWithComposer(composer, changed) {
    // The flags map across as isPlaying to isClicked, currentClicked to isSelected, and a null
    // check to false. The column is 20 narrower than the screen, so 360 gives 340.dp.
    DownloadedMusicItem(
        topic, isDark, size45to60, onPlayClick, isClicked = isPlaying, isSelected = currentClicked, onSelectClick,
        sizeCheck = check == true, selectMusic as SnapshotStateList<String>, columnWidth = Dp(screenWidth - 20f), mainActivity
    )
}
