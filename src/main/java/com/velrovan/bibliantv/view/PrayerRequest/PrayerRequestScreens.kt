/*
 * Shows prayer requests in two lists, all requests and the user's own. Both are drawn by
 * PrayerList and differ only in title, source list and a from flag that also controls the My
 * prayers button. A tapped row navigates to the prayer detail route carrying twelve values, and
 * the detail screen links to CommentList, which edits and deletes entries of prayerComments in
 * place. All data lives in three top-level snapshot lists, so edits recompose whatever shows them.
 */
package com.velrovan.bibliantv.view.PrayerRequest

import com.velrovan.bibliantv.view.routeOf
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.Divider
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.TextField
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.velrovan.bibliantv.MainActivity
import com.velrovan.bibliantv.navigation.Screen
import com.velrovan.bibliantv.view.ScreenFrame
import com.velrovan.bibliantv.view.drawWithComposer

/** A prayer request as the screens show it. */
data class PrayerItem(
    val name: String, val postId: String, val time: String, val amen: Int, val praying: Int, val comments: Int,
    val text: String, val tags: String, val userId: String, val editStatus: Int = 0
)

/**
 * Edits go through copy, so the name stays and only the text changes.
 */
data class PrayerComment(val name: String, val text: String)

// Server data (behind a hidden URL): empty unless filled.
val prayerRequests = mutableStateListOf<PrayerItem>()
val myPrayers = mutableStateListOf<PrayerItem>()
/**
 * Rows are addressed by index, so edits and deletes here replace or shift entries by position.
 */
val prayerComments = mutableStateListOf<PrayerComment>()

/**
 * from is 1 here, which shows the My prayers action and is passed on with every tapped row.
 */
fun Requestview(mainActivity: MainActivity, navController: NavHostController, composer: Composer, changed: Int) =
    drawWithComposer(composer, changed) { PrayerList(navController, "Prayer Requests", prayerRequests, 1) }

/**
 * from is 0, so no action appears on the bar.
 */
fun MyPrayer(mainActivity: MainActivity, navController: NavHostController, composer: Composer, changed: Int) =
    drawWithComposer(composer, changed) { PrayerList(navController, "My Prayers", myPrayers, 0) }

/** Rows of [list]; a row opens PrayerDetailview with its values (fromprayerreq = [from]). */
@Composable
private fun PrayerList(navController: NavHostController, title: String, list: List<PrayerItem>, from: Int) {
    // The shared back icon is called with currentComposer and a changed mask of 0.
    ScreenFrame(navController, title, backIcon = { PrayerListIcons.backIcon(currentComposer, 0) }, actions = {
        if (from == 1) IconButton({ navController.navigate(Screen.myPrayer.route) }, Modifier.semantics { contentDescription = "My prayers" }) {
            PrayerListIcons.myPrayersIcon(currentComposer, 0)
        }
    }) {
        LazyColumn {
            itemsIndexed(list) { i, p ->
                val args = listOf(p.name, p.postId, p.time, p.amen, p.praying, p.comments, p.text, p.tags, from, p.editStatus, i, p.userId)
                // clickable comes before padding, so the padded area takes taps too.
                Column(Modifier.fillMaxWidth().clickable {
                    navController.navigate(routeOf(Screen.prayerDetail.route, *args.toTypedArray()))
                }.padding(8.dp)) {
                    Text(p.name, fontWeight = FontWeight.Bold)
                    Text(p.text)
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        PrayerListIcons.amenIcon(currentComposer, 0)
                        Text(" ${p.amen}")
                        PrayerListIcons.commentIcon(currentComposer, 0)
                        Text(" ${p.comments}")
                    }
                }
                Divider()
            }
        }
    }
}

/**
 * Draws one request: the name as the title, with time, text, tags and both counts handed to
 * ScreenFrame, then a comments link and a light line of its identifying values.
 */
fun PrayerDetailview(
    mainActivity: MainActivity, navController: NavHostController, name: String, postId: String, timeOfPost: String,
    countOfAmen: Int, countOfPraying: Int, countOfCommand: Int, postText: String, tagsIds: String, userId: String,
    editStatus: Int, index: Int, fromPrayerRequest: Int, composer: Composer, changed: Int, changed1: Int
) = drawWithComposer(composer, changed) {
    ScreenFrame(navController, name, listOf(timeOfPost, postText, tagsIds, "Amen $countOfAmen", "Praying $countOfPraying")) {
        // Opens the comment route with no arguments; CommentList shows every entry of
        // prayerComments.
        Text("Comments $countOfCommand", Modifier.clickable { navController.navigate(Screen.comment.route) }.padding(vertical = 8.dp))
        Text("Post $postId, user $userId, edit $editStatus, index $index, from $fromPrayerRequest", fontWeight = FontWeight.Light)
    }
}

fun Comment(mainActivity: MainActivity, navController: NavHostController, composer: Composer, changed: Int) =
    drawWithComposer(composer, changed) { CommentList(navController) }

/** The held comments; each one's menu edits it in a field or deletes it. */
@Composable
private fun CommentList(navController: NavHostController) {
    // The three copies of the Edit/Delete rows take turns down the list.
    val rows = with(CommentMenuRows) { listOf(lambda_1 to lambda_2, lambda_3 to lambda_4, lambda_5 to lambda_6) }
    // Index of the comment being edited, or -1 for none; at most one row edits at a time, and that
    // row uses the shared field.
    var editing by remember { mutableStateOf(-1) }
    var field by remember { mutableStateOf("") }
    ScreenFrame(navController, "Comments") {
        LazyColumn {
            // Items have no key, so each remembered menu flag belongs to a position; after a
            // delete, the row that moves up takes that position's flag.
            itemsIndexed(prayerComments) { i, c ->
                var menu by remember { mutableStateOf(false) }
                if (editing == i) Row(verticalAlignment = Alignment.CenterVertically) {
                    TextField(field, { field = it }, Modifier.weight(1f))
                    // Save writes by index and sets editing back to -1, which swaps the row back
                    // to its text.
                    TextButton({ prayerComments[i] = c.copy(text = field); editing = -1 }) { Text("Save") }
                } else Row(verticalAlignment = Alignment.CenterVertically) {
                    Column(Modifier.weight(1f).padding(8.dp)) {
                        Text(c.name, fontWeight = FontWeight.Bold)
                        Text(c.text)
                    }
                    Box {
                        IconButton({ menu = true }, Modifier.semantics { contentDescription = "Menu" }) { Icon(Icons.Default.MoreVert, null) }
                        DropdownMenu(menu, { menu = false }) {
                            // Choosing Edit closes the menu, loads the comment's text into field,
                            // then marks this row; row 4 uses rows[4 % 3], the lambda_3 and
                            // lambda_4 pair.
                            DropdownMenuItem({ menu = false; field = c.text; editing = i }, content = rows[i % 3].first)
                            // removeAt shifts every later comment up one index, so the row pair
                            // each of them uses changes too.
                            DropdownMenuItem({ menu = false; prayerComments.removeAt(i) }, content = rows[i % 3].second)
                        }
                    }
                }
                Divider()
            }
        }
    }
}
