/*
 * Renders how far the selected church is by reading the distance string of the
 * utils.homeScreenList entry at utils.selectedImagePosition; that entry must be a Data, or the
 * hard cast throws.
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

class ChurchAddressDistanceText(private val isDark: Boolean) {

    @Composable
    operator fun invoke() {
        // The check is a string match. Only exactly "0.0" hides the line, so "0" or "0.00" still
        // shows. "2.5" renders " 2.5 km from your location".
        if ((utils.homeScreenList[utils.selectedImagePosition] as Data).distance != "0.0")
            // In ChurchDescription this is reached only after getOrNull found a Data at the same
            // index, so the index and cast hold there. Text is white when dark and black
            // otherwise, padded 8dp on every side.
            Text(
                text = " "+(utils.homeScreenList[utils.selectedImagePosition] as Data).distance + " km from your location",
                modifier = Modifier.padding(8.dp),
                color = if (isDark) Color.White else Color.Black
            )

    }
}
