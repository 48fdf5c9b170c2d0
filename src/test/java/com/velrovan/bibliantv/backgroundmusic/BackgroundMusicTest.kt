/*
 * Tests the background-music screen under Robolectric against real files in the app's Music
 * folder, a fresh Room database per test and, where playback timing matters, a proxy ExoPlayer.
 * Each test seeds tracks with open, which writes a short WAV and a database row per id_name,
 * navigates to the screen and waits until downloadedMusic matches the database. Downloads come
 * from a local HttpServer that can hold or cut the body. Top-level lists and the database instance
 * are reset around every test.
 */
package com.velrovan.bibliantv.backgroundmusic

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Environment
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.webkit.ValueCallback
import android.webkit.WebView
import androidx.compose.ui.test.*
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.lifecycle.ViewModelProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.Player
import com.sun.net.httpserver.HttpServer
import com.velrovan.bibliantv.Entity.ApiEntity.Background_music.bm_Model_Data
import com.velrovan.bibliantv.Entity.roomEntity.BM_download_details
import com.velrovan.bibliantv.MainActivity
import com.velrovan.bibliantv.R
import com.velrovan.bibliantv.database.BmDatabase
import com.velrovan.bibliantv.navigation.Screen
import com.velrovan.bibliantv.view.backgroundMusic.*
import com.velrovan.bibliantv.view.utils
import com.velrovan.bibliantv.viewModel.BM_download_viewmodel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Before
import org.junit.Assert.*
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.io.IOException
import java.lang.reflect.Proxy
import java.net.InetSocketAddress
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.time.Duration
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

@RunWith(AndroidJUnit4::class)
class BackgroundMusicTest {
    @get:Rule val rule = createAndroidComposeRule<MainActivity>()
    private val act get() = rule.activity
    private val dir get() = act.getExternalFilesDir(Environment.DIRECTORY_MUSIC)!!
    /**
     * Opened on first use, after fresh() has dropped any earlier instance, so each test gets a
     * database tied to its own activity.
     */
    private val db by lazy { BmDatabase.open(act) }
    private val player get() = utils.BM_temp_exoPlayer!!
    /**
     * Reads the rows straight from the dao and returns their ids sorted, so comparisons do not
     * depend on insert order.
     */
    private fun rows() = runBlocking { db.dao().getAll() }.map { it.id }.sorted()
    private fun pref(key: String) = utils.sharedHelper.getString(act, key)
    private fun route() = act.navController.currentDestination?.route ?: ""

    @Before fun fresh() { BmDatabase.instance = null }
    /**
     * The screen's lists are top-level values, so they are emptied here along with closing the
     * database.
     */
    @After fun end() { bm_music_list.clear(); downloadedMusic.clear(); db.close(); BmDatabase.instance = null }

    // A 1 s silent 8-bit WAV (the player reads it whatever its name).
    private fun wav(): ByteArray = ByteBuffer.allocate(8044).order(ByteOrder.LITTLE_ENDIAN).put("RIFF".toByteArray()).putInt(8036)
        .put("WAVEfmt ".toByteArray()).putInt(16).putShort(1).putShort(1).putInt(8000).putInt(8000).putShort(1).putShort(8)
        .put("data".toByteArray()).putInt(8000).array()

