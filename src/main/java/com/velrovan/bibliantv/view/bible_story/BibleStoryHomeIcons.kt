/*
 * Holds the four icon contents for the bible story home top bar as prebuilt composable lambdas.
 * Callers invoke each one with the current composer and a changed flag of 0. The back and blank
 * icons share one arrow image and one size so they line up. The search and library icons draw
 * drawable resources tinted white.
 */
package com.velrovan.bibliantv.view.bible_story

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowLeft
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.velrovan.bibliantv.R
import com.velrovan.bibliantv.view.utils

/**
 * Each field is built once when this object is first used and then shared. No field captures any
 * values, so one instance serves every use.
 */
@Suppress("UNCHECKED_CAST")
object BibleStoryHomeIcons {
    /**
     * The first argument is this lambda's group key, and each key here is distinct. The cast back
     * to a plain function type is why UNCHECKED_CAST is suppressed.
     */
    internal val backIcon: (Composer, Int) -> Unit = composableLambdaInstance(-1777868275, false) @Composable {
        // The size is read from utils.iconfortopbar during composition, and blankIcon reads the
        // same value, so changing it resizes both icons together.
        Icon(
            imageVector = Icons.Default.KeyboardArrowLeft,
            contentDescription = null,
            modifier = Modifier.size(utils.iconfortopbar.dp),
            tint = Color.White
        )

    } as (Composer, Int) -> Unit
    /**
     * This matches backIcon's size but is transparent. It takes up the same layout space while
     * showing nothing.
     */
    internal val blankIcon: (Composer, Int) -> Unit = composableLambdaInstance(1991688438, false) @Composable {
        // On the home screen this is drawn first in the actions row, ahead of the search and
        // library buttons.
        Icon(
            imageVector = Icons.Default.KeyboardArrowLeft,
            contentDescription = null,
            modifier = Modifier.size(utils.iconfortopbar.dp),
            tint = Color.Transparent
        )

    } as (Composer, Int) -> Unit
    /**
     * There is no size modifier, so the icon uses the drawable's intrinsic size or Icon's default
     * size.
     */
    internal val searchIcon: (Composer, Int) -> Unit = composableLambdaInstance(1915849877, false) @Composable {
        // The drawable comes from R.drawable.search and is drawn in white like the other bar
        // icons.
        Icon(
            painter = androidx.compose.ui.res.painterResource(id = R.drawable.search),
            contentDescription = null,
            tint = Color.White
        )

    } as (Composer, Int) -> Unit
    /**
     * Like searchIcon, it has no size modifier and tints its drawable white. On the home bar it
     * sits inside the button that opens My Library.
     */
    internal val libraryIcon: (Composer, Int) -> Unit = composableLambdaInstance(1840011316, false) @Composable {
        Icon(
            painter = androidx.compose.ui.res.painterResource(id = R.drawable.ic_my_library),
            contentDescription = null,
            tint = Color.White
        )
    } as (Composer, Int) -> Unit
}
