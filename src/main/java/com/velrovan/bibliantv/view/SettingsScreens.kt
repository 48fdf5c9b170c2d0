/*
 * Builds the settings menu and the screens behind several of its rows, all drawn through
 * ScreenFrame with SettingEntry as the tappable row. Theme colour, font size and reset share two
 * in-memory values, topbar and utils.default_fontSize. They also share the preference keys
 * "topbar_color" and "font_size", so reset undoes what the other two screens write.
 */
package com.velrovan.bibliantv.view

import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.velrovan.bibliantv.MainActivity
import com.velrovan.bibliantv.getNonScaledSp
import com.velrovan.bibliantv.navigation.Screen
import com.velrovan.bibliantv.ui.theme.DefaultTopbar
import com.velrovan.bibliantv.ui.theme.topbar

/** One tappable line of a settings list. */
@Composable
internal fun SettingEntry(label: String, background: Color = Color.Transparent, onClick: () -> Unit) {
    // Colour swatches pass a background and get white text. Plain rows keep Transparent, which
    // leaves the colour Unspecified so the inherited text colour applies. Background and clickable
    // come before padding, so both the fill and the tap area cover the 12 dp inset too.
    Text(
        label,
        fontSize = getNonScaledSp(utils.default_fontSize),
        color = if (background == Color.Transparent) Color.Unspecified else Color.White,
        modifier = Modifier.fillMaxWidth().background(background).clickable(onClick = onClick).padding(12.dp)
    )
    Divider()
}

@Composable
fun newSettingScreen(mainActivity: MainActivity, navController: NavHostController) {
    // Each pair maps a label to a route, and the list order is the on-screen order. Only the
    // support and feedback entries are built through routeOf with "Settings"; these are the two
    // screens that take the caller's name.
    val entries = listOf(
        "Theme Colour" to Screen.themeColorSelect.route,
        "Themes" to Screen.themeschange.route,
        "Font Size" to Screen.fontDecoration.route,
        "Notifications" to Screen.notification.route,
        "Reset" to Screen.reset.route,
        "Rate Us" to Screen.rateUs.route,
        "Privacy and Terms" to Screen.settingsPrivacy.route,
        "Talk to Support" to routeOf(Screen.talkToSupport.route, "Settings"),
        "Feedback" to routeOf(Screen.feedback.route, "Settings"),
        "Subscription" to Screen.subscription.route,
        "Login" to Screen.login.route,
        "About Us" to Screen.AboutUs.route,
    )
    ScreenFrame(navController, "Settings") {
        Column(Modifier.verticalScroll(rememberScrollState())) {
            // Destructuring splits each pair, and a click pushes that row's route onto the back
            // stack.
            entries.forEach { (label, route) -> SettingEntry(label) { navController.navigate(route) } }
        }
    }
}

/** The colours the top bar can take. */
internal val themeColours = listOf(
    "Blue" to DefaultTopbar, "Red" to Color(0xFFD32F2F), "Green" to Color(0xFF388E3C),
    "Purple" to Color(0xFF7B1FA2), "Black" to Color(0xFF212121),
)

@Composable
fun themeColorSelectScreen(mainActivity: MainActivity, navController: NavHostController) {
    ScreenFrame(navController, "Theme Colour", backIcon = ThemeColorBackIcon.icon) {
        themeColours.forEach { (name, colour) ->
            SettingEntry(name, colour) {
                // topbar is the colour that ScreenFrame and the themed buttons read; the next line
                // writes the same choice to preferences.
                topbar = colour
                // Color.value is the packed ULong form of the colour, so the saved string is that
                // number in decimal, not a hex code or the colour's name.
                utils.sharedHelper.putString(mainActivity, "topbar_color", colour.value.toString())
            }
        }
    }
}

@Composable
fun fontDecorationScreen(mainActivity: MainActivity, navController: NavHostController) {
    ScreenFrame(navController, "Font Size") {
        Text("Sample text", fontSize = getNonScaledSp(utils.default_fontSize))
        listOf(14, 16, 18, 20, 22).forEach { size ->
            SettingEntry("Size $size") {
                // Tapping "Size 20" sets utils.default_fontSize to 20 and saves "20" under
                // "font_size"; SettingEntry and the labels read that value.
                utils.default_fontSize = size
                utils.sharedHelper.putString(mainActivity, "font_size", size.toString())
            }
        }
    }
}

@Composable
fun resetScreen(mainActivity: MainActivity, navController: NavHostController) {
    ScreenFrame(navController, "Reset") {
        Text("Colour, text size and home theme go back to their defaults.")
        // onClick runs in a fixed order. First it removes the three keys from preferences. Then it
        // returns the in-memory colour and size to DefaultTopbar and utils.DEFAULT_FONT_SIZE, and
        // finally a toast confirms. "home_theme" is only removed from storage; this code changes
        // no in-memory home value.
        Button(
            onClick = {
                listOf("topbar_color", "font_size", "home_theme").forEach { utils.sharedHelper.remove(mainActivity, it) }
                topbar = DefaultTopbar
                utils.default_fontSize = utils.DEFAULT_FONT_SIZE
                utils.ToastMessage(mainActivity, "Settings reset")
            },
            colors = ButtonDefaults.buttonColors(backgroundColor = topbar),
            content = ResetSettingsLabel.label
        )
    }
}

/** Opens the store page of this app's package. */
fun openStorePage(mainActivity: MainActivity) =
    mainActivity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + mainActivity.packageName)))

@Composable
fun rateusscreen(mainActivity: MainActivity, navController: NavHostController) {
    // Unlike Rateus_alert, this screen never closes the app. The store button leaves the screen in
    // place, and the text button pops back.
    ScreenFrame(navController, "Rate this app") {
        Text("Enjoying the app? Tell others on its store page.", fontSize = getNonScaledSp(utils.default_fontSize))
        Button(
            onClick = { openStorePage(mainActivity) },
            colors = ButtonDefaults.buttonColors(backgroundColor = topbar),
            content = RateUsButtonLabel.label
        )
        TextButton(onClick = { navController.popBackStack() }) { MaybeLaterLabel.label() }
    }
}

@Composable
fun settingMenuprivacyandterms(mainActivity: MainActivity, navController: NavHostController) {
    // The back icon passed here draws the same filled white arrow as ScreenFrame's default.
    ScreenFrame(navController, "Privacy and Terms", backIcon = PrivacyAndTermsBackIcon.icon) {
        SettingEntry("Privacy Policy") { navController.navigate(Screen.privacy.route) }
        SettingEntry("Terms and Conditions") { navController.navigate(Screen.termsandCondition.route) }
    }
}
