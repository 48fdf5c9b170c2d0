/*
 * Shows, as a lazy list item, the description of the element selected in shared utils state, in
 * white on dark theme and black otherwise.
 */
package com.velrovan.bibliantv.view.nearbychurch

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight

import com.velrovan.bibliantv.Entity.ApiEntity.nearbychurch.long_lat_church.Data
import com.velrovan.bibliantv.MainActivity
import com.velrovan.bibliantv.R
import com.velrovan.bibliantv.nonScaledSp
import com.velrovan.bibliantv.view.utils

class AboutusDescriptionItem(val mainActivity: MainActivity, val isDark: Boolean) {
    @Composable
    operator fun LazyItemScope.invoke() {
        // Reads utils.homeScreenList at utils.selectedImagePosition; the element must be a Data or
        // the as-cast throws during composition.
        val chruch_description = (utils.homeScreenList[utils.selectedImagePosition] as Data).chruch_description
        // 19 when utils.TabDevice returns true for the activity, else 15, then converted through
        // nonScaledSp.
        val scaledSize = if (utils.TabDevice(mainActivity)) 19 else 15
        val fontSize = scaledSize.nonScaledSp
        val fontFamily = FontFamily(Font(R.font.regular))
        Text(
            text = chruch_description,
            style = TextStyle(
                color = if (isDark) Color.White else Color.Black,
                fontSize = fontSize,
                fontWeight = FontWeight.Normal,
                fontFamily = fontFamily
            )
        )
    }

}
