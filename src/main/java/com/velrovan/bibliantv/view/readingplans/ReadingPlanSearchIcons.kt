/*
 * Provides the three icons of the plan search screen as composable lambda values, which
 * readingplansearchScreen passes to ScreenFrame and the TextField.
 */
package com.velrovan.bibliantv.view.readingplans

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowLeft
import androidx.compose.material.icons.filled.Search
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.velrovan.bibliantv.R
import com.velrovan.bibliantv.view.utils

object ReadingPlanSearchIcons {
    /**
     * The size comes from utils.iconfortopbar, read as dp, so changing that value resizes this
     * back arrow.
     */
    internal val backIcon: @Composable () -> Unit = {
        val tmp0 = Icons.Default.KeyboardArrowLeft
        Icon(tmp0, "", Modifier.size(utils.iconfortopbar.dp), Color.White)
    }

    /**
     * Tinted black, not white, so this cancel icon needs a light background to stay visible.
     */
    internal val cancelIcon: @Composable () -> Unit = {
        val tmp0 = painterResource(R.drawable.cancel)
        Icon(tmp0, "", Modifier, Color.Black)
    }

    /**
     * Tinted white to sit on the TextField, whose background is the topbar color.
     */
    internal val searchIcon: @Composable () -> Unit = {
        val tmp0 = Icons.Default.Search
        Icon(tmp0, "", tint = Color.White)
    }
}
