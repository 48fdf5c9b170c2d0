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
    val navController = rememberNavController()
    mainActivity.navController = navController
    val a = mainActivity
    val n = navController
    val homeRoute = Screen.home.args("counter", "chap", "bookname", "versecount")
    NavHost(navController, startDestination = Screen.splash.route) {
        composable(Screen.splash.route) { SplashRoute(n, a)(this, it, currentComposer, 0) }
        composable(Screen.onboard.route) { OnboardingRoute(n, a).Content(this, it) }
        composable(homeRoute) { HomeRoute(a, n)(this, it, currentComposer, 0) }
        composable(Screen.menu.route) { MenuRoute(n, a)(this, it, currentComposer, 0) }
        composable(Screen.hambarMenuScreen.route) { HambarMenuRoute(n, a)(this, it) }
        composable(Screen.description.args("index")) { MiraclePrayerDetailRoute(a, n)(this, it, currentComposer, 0) }
        composable(Screen.videoplay.args("index", "video_id", "category_name1")) { VideoPlayRoute(a, n)(this, it, currentComposer, 0) }
        composable(Screen.feedback.args("screenName")) { FeedbackRoute(n, a)(this, it, currentComposer, 0) }
        composable(Screen.AboutUs.route) { AboutUsRoute(n, a)(this, it, currentComposer, 0) }
        composable(Screen.wallapaperfav.args("index")) { WallpaperFavouriteRoute(n, a)(this, it, currentComposer, 0) }
        composable(Screen.termsandCondition.route) { TermsAndConditionRoute(n, a)(this, it, currentComposer, 0) }
        composable(Screen.privacy.route) { PrivacyPolicyRoute(n, a)(this, it, currentComposer, 0) }
        composable(Screen.CalendarScreen.route) { CalendarRoute(a, n)(this, it, currentComposer, 0) }
        composable(Screen.festivalDetails.route) { FestivalDetailsRoute(n, a)(this, it, currentComposer, 0) }
        composable(Screen.productHome.route) { ProductHomeRoute(n)(this, it) }
        composable(Screen.productFavourite.route) { ProductFavouriteRoute(n)(this, it) }
        composable(Screen.favouriteDetail.route) { FavouriteDetailRoute(n)(this, it) }
        composable(Screen.productDetails.route) { ProductDetailsRoute(n)(this, it) }
        composable(Screen.praisesHome.route) { PraisesHomeRoute(a, n)(this, it) }
        composable(Screen.praisesList.route) { PraisesListRoute(a, n)(this, it) }
        composable(Screen.notificationHistory.route) { NotificationHistoryRoute(a, n)(this, it) }
        composable(Screen.popularverseCategory.route) { PopularVerseCategoryRoute(a, n)(this, it) }
        composable(Screen.popularverse.args("category", "categoryname")) { PopularVerseRoute(a, n)(this, it) }
        composable(Screen.commentview.args("booknum", "chapternum", "versenum")) { CommentViewRoute(a, n)(this, it) }
        composable(Screen.miracelHome.route) { MiraclePrayersRoute(a, n)(this, it) }
        composable(Screen.mylib.args("TabIndex")) { MyLibraryRoute(a, n)(this, it) }
        composable(Screen.daily_verse.route) { DailyVerseRoute(a, n)(this, it) }
        composable(Screen.quotes.route) { QuotesRoute(a, n)(this, it) }
        composable(Screen.imageshow.args("imagecategoryid", "imagecategoryname")) { ImageShowRoute(a, n)(this, it) }
        composable(Screen.singleimage.args("imageList", "index", "value")) { SingleImageRoute(a, n)(this, it) }
        composable(Screen.subscription.route) { SubscriptionRoute(a)(this, it) }
        composable(Screen.videocategory.route) { VideoCategoryRoute(n, a)(this, it) }
        composable(Screen.videoshow.args("category_id", "category_name")) { VideoShowRoute(n, a)(this, it) }
        composable(Screen.requestview.route) { PrayerRequestRoute(a, n)(this, it, currentComposer, 0) }
        composable(Screen.prayerDetail.args("name", "post_id", "time_of_post_status", "count_of_amen", "count_of_praying", "count_of_command",
            "post_text", "tags_ids", "fromprayerreq", "edit_status", "index", "user_id")) { PrayerDetailRoute(a, n)(this, it, currentComposer, 0) }
        composable(Screen.myPrayer.route) { MyPrayerRoute(a, n)(this, it, currentComposer, 0) }
        composable(Screen.comment.route) { CommentRoute(a, n)(this, it, currentComposer, 0) }
        composable(Screen.themeschange.route) { ThemesChangeRoute(a, n)(this, it, currentComposer, 0) }
        composable(Screen.fm.route) { FmRoute(a, n)(this, it, currentComposer, 0) }
        composable(Screen.fmSelector.route) { FmSelectorRoute(a, n)(this, it, currentComposer, 0) }
        composable(Screen.fmFavorite.route) { FmFavoriteRoute(a, n)(this, it, currentComposer, 0) }
        composable(Screen.backgroundMusic.route) { BackgroundMusicRoute(a, n)(this, it, currentComposer, 0) }
        composable(Screen.copyright_web_view.args("id")) { CopyRightWebView(a, n, it.arguments?.getString("id").toString()) }
        composable(Screen.verseimage.args("index", "booknum", "chapternum")) { VerseImageRoute(a, n)(this, it, currentComposer, 0) }
        composable(Screen.verseimageText.args("indextext", "booknum", "chapternum")) { VerseImageTextRoute(a, n)(this, it, currentComposer, 0) }
        composable(Screen.imageedit.args("index", "indextext", "booknum", "chapternum")) { ImageEditRoute(n, a)(this, it, currentComposer, 0) }
        composable(Screen.textquoteseditor.args("imagecategoryid", "imagecategoryname", "index")) { TextQuotesEditorRoute(a, n)(this, it, currentComposer, 0) }
        composable(Screen.readingplanshome.route) { ReadingPlansHomeRoute(a, n)(this, it, currentComposer, 0) }
        composable(Screen.readingplansdesc.route) { ReadingPlanDescriptionRoute(a, n)(this, it, currentComposer, 0) }
        composable(Screen.overAllreadingPlans.route) { OverAllReadingPlansRoute(a, n)(this, it, currentComposer, 0) }
        composable(Screen.plansbycategory.route) { PlansByCategoryRoute(a, n)(this, it, currentComposer, 0) }
        composable(Screen.activePlanScreen.route) { ActivePlanRoute(a, n).Content(this, it) }
        composable(Screen.completedPlans.route) { CompletedPlansRoute(a, n).Content(this, it) }
        composable(Screen.readingplansearchScreen.route) { ReadingplansearchRoute(a, n).Content(this, it) }
        composable(Screen.alarmEdit.route) { AlarmEditRoute(a, n).Content(this, it) }
        composable(Screen.alarmHome.route) { AlarmHomeRoute(a, n).Content(this, it) }
        composable(Screen.alarmTrigger.route) { AlarmTriggerRoute(a, n).Content(this, it) }
        composable(Screen.settingsPrivacy.route) { SettingsPrivacyRoute(a, n).Content(this, it) }
        composable(Screen.talkToSupport.args("screentype")) { TalkToSupportRoute(a, n).Content(this, it) }
        composable(Screen.themesixhomeScreen.route) { ThemesixhomeRoute(a, n).Content(this, it) }
        composable(Screen.appActivity.route) { AppActivityRoute(a, n)(this, it) }
        composable(Screen.bibleList.route) { BibleListRoute(a, n)(this, it) }
        composable(Screen.bibleStoryHome.route) { BibleStoryHomeRoute(n, a)(this, it) }
        composable(Screen.bibleStoryMyLibrary.route) { BibleStoryMyLibraryRoute(a, n)(this, it) }
        composable(Screen.bibleStorySearch.route) { BibleStorySearchRoute(a, n)(this, it) }
        composable(Screen.bibleStoryDetail.args("qid", "index", "is_sub_category_avalilable", "subcatindex", "question_version")) { DetailScreenRoute(a, n)(this, it) }
        composable(Screen.markasreadList.args("index")) { MarkAsReadListRoute(a, n)(this, it) }
        composable(Screen.searchPage.args("qid", "index")) { SearchPageRoute(a, n)(this, it) }
        composable(Screen.nearbyChurch.route) { FHomeRoute(a, n)(this, it) }
        composable(Screen.descriptionPage.route) { DescriptionPageRoute(a, n)(this, it) }
        composable(Screen.nearbyChurchDescription.route) { NearbyChurchDescriptionRoute(a, n)(this, it) }
        composable(Screen.videofav.args("videoimage", "id")) { FavVideoPlayRoute(a, n)(this, it) }
        composable(Screen.fav.args("index")) { FavouriteQuotesRoute(n, a)(this, it) }
        composable(Screen.fontDecoration.route) { FontDecorationRoute(a, n)(this, it) }
        composable(Screen.fundDonation.route) { FundDonationRoute(a, n)(this, it) }
        composable(Screen.login.route) { LoginRoute(a, n)(this, it) }
        composable(Screen.newSettingScreen.route) { NewSettingRoute(a, n)(this, it) }
        composable(Screen.notification.route) { NotificationRoute(a, n)(this, it) }
        composable(Screen.rateUs.route) { RateUsRoute(a, n)(this, it) }
        composable(Screen.reset.route) { ResetRoute(a, n)(this, it) }
        composable(Screen.themeColorSelect.route) { ThemeColorSelectRoute(a, n)(this, it) }
        composable(Screen.verseCompare.route) { VerseCompareRoute(a, n)(this, it) }
        homeRoutes(a, n)
    }
    // Registered after the NavHost so that it is asked before the NavHost's own back handling.
    var rateUs by remember { mutableStateOf(false) }
    BackHandler {
        if (utils.screenBackCondition == "HomeScreen" && utils.screenBackHandler == "Home" &&
            navController.currentDestination?.route == homeRoute) rateUs = true
        else if (navController.previousBackStackEntry != null) navController.popBackStack() else mainActivity.finish()
    }
    if (rateUs) Rateus_alert(mainActivity) { rateUs = false }
}
