/*
 * Supplies the back icon, search icon and trailing spacer that PlansHome hands to ScreenFrame,
 * IconButton and its LazyColumn. Because they are values in an object, each lambda is created
 * once, when the object is first used.
 */
package com.velrovan.bibliantv.view.readingplans

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowLeft
import androidx.compose.material.icons.filled.Search
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.velrovan.bibliantv.view.utils
import androidx.compose.foundation.layout.size

object ReadingPlansHomeParts {
    /**
     * A null contentDescription marks the arrow as decorative. Its size follows
     * utils.iconfortopbar in dp.
     */
    internal val backIcon: @Composable () -> Unit = {
        val tmp0 = Icons.Default.KeyboardArrowLeft
        val tmp1_group: Modifier = Modifier.size(utils.iconfortopbar.dp)
        Icon(tmp0, contentDescription = null, tmp1_group, Color.White)
    }

    /**
     * The null description leaves the label to the enclosing IconButton, which PlansHome marks
     * "Search". The white tint suits the top bar.
     */
    internal val searchIcon: @Composable () -> Unit = {
        val tmp0 = Icons.Default.Search
        Icon(tmp0, contentDescription = null, tint = Color.White)
    }

    /**
     * The LazyItemScope receiver lets this be used as a lazy list item. A padding of 70.dp on
     * every side of an empty Spacer takes 140dp in each direction.
     */
    internal val bottomSpacer: @Composable LazyItemScope.() -> Unit = {
        Spacer(Modifier.padding(70.dp))
    }
}
