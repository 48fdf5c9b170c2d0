/*
 * Checks that the Bible story screens reach a story's detail from the home list, the search page
 * and the library. Each test fills the shared story lists, opens the home route and taps as a user
 * would. It then shares the opened story and expects the story's title and text joined by a
 * newline.
 */
package com.velrovan.bibliantv.content

import android.content.Intent
import com.velrovan.bibliantv.view.bible_story.BibleStory
import com.velrovan.bibliantv.view.bible_story.bibleStories
import com.velrovan.bibliantv.view.bible_story.myLibraryStories
import com.velrovan.bibliantv.navigation.Screen
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test

class BibleStoryTest : ContentTest() {
    private val noah = BibleStory("q1", "Noah", "The ark", "yes", "2", "v3")
    private val jonah = BibleStory("q4", "Jonah", "The whale")

    /**
     * The story lists are global, so entries left here would show up in the next test.
     */
    @After fun clear() { bibleStories.clear(); myLibraryStories.clear() }

    private fun shared(): String {
        tap("Share")
        // Takes the intent that the Share tap started and fails unless it is a send that carries
        // text.
        return started().also { assertEquals(Intent.ACTION_SEND, it.action) }.getStringExtra(Intent.EXTRA_TEXT)!!
    }

    @Test fun homeOpensTheStoryDetail() {
        bibleStories += listOf(jonah, noah)
        go(Screen.bibleStoryHome.route)
        click("Noah")
        see("q1", "1", "yes", "2", "v3", "The ark")
        assertEquals("Noah\nThe ark", shared())
    }

    @Test fun searchShowsMatchingTitlesAndOpensTheSearchPage() {
        bibleStories += listOf(noah, jonah)
        go(Screen.bibleStoryHome.route)
        tap("Search")
        type("JON")
        gone("Noah")
        click("Jonah")
        see("q4", "1", "The whale")
        assertEquals("Jonah\nThe whale", shared())
    }

    @Test fun libraryOpensTheMarkedStory() {
        myLibraryStories += listOf(jonah, noah)
        go(Screen.bibleStoryHome.route)
        tap("My library")
        click("Noah")
        see("1", "The ark")
        assertEquals("Noah\nThe ark", shared())
    }
}