    /**
     * Robolectric's audio track swallows a whole file at once, so a track never stays playing there:
     * this player keeps playing until paused (a 30 s track) and reports to its listeners.
     */
    private fun fakePlayer() {
        var playing = false
        var pos = 0L
        val listeners = mutableListOf<Player.Listener>()
        // Every ExoPlayer call is answered by method name. seekTo takes the last argument because
        // it is the position in both the one- and two-argument forms, and the duration is fixed at
        // 30 000 ms. hashCode and equals are answered so the proxy can be compared and kept in
        // collections. Calls returning void give null, as the handler must.
        utils.BM_temp_exoPlayer = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ExoPlayer::class.java)) { p, m, a ->
            when (m.name) {
                "play", "pause" -> { playing = m.name == "play"; listeners.forEach { it.onIsPlayingChanged(playing) } }
                "isPlaying", "getPlayWhenReady" -> playing
                "addListener" -> listeners.add(a[0] as Player.Listener)
                "removeListener" -> listeners.remove(a[0])
                "seekTo" -> pos = a.last() as Long
                "getCurrentPosition" -> pos
                "getDuration" -> 30_000L
                "hashCode" -> 0
                "equals" -> p === a[0]
                else -> null
            }.takeIf { m.returnType != Void.TYPE }
        } as ExoPlayer
    }

    /**
     * Alternates compose idling with running the main looper's queued messages, n rounds.
     */
    private fun settle(n: Int = 3) = repeat(n) { rule.waitForIdle(); shadowOf(Looper.getMainLooper()).idle() }
    private fun until(what: () -> Boolean) = rule.waitUntil(10_000) {
        // Each poll, for up to ten seconds, runs the looper forward 20 ms and sleeps 5 ms of real
        // time, so database and download threads can progress.
        settle(1); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); Thread.sleep(5); what()
    }

    /** Puts each "id_name" track in the Music folder and the database, then opens the screen. */
    private fun open(vararg tracks: String, expect: Int = tracks.size, grant: Boolean = true) {
        // Reading storage is granted unless a test asks otherwise.
        if (grant) shadowOf(act.application).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
        tracks.forEach {
            // For example "2_new" gets id "2" and local path "2_new.mp3"; the screen shows the
            // part after the underscore.
            val d = BM_download_details(it.substringBefore("_"), "$it.mp3", "file:///none.png")
            File(dir, d.local_path).writeBytes(wav())
            runBlocking { db.dao().insert(d) }
        }
        downloadedMusic.add(BM_download_details("stale", "stale.mp3")) // gone once the screen has read the database
        rule.waitForIdle()
        // Waits out the splash before navigating, as in the other test classes.
        repeat(10) { if (route() == Screen.splash.route) rule.mainClock.advanceTimeBy(500) }
        rule.runOnUiThread { act.navController.navigate(Screen.backgroundMusic.route) }
        // Returns once the screen has reloaded from the database: as many entries as expected, and
        // the stale one gone.
        until { downloadedMusic.size == expect && downloadedMusic.none { it.id == "stale" } }
    }
    /**
     * Clicks the i-th node with that description, then settles.
     */
    private fun click(desc: String, i: Int = 0) { rule.onAllNodesWithContentDescription(desc)[i].performClick(); settle() }
    private fun tap(text: String) { rule.onNodeWithText(text).performClick(); settle() }
    /**
     * Top edge of the first node with that text, used to compare row order.
     */
    private fun top(text: String) = rule.onAllNodesWithText(text)[0].getUnclippedBoundsInRoot().top

    @Test fun openShowsDownloadedNewestFirstOnlineCardsAndOfflineOnlyDownloaded() {
        bm_music_list.addAll(listOf(bm_Model_Data("2", "http://127.0.0.1:9/b", "b_song"), bm_Model_Data("9", "http://127.0.0.1:9/c", "c_song")))
        open("1_old", "2_new")
        // A row added with no file behind it, checked below as never listed offline.
        runBlocking { db.dao().insert(BM_download_details("3", "3_lost.mp3")) }
        rule.onNodeWithText("Music").assertExists()
        // "2_new", inserted after "1_old", is listed above it: the newest row comes first.
        assertTrue(top("new") < top("old"))
        rule.onNodeWithText("c_song").assertExists()
        rule.onAllNodesWithContentDescription("Download").assertCountEquals(1) // b_song (id 2) is downloaded
        // Four logos: two downloaded rows and two online cards.
        rule.onAllNodesWithContentDescription("The delasign logo").assertCountEquals(4)
        // Play and Select appear only on downloaded rows.
        rule.onAllNodesWithContentDescription("Play").assertCountEquals(2)
        rule.onAllNodesWithContentDescription("Select").assertCountEquals(2)
        // No active network makes the screen list only downloaded tracks.
        shadowOf(act.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        val vm = ViewModelProvider(act.navController.currentBackStackEntry!!)[BM_download_viewmodel::class.java]
        rule.runOnUiThread { act.navController.popBackStack() }
        settle()
        assertTrue(runBlocking { vm.BM_download_all() }.isNotEmpty()) // a read still running when the screen is left
        // No new tracks are written. Two are expected because the row with id 3 has no file.
        open(expect = 2)
        rule.onNodeWithText("c_song").assertDoesNotExist()
        rule.onNodeWithText("new").assertExists()
        rule.onNodeWithText("lost").assertDoesNotExist()
    }

    @Test fun playPauseSeekFromPopupAndRowTapAgainPauses() {
        fakePlayer()
        open("1_alpha")
        // Starting a track also opens the player popup.
        click("Play")
        assertTrue(player.isPlaying)
        rule.onAllNodesWithContentDescription("The delasign logo").assertCountEquals(2) // row and popup
        // The popup's toggle keeps the description "pause" in both states, so the same click
        // pauses and resumes.
        click("pause")
        assertFalse(player.isPlaying)
        rule.onNodeWithContentDescription("pause").assertExists()
        click("pause")
        assertTrue(player.isPlaying)
        // Gives the screen time to read the playing position before the progress bar is tapped.
        rule.mainClock.advanceTimeBy(600); settle()
        // A tap at 80% of the bar's width should seek near 24 000 ms of the 30 000 ms track. The
        // accepted range allows for rounding of the tap point.
        rule.onNodeWithContentDescription("Progress").performTouchInput { click(percentOffset(0.8f, 0.5f)) }
        settle()
        assertTrue(player.currentPosition in 23000..25000)
        // Tapping the playing row's Play again pauses instead of restarting.
        click("Play")
        assertFalse(player.isPlaying)
    }

    @Test fun trackWhoseFileHasGoneLeavesListAndDatabase() {
        open("1_gone", "2_kept")
        File(dir, "1_gone.mp3").delete()
        // Rows are newest first, so index 1 is "1_gone", whose file was just deleted.
        click("Play", 1)
        assertEquals("Music file not exist", ShadowToast.getTextOfLatestToast())
        rule.onNodeWithText("gone").assertDoesNotExist()
        // The database delete runs in the background, so it is polled for.
        until { rows() == listOf("2") }
        // Uses the app's own player, since fakePlayer was not called; nothing must be set to play.
        assertFalse(player.playWhenReady)
    }

    @Test fun selectSavesChoiceUndoClearsItAndSecondTapDeselects() {
        open("1_beta")
        // Selecting saves the track's local path under "bm_music".
        click("Select")
        assertEquals("1_beta.mp3", pref("bm_music"))
        assertEquals("Song selected successfully", ShadowToast.getTextOfLatestToast())
        tap("Undo")
        assertEquals("", pref("bm_music"))
        click("Select")
        assertEquals("1_beta.mp3", pref("bm_music"))
        // A second Select on the chosen track clears the choice.
        click("Select")
        assertEquals("", pref("bm_music"))
    }

    @Test fun rowDeleteButtonRemovesFileRowEntryAndChoice() {
        open("1_one", "2_two")
        // Index 0 is the newest row, "2_two", which is then deleted, so its choice must be
        // cleared.
        click("Select")
        // A left swipe on the row reveals its Delete button.
        rule.onNodeWithText("two").performTouchInput { swipeLeft() }
        settle()
        click("Delete")
        until { rows() == listOf("1") }
        assertFalse(File(dir, "2_two.mp3").exists())
        rule.onNodeWithText("two").assertDoesNotExist()
        assertEquals("", pref("bm_music"))
        assertTrue(File(dir, "1_one.mp3").exists())
    }

    @Test fun deleteSeveralWithChecksSelectAllAndDismiss() {
        open("1_a", "2_b", "3_c")
        click("Delete several")
        // Deleting with nothing checked only shows a toast.
        tap("Delete")
        assertEquals("None of them selected", ShadowToast.getTextOfLatestToast())
        tap("Select all")
        rule.onAllNodesWithContentDescription("Check").assertAll(isSelected())
        tap("Select all")
        rule.onAllNodesWithContentDescription("Check").assertAll(isNotSelected())
        // Checks the rows with ids 1 and 3, leaving only id 2.
        tap("a"); tap("c")
        tap("Delete")
        until { rows() == listOf("2") }
        assertEquals(listOf("2"), downloadedMusic.map { it.id })
        assertFalse(File(dir, "1_a.mp3").exists() || File(dir, "3_c.mp3").exists())
        // A completed delete leaves the several-delete mode.
        rule.onNodeWithText("Select all").assertDoesNotExist()
        click("Delete several")
        tap("b")
        // Cancel also leaves the mode.
        tap("Cancel")
        rule.onNodeWithText("Select all").assertDoesNotExist()
        click("Delete several")
        // Opening the mode again starts with nothing checked, so the check on b did not carry
        // over.
        rule.onNodeWithContentDescription("Check").assertIsNotSelected()
    }

    /** Serves the WAV; with [drop] the connection is lost after its first 4 KB (sent chunked, so the end is known). */
    private fun serve(hold: CountDownLatch?, drop: Boolean = false): String {
        val body = wav()
        // Port 0 lets the system choose a free port, read back below for the URL.
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/t") { ex ->
            ex.sendResponseHeaders(200, if (drop) 0 else body.size.toLong())
            // Writes 4096 bytes and throws, ending the exchange without the closing chunk.
            if (drop) ex.responseBody.run { write(body, 0, 4096); flush(); throw IOException("connection lost") }
            ex.responseBody.use { out ->
                out.write(body, 0, 4096); out.flush()
                // Stalls after the first 4096 bytes until released or ten seconds pass, leaving
                // time to cancel mid-download.
                hold?.await(10, TimeUnit.SECONDS)
                out.write(body, 4096, body.size - 4096)
            }
        }
        server.start()
        servers += server
        return "http://127.0.0.1:${server.address.port}/t"
    }
    /**
     * Servers started by serve, stopped without delay after each test.
     */
    private val servers = mutableListOf<HttpServer>()
    @After fun stop() = servers.forEach { it.stop(0) }

    @Test fun downloadWithPermissionAddsTrack() {
        // The name "my_song" is saved as "7_mysong.mp3" and shown as "mysong": the underscore is
        // dropped from the name.
        bm_music_list.add(bm_Model_Data("7", serve(null), "my_song"))
        open()
        click("Download")
        until { downloadedMusic.any { it.id == "7" } }
        // 8044 bytes is the whole WAV, so the file is complete.
        assertEquals(8044L, File(dir, "7_mysong.mp3").length())
        until { rows() == listOf("7") }
        rule.onNodeWithText("mysong").assertExists()
        rule.onAllNodesWithContentDescription("Download").assertCountEquals(0)
    }

    @Test fun droppedDownloadLeavesNoFileAndNoTrack() {
        bm_music_list.add(bm_Model_Data("9", serve(null, drop = true), "cut"))
        open()
        click("Download")
        // Waits for the cancel button to go, meaning the download has ended, then settles for
        // cleanup.
        until { rule.onAllNodesWithContentDescription("Cancel download").fetchSemanticsNodes().isEmpty() }
        settle(10)
        assertFalse(File(dir, "9_cut.mp3").exists())
        // A cut download adds no entry and no row, and its Download button comes back.
        assertTrue(downloadedMusic.isEmpty() && rows().isEmpty())
        rule.onNodeWithContentDescription("Download").assertExists()
    }

    @Test fun withoutPermissionItsButtonOpensAppSettings() {
        open(grant = false)
        val text = act.getString(R.string.app_name) + " " + act.getString(R.string.storage_permission)
        // The button is found as the clickable sibling of the message built from the app name and
        // the storage-permission text.
        rule.onNodeWithText(text).onParent().onChildren().filterToOne(hasClickAction()).performClick()
        val intent = shadowOf(act).nextStartedActivity
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, intent.action)
        // The intent opens this app's details page in system settings.
        assertEquals("package:" + act.packageName, intent.dataString)
    }

    @Test fun cancelStopsDownloadAndLeavesNoFile() {
        val hold = CountDownLatch(1)
        bm_music_list.add(bm_Model_Data("8", serve(hold), "slow"))
        open()
        click("Download")
        val file = File(dir, "8_slow.mp3")
        // The file exists while the server is still holding the rest of the body.
        until { file.exists() }
        click("Cancel download")
        // Releasing the server after the cancel checks that late data does not recreate the file.
        hold.countDown()
        until { !file.exists() }
        settle(10)
        assertFalse(file.exists())
        assertTrue(downloadedMusic.isEmpty() && rows().isEmpty())
        rule.onNodeWithContentDescription("Download").assertExists()
    }

    @Test fun copyrightAsksLoginWhenSignedOutElseOpensWebView() {
        open("1_x", "5_y")
        // Play on the first row, "5_y", the newest.
        click("Play")
        tap("Copyright")
        tap("Login")
        assertTrue(route().startsWith(Screen.login.route))
        utils.sharedHelper.putString(act, "user_id", "42")
        rule.runOnUiThread { act.navController.popBackStack() }
        settle()
        click("Play")
        tap("Copyright")
        assertEquals("5", act.navController.currentBackStackEntry?.arguments?.getString("id"))
        settle()
        // Depth-first search of the view tree for the first WebView.
        fun find(v: View): WebView? = v as? WebView ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        val web = find(act.window.decorView)!!
        val client = shadowOf(web).webChromeClient as CopyRightChromeClient
        assertTrue(shadowOf(web).getJavascriptInterface("Android") is JSInterface)
        var chosen: Array<Uri>? = null
        val answer = ValueCallback<Array<Uri>> { chosen = it }
        // The chooser is started with request code 100 and an inner intent accepting any type. The
        // callback is kept in utils until the result comes back.
        assertTrue(client.onShowFileChooser(web, answer, null))
        val chooser = shadowOf(act).nextStartedActivityForResult
        assertEquals(100, chooser.requestCode)
        assertEquals("*/*", (chooser.intent.getParcelableExtra(Intent.EXTRA_INTENT) as Intent?)?.type)
        assertSame(answer, utils.mFilePathCallback)
        val file = Uri.parse("content://files/report.pdf")
        // Delivering the picked file as the activity result must hand it to the page's callback.
        shadowOf(act).receiveResult(chooser.intent, Activity.RESULT_OK, Intent().setData(file))
        assertEquals(listOf(file), chosen?.toList())
    }

    @Test fun indexCountsFromTheEndOfTheList() {
        open("1_a", "2_b", "3_c")
        listOf(0 to "c", 1 to "b").forEach { (row, name) ->
            click("Play", row)
            // With three tracks, row 0 (c) gives 2 and row 1 (b) gives 1: the index is size minus
            // one minus row.
            assertEquals(2 - row, global_clickedindex)
            // The name appears twice while the popup is open.
            rule.onAllNodesWithText(name).assertCountEquals(2) // row and popup
        }
    }

    @Test fun offlineMissingSelectedFileClearsChoice() {
        // The saved choice points at a file that is then deleted while offline.
        utils.sharedHelper.putString(act, "bm_music", "1_gone.mp3")
        shadowOf(act.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        open("1_gone")
        File(dir, "1_gone.mp3").delete()
        click("Play")
        assertEquals("", pref("bm_music"))
        assertTrue(downloadedMusic.isEmpty())
        // Clearing the choice also removes the track from the list and, in the background, from
        // the database.
        until { rows().isEmpty() }
    }

    @Test fun undoHidesAfterFourSecondsCountedFromTheLastSelection() {
        open("1_a", "2_b")
        rule.mainClock.autoAdvance = false
        click("Select", 0)
        // Three seconds pass after the first selection before the second one.
        rule.mainClock.advanceTimeBy(3000); settle()
        click("Select", 1)
        rule.mainClock.advanceTimeBy(3000); settle()
        // Three seconds after the last selection the Undo button is still shown.
        rule.onNodeWithText("Undo").assertExists()
        rule.mainClock.advanceTimeBy(1500); settle()
        // 4.5 seconds after the last selection it is gone: the four seconds restart with each
        // selection.
        rule.onNodeWithText("Undo").assertDoesNotExist()
    }
}
