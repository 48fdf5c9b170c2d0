/*
 * Builds routes and list screens backed by in-memory Compose state lists. routeOf joins a base
 * route with encoded values, and ItemRows shows each row as one text line that navigates when
 * given an open function. Each screen wraps ItemRows over one list in a ScreenFrame; only the book
 * and miracle prayer lists link onward.
 */
package com.velrovan.bibliantv.view

import android.net.Uri
import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.navigation.NavHostController
import com.velrovan.bibliantv.MainActivity
import com.velrovan.bibliantv.navigation.Screen

/** [base] followed by each value as an encoded route piece; a piece cannot be empty, so an empty value travels as a space. */
fun routeOf(base: String, vararg values: Any) = base + values.joinToString("") { "/" + Uri.encode(it.toString().ifEmpty { " " }) }

/** The rows a screen holds (each row its values); a tap opens the route that [open] gives for the row. */
@Composable
fun ItemRows(navController: NavHostController, rows: List<List<String>>, open: ((Int, List<String>) -> String)? = null) {
    LazyColumn {
        itemsIndexed(rows) { i, row ->
            val m = Modifier.fillMaxWidth().padding(8.dp)
            // Values are joined with single spaces, so ["1", "Genesis"] shows as "1 Genesis";
            // without open the row gets no click handler.
            Text(row.joinToString(" "), if (open == null) m else m.clickable { navController.navigate(open(i, row)) })
        }
    }
}

// Lists from the server that these screens hold: empty unless filled. Book rows: counter, chapter, book name, verse count.
val bibleBooks = mutableStateListOf<List<String>>()
val notificationList = mutableStateListOf<List<String>>()
val notificationHistoryList = mutableStateListOf<List<String>>()
val miraclePrayerList = mutableStateListOf<List<String>>()
val dailyVerseList = mutableStateListOf<List<String>>()
val myLibraryList = mutableStateListOf<List<String>>()

/**
 * Each book row's values become route pieces after the home route. For example, a row ["1", "",
 * "Genesis"] opens the home route followed by /1/%20/Genesis, with the empty value travelling as
 * an encoded space.
 */
@Composable
fun bibleListScreen(mainActivity: MainActivity, navController: NavHostController) = ScreenFrame(navController, "Books") {
    ItemRows(navController, bibleBooks) { _, row -> routeOf(Screen.home.route, *row.toTypedArray()) }
}

@Composable
fun notificationScreen(mainActivity: MainActivity, navController: NavHostController) =
    ScreenFrame(navController, "Notifications") { ItemRows(navController, notificationList) }

@Composable
fun NotificationHistory(mainActivity: MainActivity, navController: NavHostController) =
    ScreenFrame(navController, "Notification History") { ItemRows(navController, notificationHistoryList) }

/**
 * A tap opens the description route with only the row's position as its piece, so the row at index
 * 2 adds /2 to the route.
 */
@Composable
fun MiraclePrayers(mainActivity: MainActivity, navController: NavHostController) = ScreenFrame(navController, "Miracle Prayers") {
    ItemRows(navController, miraclePrayerList) { i, _ -> routeOf(Screen.description.route, i.toString()) }
}

fun MiraclePrayersDetailed(mainActivity: MainActivity, navController: NavHostController, index: String, composer: Composer, changed: Int) =
    drawWithComposer(composer, changed) {
        // The index text picks the row to show. For example, "2" lists "2" followed by row 2's
        // values, while a non-numeric index becomes -1 and that, or an out-of-range index, finds
        // no row, so only the index is listed.
        ScreenFrame(navController, "Miracle Prayer", listOf(index) + (miraclePrayerList.getOrNull(index.toIntOrNull() ?: -1) ?: emptyList()))
    }

@Composable
fun daily_verse(mainActivity: MainActivity, navController: NavHostController) =
    ScreenFrame(navController, "Daily Verse") { ItemRows(navController, dailyVerseList) }

/**
 * scrolltab_id is shown as the frame's only value, and the library rows are display only.
 */
@Composable
fun myLibrary(mainActivity: MainActivity, navController: NavHostController, scrolltab_id: String) =
    ScreenFrame(navController, "My Library", listOf(scrolltab_id)) { ItemRows(navController, myLibraryList) }
