/*
 * Composes the landline number as clickable text whose click runs a DialLandlineAction built from
 * the same string, so the shown and handed-on numbers match.
 */
package com.velrovan.bibliantv.view.nearbychurch

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.velrovan.bibliantv.MainActivity

class LandlineText(
    private val landline: String,
    private val isDark: Boolean,
    private val mainActivity: MainActivity
) {
    @Composable
    operator fun invoke() {
        // clickable comes before padding, so the 8 dp padding is inside the tap area; text is
        // white when isDark is true, black otherwise.
        Text(
            text = landline,
            modifier = Modifier
                .clickable(onClick = DialLandlineAction(mainActivity, landline))
                .padding(8.dp),
            color = if (isDark) Color.White else Color.Black
        )
    }

}
