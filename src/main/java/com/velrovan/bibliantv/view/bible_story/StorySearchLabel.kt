/*
 * Holds the label content for the story search field: a fixed "Search" text that
 * bibleStorySearchScreen draws in the label slot of its TextField.
 */
package com.velrovan.bibliantv.view.bible_story

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.graphics.Color

import com.velrovan.bibliantv.nonScaledSp
import com.velrovan.bibliantv.view.utils

@Suppress("UNCHECKED_CAST")
object StorySearchLabel {
    /**
     * The black color is fixed and not read from the theme. The size comes from
     * utils.rateus_content, so changing that value resizes this label as well.
     */
    internal val label: (Composer, Int) -> Unit = composableLambdaInstance(-1914722782, false) @Composable {
        // The word is a literal string in code, not a string resource.
        Text(
            "Search",
            color = Color.Black,
            fontSize = utils.rateus_content.nonScaledSp
        )
    } as (Composer, Int) -> Unit
}
