/*
 * Holds the share icon content that search_page passes to StoryPage, drawn from the share drawable
 * with an empty content description.
 */
package com.velrovan.bibliantv.view.bible_story

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

import com.velrovan.bibliantv.R

@Suppress("UNCHECKED_CAST")
object FoundStoryShareIcon {
    /**
     * No tint is given, so the icon takes the content color from wherever it is placed.
     */
    internal val icon: (Composer, Int) -> Unit = composableLambdaInstance(1420398868, false) @Composable {
        // StoryPage wraps this icon in a button whose semantics set the "Share" description.
        androidx.compose.material.Icon(
            painter = androidx.compose.ui.res.painterResource(id = R.drawable.share),
            contentDescription = ""
        )
    } as (Composer, Int) -> Unit
}
