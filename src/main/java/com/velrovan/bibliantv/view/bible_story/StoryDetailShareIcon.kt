/*
 * Holds the share icon content that detailScreen passes to StoryPage, built once and drawn from
 * the share drawable.
 */
package com.velrovan.bibliantv.view.bible_story

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.res.painterResource

import com.velrovan.bibliantv.R

@Suppress("UNCHECKED_CAST")
object StoryDetailShareIcon {
    /**
     * The empty string is passed positionally as contentDescription. With no tint given, the icon
     * uses the surrounding content color.
     */
    internal val icon: (Composer, Int) -> Unit = composableLambdaInstance(-1581365869, false) @Composable {
        // This is drawn inside StoryPage's share button, which supplies the "Share" description
        // for accessibility.
        androidx.compose.material.Icon(
            painter = painterResource(id = R.drawable.share),
            ""
        )

    } as (Composer, Int) -> Unit
}
