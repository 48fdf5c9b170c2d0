/*
 * Builds the nearby-church screens: a list of every church in utils.homeScreenList and a detail
 * page for the chosen one. A tap in the list stores the row index in utils.selectedImagePosition
 * before navigating to the description route. The detail page, and the address and distance parts
 * it places, read the church back from that index. Two route entry points share one detail
 * composable.
 */
package com.velrovan.bibliantv.view.nearbychurch

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.velrovan.bibliantv.Entity.ApiEntity.nearbychurch.long_lat_church.Data
import com.velrovan.bibliantv.MainActivity
import com.velrovan.bibliantv.navigation.Screen
import com.velrovan.bibliantv.view.MessageBubble
import com.velrovan.bibliantv.view.bubbleColor
import com.velrovan.bibliantv.view.ScreenFrame
import com.velrovan.bibliantv.view.utils

/** The churches held in utils.homeScreenList; a tap selects one and opens its description. */
@Composable
fun FHomeScreen(mainActivity: MainActivity, navController: NavHostController) {
    ScreenFrame(navController, "Nearby Church") {
        LazyColumn {
            // Entries must be Data, because the hard cast throws on anything else. The index i is
            // what later selects the church.
            itemsIndexed(utils.homeScreenList) { i, item ->
                val church = item as Data
                Column(Modifier.fillMaxWidth().clickable {
                    // The index is stored before navigate because the description page reads it
                    // when it first composes.
                    utils.selectedImagePosition = i
                    navController.navigate(Screen.descriptionPage.route)
                }.padding(8.dp)) {
                    Text(church.name, fontWeight = FontWeight.Bold)
                    Text(church.chruch_address)
                    // This is the same string test as ChurchAddressDistanceText. Only exactly
                    // "0.0" hides the distance, so "3" shows "3 km".
                    if (church.distance != "0.0") Text(church.distance + " km")
                }
                Divider()
            }
        }
    }
}

/**
 * description_page and nearbychurchDescriptionFromMyLib render the identical ChurchDescription, so
 * a change there shows on both routes.
 */
@Composable
fun description_page(mainActivity: MainActivity, navController: NavHostController) =
    ChurchDescription(mainActivity, navController)

@Composable
fun nearbychurchDescriptionFromMyLib(mainActivity: MainActivity, navController: NavHostController) =
    ChurchDescription(mainActivity, navController)

/** The selected church (utils.homeScreenList[utils.selectedImagePosition]), drawn with its items and bubbles. */
@Composable
private fun ChurchDescription(mainActivity: MainActivity, navController: NavHostController) {
    // With no church held (the list is empty unless filled) only the frame is shown.
    val church = utils.homeScreenList.getOrNull(utils.selectedImagePosition) as? Data
    // isDark is read once here and passed to every item, so all parts switch theme together.
    val isDark = isSystemInDarkTheme()
    // The title falls back to an empty string when no church was found.
    ScreenFrame(navController, church?.name ?: "") {
        // The dark theme's white texts go on a black page.
        if (church != null) LazyColumn(if (isDark) Modifier.fillMaxSize().background(Color.Black) else Modifier) {
            item { with(AboutusDescriptionItem(mainActivity, isDark)) { invoke() } }
            // with(...) { invoke(...) } calls each part's member-extension invoke. The address and
            // distance parts need a BoxScope, which the surrounding Box supplies.
            item { Box { with(ChurchAddressBubble(isDark)) { invoke(Modifier) } } }
            item { Box { with(ChurchAddressDistanceBubble(isDark)) { invoke(Modifier) } } }
            // Phone and landline take values from the church found here. The address and distance
            // parts look the church up again through utils themselves.
            item { Box { with(PhoneNumberBubble(church.phone, isDark, mainActivity)) { invoke(Modifier) } } }
            item { MessageBubble(color = bubbleColor(isDark)) { LandlineText(church.landline, isDark, mainActivity)() } }
        }
    }
}
