/*
 * Draws the check_square drawable at utils.size20 dp, tinted white when isDark.element is true and
 * black otherwise. A Ref.BooleanRef is not Compose state, so changing it does not recompose this
 * icon by itself; the new tint appears only on the next recomposition.
 */
package com.velrovan.bibliantv.view.backgroundMusic

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.velrovan.bibliantv.R
import com.velrovan.bibliantv.view.utils
import kotlin.jvm.internal.Ref

internal class CheckIcon(val isDark: Ref.BooleanRef) {
    @Composable
    operator fun invoke() {
            Icon(
                painter = painterResource(R.drawable.check_square),
                contentDescription = "",
                modifier = Modifier.size(utils.size20.dp),
                tint = if (isDark.element) Color.White else Color.Black
            )
    }
}
