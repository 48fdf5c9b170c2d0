/*
 * Destination for the text quotes editor, written as a Function4 that receives the Composer
 * explicitly. Each call stores the editor route and back key in utils. It then reads
 * imagecategoryid, imagecategoryname and index as strings and hands them, with the activity,
 * controller and Composer, to textquoteseditor.
 */
package com.velrovan.bibliantv.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.bibliantv.MainActivity
import com.velrovan.bibliantv.view.TextQuotes.TextquoteseditorKt
import com.velrovan.bibliantv.view.utils
import kotlin.jvm.functions.Function4

/**
 * The changed flags that invoke receives are not forwarded; textquoteseditor is always given the
 * same fixed flag value.
 */
internal class TextQuotesEditorRoute(private val mainActivity: MainActivity,
    private val navController: NavHostController) : Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit> {
    /**
     * This is the only entry here that reads arguments without !!.
     */
    override operator fun invoke(
        scope: AnimatedContentScope,
        it: NavBackStackEntry,
        composer: Composer,
        changed: Int
    ) {
        // Both handlers are set before textquoteseditor composes.
        utils.setReadingplanScreenHandler(Screen.textquoteseditor.route)
        utils.setScreenBackCondition("textquoteseditor")
        // ?. plus toString() turns a missing bundle or key into the text "null" instead of
        // throwing. For example, an absent "index" arrives as "null".
        TextquoteseditorKt.textquoteseditor(mainActivity,navController
            ,it.arguments?.getString("imagecategoryid").toString(),
            it.arguments?.getString("imagecategoryname").toString(),
            it.arguments?.getString("index").toString(),
            composer, 72)
    }
}
