/*
 * Routes for the settings pages that show web content, plus About Us. Most receive a Composer and
 * change bits from their caller and draw through drawWithComposer; fundDonation and talktosupport
 * are ordinary composables instead. Each web page is a DevelopmentWebPage given a title and the
 * URL that developmentUrl yields from its lambda.
 */
package com.velrovan.bibliantv.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.navigation.NavHostController
import com.velrovan.bibliantv.MainActivity
import com.velrovan.bibliantv.R

fun Privacypolicy(navController: NavHostController, mainActivity: MainActivity, composer: Composer, changed: Int) =
    drawWithComposer(composer, changed) {
        DevelopmentWebPage(navController, "Privacy Policy", developmentUrl { getBiblePrivacyPolicy() })
    }

fun TermsandCondition(navController: NavHostController, mainActivity: MainActivity, composer: Composer, changed: Int) =
    drawWithComposer(composer, changed) {
        DevelopmentWebPage(navController, "Terms and Conditions", developmentUrl { getBibleTermsCondition() })
    }

/** [x] only fills the place of a parameter whose default the caller takes (bit 3 of [default]). */
fun feedback(
    navController: NavHostController, mainActivity: MainActivity, screenName: String, x: Any? = null,
    composer: Composer, changed: Int, default: Int
) = drawWithComposer(composer, changed) {
    // screenName is passed on as a one-item list, the same way talktosupport passes screen_type.
    DevelopmentWebPage(navController, "Feedback", developmentUrl { getFeedbackUrl() }, listOf(screenName))
}

@Composable
fun fundDonation(mainActivity: MainActivity, navController: NavHostController) =
    DevelopmentWebPage(navController, "Donate", developmentUrl { getDontationUrl() })

@Composable
fun talktosupport(mainActivity: MainActivity, navController: NavHostController, screen_type: String) =
    DevelopmentWebPage(navController, "Talk to Support", developmentUrl { getTalktoSupport() }, listOf(screen_type))

fun AboutUs(navController: NavHostController, mainActivity: MainActivity, composer: Composer, changed: Int) =
    drawWithComposer(composer, changed) {
        // versionName may be null; the elvis operator turns that into an empty string, so the line
        // reads "Version " with nothing after it.
        val version = mainActivity.packageManager.getPackageInfo(mainActivity.packageName, 0).versionName ?: ""
        // ScreenFrame gets values but no content, so the page is just the title bar and these two
        // lines.
        ScreenFrame(navController, "About Us", listOf(mainActivity.getString(R.string.app_name), "Version $version"))
    }
