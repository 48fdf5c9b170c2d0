/*
 * Shows comments from the in-memory verseComments list, passing the book, chapter and verse
 * numbers to ScreenFrame as a list.
 */
package com.velrovan.bibliantv.view.versecomment

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateListOf
import androidx.navigation.NavHostController
import com.velrovan.bibliantv.MainActivity
import com.velrovan.bibliantv.view.ItemRows
import com.velrovan.bibliantv.view.ScreenFrame

// Held in memory, empty unless filled.
val verseComments = mutableStateListOf<List<String>>()

/**
 * The three numbers arrive as strings and go to ScreenFrame in book, chapter, verse order. The
 * rows shown do not depend on them.
 */
@Composable
fun commentview(mainActivity: MainActivity, navController: NavHostController, bookNum: String, chapterNum: String, verseNum: String) =
    ScreenFrame(navController, "Comments", listOf(bookNum, chapterNum, verseNum)) { ItemRows(navController, verseComments) }
