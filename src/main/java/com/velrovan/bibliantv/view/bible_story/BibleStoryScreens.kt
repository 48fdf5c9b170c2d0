/*
 * Builds the bible story screens around two shared in-memory lists. The home and search screens
 * read bibleStories, and My Library reads myLibraryStories. Each row navigates to a route built
 * with routeOf from the story's values and its index in the full list. The detail, search-result
 * and library pages read that index back to pick the story from the same list. StoryPage draws all
 * three pages: it shows the text and shares the title plus the body with an ACTION_SEND intent.
 */
package com.velrovan.bibliantv.view.bible_story

import android.content.Intent
import com.velrovan.bibliantv.view.routeOf
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.velrovan.bibliantv.MainActivity
import com.velrovan.bibliantv.navigation.Screen
import com.velrovan.bibliantv.view.ScreenFrame

/** A bible story as the screens show it, with the values its detail route takes. */
data class BibleStory(val qid: String, val title: String, val text: String, val sub: String = "0", val subIndex: String = "0", val version: String = "1")

// Server data (behind a hidden URL): empty unless filled.
val bibleStories = mutableStateListOf<BibleStory>()
/**
 * Stories kept for My Library, looked up by position on the markasread page.
 */
val myLibraryStories = mutableStateListOf<BibleStory>()

/** Rows of stories (with their index in the held list); a row opens [route] of that story. */
@Composable
private fun StoryList(navController: NavHostController, stories: List<IndexedValue<BibleStory>>, route: (Int, BibleStory) -> String) =
    LazyColumn {
        /**
         * The index unpacked here comes from withIndex over the full list, not from the row's
         * position on screen. Because of this, filtered search rows still point at the right
         * story.
         */
        items(stories) { (i, story) ->
            Text(story.title, Modifier.fillMaxWidth().clickable { navController.navigate(route(i, story)) }.padding(8.dp))
        }
    }

@Composable
fun bibleStoryHomeScreen(navController: NavHostController, mainActivity: MainActivity) {
    // Each action icon is drawn by calling its lambda with currentComposer and a changed value of
    // 0.
    ScreenFrame(navController, "Bible Stories", backIcon = { BibleStoryHomeIcons.backIcon(currentComposer, 0) }, actions = {
        BibleStoryHomeIcons.blankIcon(currentComposer, 0)
        IconButton({ navController.navigate(Screen.bibleStorySearch.route) }, Modifier.semantics { contentDescription = "Search" }) { BibleStoryHomeIcons.searchIcon(currentComposer, 0) }
        IconButton({ navController.navigate(Screen.bibleStoryMyLibrary.route) }, Modifier.semantics { contentDescription = "My library" }) { BibleStoryHomeIcons.libraryIcon(currentComposer, 0) }
    }) {
        // For example, the third story gives routeOf(detail route, qid, 2, sub, subIndex,
        // version). detailScreen later parses "2" back as the index.
        StoryList(navController, bibleStories.withIndex().toList()) { i, st ->
            routeOf(Screen.bibleStoryDetail.route, st.qid, i, st.sub, st.subIndex, st.version)
        }
    }
}

@Composable
fun bibleStorySearchScreen(mainActivity: MainActivity, navController: NavHostController) {
    // The query is held only by remember, so it resets when the screen leaves composition.
    var text by remember { mutableStateOf("") }
    ScreenFrame(navController, "Search Stories") {
        TextField(text, { text = it }, Modifier.fillMaxWidth(), label = { StorySearchLabel.label(currentComposer, 0) })
        // Matching is a case-insensitive substring test on the title. An empty query is contained
        // in every title, so all stories show until the user types.
        StoryList(navController, bibleStories.withIndex().filter { it.value.title.contains(text, ignoreCase = true) }) { i, st ->
            routeOf(Screen.searchPage.route, st.qid, i)
        }
    }
}

@Composable
fun biblestory_mylibrary(mainActivity: MainActivity, navController: NavHostController) =
    ScreenFrame(navController, "My Library") {
        // Only the index travels in the route, so markasread_list finds the story by its position
        // in myLibraryStories.
        StoryList(navController, myLibraryStories.withIndex().toList()) { i, _ -> routeOf(Screen.markasreadList.route, i) }
    }

/**
 * qid and the subcategory values only go into the frame's values; the story itself is chosen by
 * index alone.
 */
@Composable
fun detailScreen(
    mainActivity: MainActivity, navController: NavHostController, qid: String, index: String,
    is_sub_category_avalilable: String, subcatindex: String, question_version: String
) = StoryPage(mainActivity, navController, bibleStories, index, listOf(qid, index, is_sub_category_avalilable, subcatindex, question_version),
    StoryDetailShareIcon.icon)

@Composable
fun markasread_list(mainActivity: MainActivity, navController: NavHostController, index: String) =
    StoryPage(mainActivity, navController, myLibraryStories, index, listOf(index), MyLibraryStoryShareIcon.icon)

/**
 * The search row passes its full-list index, and this page reads bibleStories with it, so the two
 * agree.
 */
@Composable
fun search_page(mainActivity: MainActivity, navController: NavHostController, qid: String, index: String) =
    StoryPage(mainActivity, navController, bibleStories, index, listOf(qid, index), FoundStoryShareIcon.icon)

/** The story at [index] of [stories] with the given values; the share icon sends its text with ACTION_SEND. */
@Composable
private fun StoryPage(
    mainActivity: MainActivity, navController: NavHostController, stories: List<BibleStory>, index: String,
    values: List<String>, shareIcon: (Composer, Int) -> Unit
) {
    // An index that is not a number or is out of range gives null instead of throwing. For
    // example, "7" with five stories gives null.
    val story = index.toIntOrNull()?.let { stories.getOrNull(it) }
    // With no story, the shared text is empty and the title and body below are blank.
    val text = story?.let { it.title + "\n" + it.text } ?: ""
    ScreenFrame(navController, story?.title ?: "", values, actions = {
        IconButton({
            // The intent is started straight from the activity, with no chooser around it.
            mainActivity.startActivity(Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text))
        }, Modifier.semantics { contentDescription = "Share" }) { shareIcon(currentComposer, 0) }
    }) {
        Text(story?.text ?: "")
    }
}
