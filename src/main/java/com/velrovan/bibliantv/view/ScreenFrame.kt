/*
 * Gives every screen the same skeleton: a full-size column with a coloured top bar, then a padded
 * column holding plain text values followed by the screen's own content. Callers change only the
 * slots they need. By default there is a white left arrow that pops the back stack and there are
 * no actions. drawWithComposer lets route functions that receive a Composer and change bits draw
 * composable content through this frame.
 */
package com.velrovan.bibliantv.view

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowLeft
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.velrovan.bibliantv.ui.theme.topbar

/**
 * The frame that every screen shares: a top bar with the back arrow and the title, then each value
 * the screen was given, then its own content.
 */
@Composable
fun ScreenFrame(
    navController: NavHostController,
    title: String,
    values: List<String> = emptyList(),
    backIcon: @Composable () -> Unit = {
        Icon(Icons.Default.KeyboardArrowLeft, contentDescription = null, modifier = Modifier.size(utils.iconfortopbar.dp), tint = Color.White)
    },
    actions: @Composable RowScope.() -> Unit = {},
    onBack: () -> Unit = { navController.popBackStack() },
    content: @Composable ColumnScope.() -> Unit = {}
) {
    Column(Modifier.fillMaxSize()) {
        TopAppBar(backgroundColor = topbar) {
            // The semantics label names the button "Back" for accessibility, since the icons
            // passed in carry no description of their own.
            IconButton(onClick = onBack, modifier = Modifier.semantics { contentDescription = "Back" }) {
                backIcon()
            }
            // Weight 1f gives the title the leftover width, which pushes the actions to the right
            // end.
            Text(title, color = Color.White, modifier = Modifier.weight(1f))
            actions()
        }
        Column(Modifier.padding(8.dp)) {
            // Values come first, one Text per string; AboutUs uses this for its name and version
            // lines.
            values.forEach { Text(it) }
            content()
        }
    }
}

/** Draws [content] for a caller that passes the composer by hand, through the same cast as the navigation routes. */
fun drawWithComposer(composer: Composer, changed: Int, content: @Composable () -> Unit) {
    @Suppress("UNCHECKED_CAST")
    (content as (Composer, Int) -> Unit)(composer, changed)
}
