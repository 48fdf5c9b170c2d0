/*
 * Declares the product screens. Two shared in-memory lists of string rows feed the product home
 * screen and the favourites screen. Every row opens one fixed detail route, whichever row was
 * tapped. The detail screens show only a titled frame.
 */
package com.velrovan.bibliantv.view.bibleProduct

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateListOf
import androidx.navigation.NavHostController
import com.velrovan.bibliantv.navigation.Screen
import com.velrovan.bibliantv.view.ItemRows
import com.velrovan.bibliantv.view.ScreenFrame

// Held in memory, empty unless filled.
val products = mutableStateListOf<List<String>>()
/**
 * Favourites are kept apart from products; each element is one row of strings passed to ItemRows.
 */
val favouriteProducts = mutableStateListOf<List<String>>()

/**
 * The route lambda ignores both the index and the row, so every item opens productDetails.
 */
@Composable
fun ProductHome(navController: NavHostController) =
    ScreenFrame(navController, "Products") { ItemRows(navController, products) { _, _ -> Screen.productDetails.route } }

@Composable
fun ProductFavourite(navController: NavHostController) =
    ScreenFrame(navController, "Favourite Products") { ItemRows(navController, favouriteProducts) { _, _ -> Screen.favouriteDetail.route } }

@Composable
fun FavouriteDetail(navController: NavHostController) = ScreenFrame(navController, "Favourite Detail")

@Composable
fun ProductDetails(navController: NavHostController) = ScreenFrame(navController, "Product Details")
