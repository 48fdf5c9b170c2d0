/*
 * Builds the quote and image screens from shared in-memory lists. Quote category rows open the
 * image-show route with their id and name. Image rows from a category or from favourites open the
 * single-image route. That route carries the whole list as JSON with every field URL-encoded, plus
 * the tapped index and a key: the category id, or "fav" for favourites.
 */
package com.velrovan.bibliantv.view.image

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateListOf
import androidx.navigation.NavHostController
import com.google.gson.Gson
import com.velrovan.bibliantv.MainActivity
import com.velrovan.bibliantv.model.ImageCategoriesData
import com.velrovan.bibliantv.navigation.Screen
import com.velrovan.bibliantv.view.ItemRows
import com.velrovan.bibliantv.view.ScreenFrame
import com.velrovan.bibliantv.view.routeOf
import java.net.URLEncoder

// Held in memory, empty unless filled. Category rows: id, name.
val quoteCategories = mutableStateListOf<List<String>>()
val categoryImages = mutableStateListOf<ImageCategoriesData>()
val favouriteImages = mutableStateListOf<ImageCategoriesData>()

/** The screen that opened the current image page. */
var findPrevious_Screen = ""
    /**
     * Code outside this file writes it only through setFindPrevious_Screen.
     */
    private set
fun setFindPrevious_Screen(screen: String) { findPrevious_Screen = screen }

private fun rowOf(d: ImageCategoriesData) = listOf(d.image_name, d.image_id, d.image, d.copyright)

/** Opens the single-image page on item [i] of [list]; its fields travel URL-encoded inside a JSON array. */
private fun singleImageRoute(list: List<ImageCategoriesData>, i: Int, value: String): String {
    // Encoding keeps a slash inside a field from splitting the route. For example, "a/b" becomes
    // "a%2Fb".
    fun e(s: String) = URLEncoder.encode(s, "UTF-8")
    val json = Gson().toJson(list.map { ImageCategoriesData(e(it.copyright), e(it.image), e(it.image_id), e(it.image_name)) })
    return routeOf(Screen.singleimage.route, json, i.toString(), value)
}

@Composable
fun quotes(mainActivity: MainActivity, navController: NavHostController) = ScreenFrame(navController, "Quotes") {
    // row[0] and row[1] are the category's id and name, taken from the row layout of
    // quoteCategories.
    ItemRows(navController, quoteCategories) { _, row -> routeOf(Screen.imageshow.route, row[0], row[1]) }
}

@Composable
fun images(mainActivity: MainActivity, navController: NavHostController, imageid: String, imagename: String) =
    ScreenFrame(navController, imagename, listOf(imageid, imagename)) {
        // i indexes categoryImages directly, because the mapped rows match that list one for one.
        ItemRows(navController, categoryImages.map(::rowOf)) { i, _ -> singleImageRoute(categoryImages, i, imageid) }
    }

@Composable
fun favouritequotes(navController: NavHostController, mainActivity: MainActivity, index: String) =
    ScreenFrame(navController, "Favourite Quotes", listOf(index)) {
        // Favourites pass "fav" where category images pass their category id.
        ItemRows(navController, favouriteImages.map(::rowOf)) { i, _ -> singleImageRoute(favouriteImages, i, "fav") }
    }

/**
 * Shows every row of the given list; tabindex and keystring only go into the frame values.
 */
@Composable
fun singleimage(list: List<ImageCategoriesData>, tabindex: String, mainActivity: MainActivity, navController: NavHostController, keystring: String) =
    ScreenFrame(navController, "Image", listOf(tabindex, keystring)) { ItemRows(navController, list.map(::rowOf)) }
