/*
 * Shows the favourite-video player for a navigation destination. It first passes route and
 * back-condition values to utils, then reads two entry arguments and draws favvideoplaydemo.
 */
package com.velrovan.bibliantv.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.bibliantv.MainActivity
import com.velrovan.bibliantv.view.utils
import com.velrovan.bibliantv.view.video.favvideoplaydemo

class FavVideoPlayRoute(
    private val mainActivity: MainActivity,
    private val navController: NavHostController
) : ScreenComposable {

    @Composable
    override operator fun invoke(scope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
        // Both utils calls run before favvideoplaydemo on every composition of this route. One
        // passes Screen.videofav.route and the other a literal key.
        utils.setReadingplanScreenHandler(Screen.videofav.route)
        utils.setScreenBackCondition("videofavScreen")
        // The !! throws if the entry carries no argument bundle. A missing key gives null, which
        // toString() turns into the text "null".
        val imageurl = backStackEntry.arguments!!.getString("videoimage")
            .toString()
        val id = backStackEntry.arguments!!.getString("id").toString()
        favvideoplaydemo(mainActivity = mainActivity, navController = navController)
    }

}
