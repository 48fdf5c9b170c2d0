/*
 * Draws a white left-arrow icon that, when tapped, pops the current destination off the navigation
 * back stack, with no ripple feedback. Its size is the number in utils.iconfortopbar, taken as dp.
 */
package com.velrovan.bibliantv.view

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowLeft
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController

import com.velrovan.bibliantv.view.MusicPlayer.musicPlayer_View.noRippleClickable

// Back arrow icon in the themes screen top bar
@Composable
fun ThemesBackIcon(
    navController: NavHostController
) {
    // Size is applied before the no-ripple click handler, so the tappable area matches the icon's
    // size. popBackStack returns false and leaves navigation unchanged when there is nothing to
    // pop.
    Icon(
        Icons.Default.KeyboardArrowLeft,
        contentDescription = null,
        modifier = Modifier
            .size(utils.iconfortopbar.dp)
            .noRippleClickable { navController.popBackStack() },
        tint = Color.White
    )
}
