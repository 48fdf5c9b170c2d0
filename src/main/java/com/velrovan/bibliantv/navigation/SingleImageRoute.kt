/*
 * Composable destination that rebuilds a list of ImageCategoriesData from the "imageList" argument
 * and shows it with singleimage. Each call first passes the route and the "ImageScreen" key to
 * utils. It then parses the JSON with Gson, URL-decodes the four fields of every item, and reads
 * "index" and "value" as plain strings. The decoded list, both strings, the activity and the
 * controller go to singleimage in that order.
 */
package com.velrovan.bibliantv.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.google.gson.Gson
import com.velrovan.bibliantv.MainActivity
import com.velrovan.bibliantv.model.ImageCategoriesData
import com.velrovan.bibliantv.view.image.singleimage
import com.velrovan.bibliantv.view.utils
import java.net.URLDecoder
import java.nio.charset.StandardCharsets

internal class SingleImageRoute(private val mainActivity: MainActivity,private val navController: NavHostController) {
    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        it: NavBackStackEntry,
    ) {
        utils.setReadingplanScreenHandler(Screen.singleimage.route)
        utils.setScreenBackCondition("ImageScreen")
        // The JSON array arrives as a string argument; when absent it becomes the text "null".
        val imagesingledata = it.arguments?.getString("imageList").toString()
        // The image list arrives as JSON with URL-encoded fields; decode each field
        val imagesingledataresult = Gson().fromJson(imagesingledata, Array<ImageCategoriesData>::class.java).toList().map {
            ImageCategoriesData(
                URLDecoder.decode(it.copyright, StandardCharsets.UTF_8.toString()),
                URLDecoder.decode(it.image, StandardCharsets.UTF_8.toString()),
                URLDecoder.decode(it.image_id, StandardCharsets.UTF_8.toString()),
                URLDecoder.decode(it.image_name, StandardCharsets.UTF_8.toString())
            )
        }
        // Both are passed to singleimage unchanged; missing ones become "null".
        val tabindex = it.arguments?.getString("index").toString()
        val keystring = it.arguments?.getString("value").toString()

        singleimage(imagesingledataresult, tabindex, mainActivity, navController,keystring)
    }
}
