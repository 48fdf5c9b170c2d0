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
        composable(Screen.splash.route) { SetUpNavgitionKt_SetUpNavigation_2_1_22(n, a)(this, it, currentComposer, 0) }
        composable(Screen.onboard.route) { OnboardingRoute(n, a).Content(this, it) }
        composable(homeRoute) { SetUpNavigationContent8(a, n)(this, it, currentComposer, 0) }
        composable(Screen.menu.route) { SetUpNavigationItem3(n, a)(this, it, currentComposer, 0) }
        composable(Screen.hambarMenuScreen.route) { SetUpNavgitionKt_SetUpNavigation_2_1_7(n, a)(this, it) }
        composable(Screen.description.args("index")) { SetUpNavgitionKt_SetUpNavigation_2_1_2(a, n)(this, it, currentComposer, 0) }
        composable(Screen.videoplay.args("index", "video_id", "category_name1")) { SetUpNavgitionKt_SetUpNavigation_2_1_18(a, n)(this, it, currentComposer, 0) }
        composable(Screen.feedback.args("screenName")) { SetUpNavgitionKt_SetUpNavigation_2_1_19(n, a)(this, it, currentComposer, 0) }
        composable(Screen.AboutUs.route) { SetUpNavgitionKt_SetUpNavigation_2_1_20(n, a)(this, it, currentComposer, 0) }
        composable(Screen.wallapaperfav.args("index")) { SetUpNavgitionKt_SetUpNavigation_2_1_21(n, a)(this, it, currentComposer, 0) }
        composable(Screen.termsandCondition.route) { SetUpNavgitionKt_SetUpNavigation_2_1_23(n, a)(this, it, currentComposer, 0) }
        composable(Screen.privacy.route) { SetUpNavgitionKt_SetUpNavigation_2_1_24(n, a)(this, it, currentComposer, 0) }
        composable(Screen.CalendarScreen.route) { SetUpNavgitionKt_SetUpNavigation_2_1_25(a, n)(this, it, currentComposer, 0) }
        composable(Screen.festivalDetails.route) { SetUpNavgitionKt_SetUpNavigation_2_1_26(n, a)(this, it, currentComposer, 0) }
        composable(Screen.productHome.route) { SetUpNavgitionKt_SetUpNavigation_2_1_64(n)(this, it) }
        composable(Screen.productFavourite.route) { SetUpNavgitionKt_SetUpNavigation_2_1_65(n)(this, it) }
        composable(Screen.favouriteDetail.route) { SetUpNavgitionKt_SetUpNavigation_2_1_66(n)(this, it) }
        composable(Screen.productDetails.route) { SetUpNavgitionKt_SetUpNavigation_2_1_67(n)(this, it) }
        composable(Screen.praisesHome.route) { SetUpNavgitionKt_SetUpNavigation_2_1_68(a, n)(this, it) }
        composable(Screen.praisesList.route) { SetUpNavgitionKt_SetUpNavigation_2_1_69(a, n)(this, it) }
        composable(Screen.notificationHistory.route) { SetUpNavgitionKt_SetUpNavigation_2_1_70(a, n)(this, it) }
        composable(Screen.popularverseCategory.route) { SetUpNavgitionKt_SetUpNavigation_2_1_71(a, n)(this, it) }
        composable(Screen.popularverse.args("category", "categoryname")) { SetUpNavgitionKt_SetUpNavigation_2_1_72(a, n)(this, it) }
        composable(Screen.commentview.args("booknum", "chapternum", "versenum")) { SetUpNavgitionKt_SetUpNavigation_2_1_73(a, n)(this, it) }
        composable(Screen.miracelHome.route) { SetUpNavgitionComposable1(a, n)(this, it) }
        composable(Screen.mylib.args("TabIndex")) { SetUpNavgitionComposable10(a, n)(this, it) }
        composable(Screen.daily_verse.route) { SetUpNavgitionComposable11(a, n)(this, it) }
        composable(Screen.quotes.route) { SetUpNavgitionComposable12(a, n)(this, it) }
        composable(Screen.imageshow.args("imagecategoryid", "imagecategoryname")) { SetUpNavgitionComposable13(a, n)(this, it) }
        composable(Screen.singleimage.args("imageList", "index", "value")) { SetUpNavgitionComposable14(a, n)(this, it) }
        composable(Screen.subscription.route) { SetUpNavgitionComposable15(a)(this, it) }
        composable(Screen.videocategory.route) { SetUpNavgitionComposable16(n, a)(this, it) }
        composable(Screen.videoshow.args("category_id", "category_name")) { SetUpNavgitionComposable17(n, a)(this, it) }
        composable(Screen.requestview.route) { SetUpNavigationContent74(a, n)(this, it, currentComposer, 0) }
        composable(Screen.prayerDetail.args("name", "post_id", "time_of_post_status", "count_of_amen", "count_of_praying", "count_of_command",
            "post_text", "tags_ids", "fromprayerreq", "edit_status", "index", "user_id")) { SetUpNavigationContent75(a, n)(this, it, currentComposer, 0) }
        composable(Screen.myPrayer.route) { SetUpNavigationContent76(a, n)(this, it, currentComposer, 0) }
        composable(Screen.comment.route) { SetUpNavigationContent77(a, n)(this, it, currentComposer, 0) }
        composable(Screen.themeschange.route) { SetUpNavigationContent78(a, n)(this, it, currentComposer, 0) }
        composable(Screen.fm.route) { SetUpNavigationContent79(a, n)(this, it, currentComposer, 0) }
        composable(Screen.fmSelector.route) { SetUpNavigationContent80(a, n)(this, it, currentComposer, 0) }
        composable(Screen.fmFavorite.route) { SetUpNavigationContent81(a, n)(this, it, currentComposer, 0) }
        composable(Screen.backgroundMusic.route) { SetUpNavigationContent82(a, n)(this, it, currentComposer, 0) }
        composable(Screen.copyright_web_view.args("id")) { CopyRightWebView(a, n, it.arguments?.getString("id").toString()) }
        composable(Screen.verseimage.args("index", "booknum", "chapternum")) { SetUpNavigationItem27(a, n)(this, it, currentComposer, 0) }
        composable(Screen.verseimageText.args("indextext", "booknum", "chapternum")) { SetUpNavigationItem28(a, n)(this, it, currentComposer, 0) }
        composable(Screen.imageedit.args("index", "indextext", "booknum", "chapternum")) { SetUpNavigationItem29(n, a)(this, it, currentComposer, 0) }
        composable(Screen.textquoteseditor.args("imagecategoryid", "imagecategoryname", "index")) { SetUpNavigationItem30(a, n)(this, it, currentComposer, 0) }
        composable(Screen.readingplanshome.route) { SetUpNavigationItem31(a, n)(this, it, currentComposer, 0) }
        composable(Screen.readingplansdesc.route) { SetUpNavigationItem32(a, n)(this, it, currentComposer, 0) }
        composable(Screen.overAllreadingPlans.route) { SetUpNavigationItem33(a, n)(this, it, currentComposer, 0) }
        composable(Screen.plansbycategory.route) { SetUpNavigationItem34(a, n)(this, it, currentComposer, 0) }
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
