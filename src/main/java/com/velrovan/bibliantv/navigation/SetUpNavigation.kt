/*
 * Builds the app's single navigation graph and its global back-button rule. SetUpNavigation
 * remembers one NavHostController, gives it to the activity, and registers every destination under
 * its Screen route. Routes that carry arguments get path placeholders from the args helper. Each
 * composable block creates a route object and calls it in one of three shapes: a four-argument
 * function with the current composer, a composable invoke with scope and entry, or a Content
 * method. After the graph, a BackHandler chooses between popping, finishing the activity and
 * showing the rate-us alert, using markers that route classes store in utils.
 */
package com.velrovan.bibliantv.navigation

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.velrovan.bibliantv.MainActivity
import com.velrovan.bibliantv.view.Rateus_alert
import com.velrovan.bibliantv.view.backgroundMusic.CopyRightWebView
import com.velrovan.bibliantv.view.utils

/** The route with its argument keys, in the order the destination reads them. */
private fun Screen.args(vararg keys: String) = route + keys.joinToString("") { "/{$it}" }

/** The one NavHost: every route class of this package under its Screen entry. */
@Composable
fun SetUpNavigation(mainActivity: MainActivity) {
    // rememberNavController returns the same controller on every recomposition, so the assignment
    // below keeps handing the activity one instance.
    val navController = rememberNavController()
    // The activity holds the same controller the NavHost uses. Navigation started through the
    // activity therefore acts on this graph.
    mainActivity.navController = navController
    // Produces the home route followed by "/{counter}/{chap}/{bookname}/{versecount}". The same
    // string is registered as a destination and later compared with currentDestination?.route in
    // the back handler, so both uses must keep sharing this one value.
    val homeRoute = Screen.home.args("counter", "chap", "bookname", "versecount")
    // The first composition shows the splash destination. Any other destination appears only after
    // something navigates to it.
    NavHost(navController, startDestination = Screen.splash.route) {
        // Constructor order differs between route classes: some take the controller first, others
        // the activity first. Each call here follows its own class. The route object is rebuilt on
        // each composition of its block and holds no state of its own.
        composable(Screen.splash.route) { SplashRoute(navController, mainActivity)(this, it, currentComposer, 0) }
        composable(Screen.onboard.route) { OnboardingRoute(navController, mainActivity).Content(this, it) }
        // Arguments declared only as path placeholders default to string type. That is why the
        // route classes read them with getString.
        composable(homeRoute) { HomeRoute(mainActivity, navController)(this, it, currentComposer, 0) }
        composable(Screen.menu.route) { MenuRoute(navController, mainActivity)(this, it, currentComposer, 0) }
        composable(Screen.hambarMenuScreen.route) { HamburgerMenuRoute(navController, mainActivity)(this, it) }
        // The detail screen reads only "index". Navigating to it needs the description route plus
        // one more path segment.
        composable(Screen.description.args("index")) { MiraclePrayerDetailRoute(mainActivity, navController)(this, it, currentComposer, 0) }
        // Three path segments are required, in the order index, video_id, category_name1.
        composable(Screen.videoplay.args("index", "video_id", "category_name1")) {
            VideoPlayRoute(mainActivity, navController)(this, it, currentComposer, 0)
        }
        composable(Screen.feedback.args("screenName")) { FeedbackRoute(navController, mainActivity)(this, it, currentComposer, 0) }
        composable(Screen.AboutUs.route) { AboutUsRoute(navController, mainActivity)(this, it, currentComposer, 0) }
        composable(Screen.wallapaperfav.args("index")) { WallpaperFavouriteRoute(navController, mainActivity)(this, it, currentComposer, 0) }
        composable(Screen.termsandCondition.route) { TermsAndConditionRoute(navController, mainActivity)(this, it, currentComposer, 0) }
        composable(Screen.privacy.route) { PrivacyPolicyRoute(navController, mainActivity)(this, it, currentComposer, 0) }
        composable(Screen.CalendarScreen.route) { CalendarRoute(mainActivity, navController)(this, it, currentComposer, 0) }
        composable(Screen.festivalDetails.route) { FestivalDetailsRoute(navController, mainActivity)(this, it, currentComposer, 0) }
        // The product routes are built with the controller alone, because their classes take no
        // activity.
        composable(Screen.productHome.route) { ProductHomeRoute(navController)(this, it) }
        composable(Screen.productFavourite.route) { ProductFavouriteRoute(navController)(this, it) }
        composable(Screen.favouriteDetail.route) { FavouriteDetailRoute(navController)(this, it) }
        composable(Screen.productDetails.route) { ProductDetailsRoute(navController)(this, it) }
        composable(Screen.praisesHome.route) { PraisesHomeRoute(mainActivity, navController)(this, it) }
        composable(Screen.praisesList.route) { PraisesListRoute(mainActivity, navController)(this, it) }
        composable(Screen.notificationHistory.route) { NotificationHistoryRoute(mainActivity, navController)(this, it) }
        composable(Screen.popularverseCategory.route) { PopularVerseCategoryRoute(mainActivity, navController)(this, it) }
        // PopularVerseRoute reads both keys by name. The path segments must still follow this
        // order when navigating.
        composable(Screen.popularverse.args("category", "categoryname")) { PopularVerseRoute(mainActivity, navController)(this, it) }
        composable(Screen.commentview.args("booknum", "chapternum", "versenum")) { CommentViewRoute(mainActivity, navController)(this, it) }
        composable(Screen.miracelHome.route) { MiraclePrayersRoute(mainActivity, navController)(this, it) }
        // Path arguments are required, so a path without the TabIndex segment does not match this
        // destination.
        composable(Screen.mylib.args("TabIndex")) { MyLibraryRoute(mainActivity, navController)(this, it) }
        composable(Screen.daily_verse.route) { DailyVerseRoute(mainActivity, navController)(this, it) }
        composable(Screen.quotes.route) { QuotesRoute(mainActivity, navController)(this, it) }
        composable(Screen.imageshow.args("imagecategoryid", "imagecategoryname")) { ImageShowRoute(mainActivity, navController)(this, it) }
        composable(Screen.singleimage.args("imageList", "index", "value")) { SingleImageRoute(mainActivity, navController)(this, it) }
        // SubscriptionRoute is given only the activity.
        composable(Screen.subscription.route) { SubscriptionRoute(mainActivity)(this, it) }
        composable(Screen.videocategory.route) { VideoCategoryRoute(navController, mainActivity)(this, it) }
        composable(Screen.videoshow.args("category_id", "category_name")) { VideoShowRoute(navController, mainActivity)(this, it) }
        composable(Screen.requestview.route) { PrayerRequestRoute(mainActivity, navController)(this, it, currentComposer, 0) }
        // PrayerDetailRoute parses count_of_amen, count_of_praying, count_of_command,
        // fromprayerreq, edit_status and index with toInt. Navigating with non-numeric text in any
        // of those segments throws when the destination composes. A value containing "/" would
        // split into extra segments and no longer match this pattern.
        composable(Screen.prayerDetail.args("name", "post_id", "time_of_post_status", "count_of_amen", "count_of_praying", "count_of_command",
            "post_text", "tags_ids", "fromprayerreq", "edit_status", "index", "user_id")) {
            PrayerDetailRoute(mainActivity, navController)(this, it, currentComposer, 0)
        }
        composable(Screen.myPrayer.route) { MyPrayerRoute(mainActivity, navController)(this, it, currentComposer, 0) }
        composable(Screen.comment.route) { CommentRoute(mainActivity, navController)(this, it, currentComposer, 0) }
        composable(Screen.themeschange.route) { ThemesChangeRoute(mainActivity, navController)(this, it, currentComposer, 0) }
        composable(Screen.fm.route) { FmRoute(mainActivity, navController)(this, it, currentComposer, 0) }
        composable(Screen.fmSelector.route) { FmSelectorRoute(mainActivity, navController)(this, it, currentComposer, 0) }
        composable(Screen.fmFavorite.route) { FmFavoriteRoute(mainActivity, navController)(this, it, currentComposer, 0) }
        composable(Screen.backgroundMusic.route) { BackgroundMusicRoute(mainActivity, navController)(this, it, currentComposer, 0) }
        composable(Screen.copyright_web_view.args("id")) {
            CopyRightWebView(mainActivity, navController, it.arguments?.getString("id").toString())
        }
        // The verse image, verse image text and image edit destinations share the booknum and
        // chapternum keys. Each keeps its own index key ("index", "indextext" or both).
        composable(Screen.verseimage.args("index", "booknum", "chapternum")) {
            VerseImageRoute(mainActivity, navController)(this, it, currentComposer, 0)
        }
        composable(Screen.verseimageText.args("indextext", "booknum", "chapternum")) {
            VerseImageTextRoute(mainActivity, navController)(this, it, currentComposer, 0)
        }
        composable(Screen.imageedit.args("index", "indextext", "booknum", "chapternum")) {
            ImageEditRoute(navController, mainActivity)(this, it, currentComposer, 0)
        }
        composable(Screen.textquoteseditor.args("imagecategoryid", "imagecategoryname", "index")) {
            TextQuotesEditorRoute(mainActivity, navController)(this, it, currentComposer, 0)
        }
        // The four reading-plan destinations each store their own route in the shared utils
        // handlers, so the last one composed decides what those handlers hold.
        composable(Screen.readingplanshome.route) { ReadingPlansHomeRoute(mainActivity, navController)(this, it, currentComposer, 0) }
        composable(Screen.readingplansdesc.route) { ReadingPlanDescriptionRoute(mainActivity, navController)(this, it, currentComposer, 0) }
        composable(Screen.overAllreadingPlans.route) { OverAllReadingPlansRoute(mainActivity, navController)(this, it, currentComposer, 0) }
        composable(Screen.plansbycategory.route) { PlansByCategoryRoute(mainActivity, navController)(this, it, currentComposer, 0) }
        // Routes in this group expose a Content method instead of invoke.
        composable(Screen.activePlanScreen.route) { ActivePlanRoute(mainActivity, navController).Content(this, it) }
        composable(Screen.completedPlans.route) { CompletedPlansRoute(mainActivity, navController).Content(this, it) }
        composable(Screen.readingplansearchScreen.route) { ReadingplansearchRoute(mainActivity, navController).Content(this, it) }
        composable(Screen.alarmEdit.route) { AlarmEditRoute(mainActivity, navController).Content(this, it) }
        composable(Screen.alarmHome.route) { AlarmHomeRoute(mainActivity, navController).Content(this, it) }
        composable(Screen.alarmTrigger.route) { AlarmTriggerRoute(mainActivity, navController).Content(this, it) }
        composable(Screen.settingsPrivacy.route) { SettingsPrivacyRoute(mainActivity, navController).Content(this, it) }
        // The talk-to-support screen needs one "screentype" segment.
        composable(Screen.talkToSupport.args("screentype")) { TalkToSupportRoute(mainActivity, navController).Content(this, it) }
        composable(Screen.themesixhomeScreen.route) { ThemesixhomeRoute(mainActivity, navController).Content(this, it) }
        composable(Screen.appActivity.route) { AppActivityRoute(mainActivity, navController)(this, it) }
        composable(Screen.bibleList.route) { BibleListRoute(mainActivity, navController)(this, it) }
        composable(Screen.bibleStoryHome.route) { BibleStoryHomeRoute(navController, mainActivity)(this, it) }
        composable(Screen.bibleStoryMyLibrary.route) { BibleStoryMyLibraryRoute(mainActivity, navController)(this, it) }
        composable(Screen.bibleStorySearch.route) { BibleStorySearchRoute(mainActivity, navController)(this, it) }
        // Five path segments are required, in the order qid, index, is_sub_category_avalilable,
        // subcatindex, question_version.
        composable(Screen.bibleStoryDetail.args("qid", "index", "is_sub_category_avalilable", "subcatindex", "question_version")) {
            DetailScreenRoute(mainActivity, navController)(this, it)
        }
        composable(Screen.markasreadList.args("index")) { MarkAsReadListRoute(mainActivity, navController)(this, it) }
        composable(Screen.searchPage.args("qid", "index")) { SearchPageRoute(mainActivity, navController)(this, it) }
        // The nearbyChurch route is served by FHomeRoute.
        composable(Screen.nearbyChurch.route) { FHomeRoute(mainActivity, navController)(this, it) }
        composable(Screen.descriptionPage.route) { DescriptionPageRoute(mainActivity, navController)(this, it) }
        composable(Screen.nearbyChurchDescription.route) { NearbyChurchDescriptionRoute(mainActivity, navController)(this, it) }
        composable(Screen.videofav.args("videoimage", "id")) { FavVideoPlayRoute(mainActivity, navController)(this, it) }
        composable(Screen.fav.args("index")) { FavouriteQuotesRoute(navController, mainActivity)(this, it) }
        composable(Screen.fontDecoration.route) { FontDecorationRoute(mainActivity, navController)(this, it) }
        composable(Screen.fundDonation.route) { FundDonationRoute(mainActivity, navController)(this, it) }
        composable(Screen.login.route) { LoginRoute(mainActivity, navController)(this, it) }
        composable(Screen.newSettingScreen.route) { NewSettingRoute(mainActivity, navController)(this, it) }
        composable(Screen.notification.route) { NotificationRoute(mainActivity, navController)(this, it) }
        composable(Screen.rateUs.route) { RateUsRoute(mainActivity, navController)(this, it) }
        composable(Screen.reset.route) { ResetRoute(mainActivity, navController)(this, it) }
        composable(Screen.themeColorSelect.route) { ThemeColorSelectRoute(mainActivity, navController)(this, it) }
        composable(Screen.verseCompare.route) { VerseCompareRoute(mainActivity, navController)(this, it) }
        // Runs inside the builder block after every destination above is registered.
        homeRoutes(mainActivity, navController)
    }
    // Registered after the NavHost so that it is asked before the NavHost's own back handling.
    var rateUs by remember { mutableStateOf(false) }
    // BackHandler is enabled by default, so while SetUpNavigation stays composed every back press
    // it receives runs this block.
    BackHandler {
        // On the home destination, if screenBackCondition is "HomeScreen" and screenBackHandler is
        // "Home", back only raises the alert and pops nothing. If either marker differs, for
        // example "libScreen" left by the library route, the else branch runs instead. With an
        // entry below it pops one, and with no entry below it finishes the activity.
        if (utils.screenBackCondition == "HomeScreen" && utils.screenBackHandler == "Home" &&
            navController.currentDestination?.route == homeRoute) rateUs = true
        else if (navController.previousBackStackEntry != null) navController.popBackStack() else mainActivity.finish()
    }
    // The alert stays while rateUs is true. The lambda passed to Rateus_alert sets it back to
    // false, which removes the alert on the next recomposition.
    if (rateUs) Rateus_alert(mainActivity) { rateUs = false }
}
