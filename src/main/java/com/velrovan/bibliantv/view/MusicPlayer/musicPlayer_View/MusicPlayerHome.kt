/*
 * Shows the music player home as a top bar over a lazy list of musicPlayerList titles. A
 * remembered search flag picks which icons the bar shows. The remembered query filters the list
 * case-insensitively on each recomposition, so typing narrows it at once. Two spacer items sit at
 * each end of the title rows.
 */
package com.velrovan.bibliantv.view.MusicPlayer.musicPlayer_View

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.navigation.NavHostController
import com.velrovan.bibliantv.MainActivity
import com.velrovan.bibliantv.navigation.Screen
import com.velrovan.bibliantv.ui.theme.topbar

/** Clickable without the ripple. */
fun Modifier.noRippleClickable(onClick: () -> Unit): Modifier = clickable(interactionSource = null, indication = null, onClick = onClick)

/** The music list the player holds in memory (empty unless filled). */
val musicPlayerList = mutableStateListOf<String>()

/**
 * Gives each icon its spoken label through semantics, since every icon passed in draws with a null
 * description.
 */
@Composable
private fun BarIcon(label: String, onClick: () -> Unit, icon: @Composable () -> Unit) =
    IconButton(onClick, Modifier.semantics { contentDescription = label }, content = icon)

/** Music player home: back, search and my library on the top bar, then the list between its spacers. */
@Composable
fun MusicPlayerHome(mainActivity: MainActivity, navController: NavHostController) {
    var search by remember { mutableStateOf(false) }
    var query by remember { mutableStateOf("") }
    // Both bar modes share this lambda; the library route always gets "/0" appended.
    val library = { navController.navigate(Screen.mylib.route + "/0") }
    Column(Modifier.fillMaxSize()) {
        TopAppBar(backgroundColor = topbar) {
            if (search) {
                // Leaving search also empties the query, so the full list returns.
                BarIcon("Close search", { search = false; query = "" }, CloseSearchIcon.icon)
                // weight(1f) lets the field take whatever bar width the icons leave.
                TextField(query, { query = it }, Modifier.weight(1f))
                // Drawn outside BarIcon, so it takes no taps.
                SearchFieldIcon.icon()
                BarIcon("My library", library, SearchLibraryIcon.icon)
            } else {
                BarIcon("Back", { navController.popBackStack() }, MusicPlayerBackIcon.icon)
                Text("Music", color = Color.White, modifier = Modifier.weight(1f))
                BarIcon("Search", { search = true }, MusicPlayerSearchIcon.icon)
                BarIcon("My library", library, MusicPlayerLibraryIcon.icon)
            }
        }
        LazyColumn {
            item(content = ListTopSpacer.spacer)
            item(content = ListTopInnerSpacer.spacer)
            // For example, the query "gr" keeps "Amazing Grace"; musicPlayerList is snapshot
            // state, so changes to it also refilter the list.
            items(musicPlayerList.filter { it.contains(query, ignoreCase = true) }) {
                // RowIndentIcon draws nothing but keeps its size, which indents each title.
                Row { RowIndentIcon.icon(); Text(it) }
            }
            item(content = ListBottomInnerSpacer.spacer)
            item(content = ListBottomSpacer.spacer)
        }
    }
}
