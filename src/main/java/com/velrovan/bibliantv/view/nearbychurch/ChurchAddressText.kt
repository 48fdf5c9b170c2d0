/*
 * Shows the chruch_address field of the selected church as padded text whose color follows isDark.
 */
package com.velrovan.bibliantv.view.nearbychurch

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.velrovan.bibliantv.Entity.ApiEntity.nearbychurch.long_lat_church.Data
import com.velrovan.bibliantv.view.utils

class ChurchAddressText(private val isDark: Boolean) {

    /**
     * homeScreenList is snapshot state, so a change to it recomposes this text.
     * selectedImagePosition is a plain var, so changing it alone does not.
     */
    @Composable
    operator fun invoke() {
        // Reads the entry at selectedImagePosition on every composition, so it must be a Data.
        Text(
            text = (utils.homeScreenList[utils.selectedImagePosition] as Data).chruch_address,
            modifier = Modifier.padding(8.dp),
            color = if (isDark) Color.White else Color.Black
        )

    }
}
