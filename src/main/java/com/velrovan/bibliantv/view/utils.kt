/*
 * Holds app-wide values and helpers on utils: preference access, navigation flags, sizes, the
 * church list and selection, player and file-chooser holders, and small Android helpers.
 * Everything sits in a nested object or the companion, so values are shared process-wide and start
 * over when the process restarts. Only default_fontSize and homeScreenList are Compose state, so
 * changing them redraws their readers. Writes to the plain vars take effect only when something
 * else recomposes.
 */
package com.velrovan.bibliantv.view

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.webkit.ValueCallback
import android.widget.Toast
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.google.android.exoplayer2.ExoPlayer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** Values and helpers that the screens share. */
class utils {
    // SharedPreferences of the app, reached as utils.sharedHelper.
    object sharedHelper {
        /**
         * Every call looks up the preferences file named after the package, so all helpers share
         * one private store.
         */
        private fun prefs(context: Context) = context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE)
        /**
         * apply() writes to disk in the background and returns at once. A later read in the same
         * process still sees the new value.
         */
        fun putString(context: Context, key: String, value: String) = prefs(context).edit().putString(key, value).apply()
        /**
         * The default is returned when the key is missing. The ?: also covers getString's nullable
         * return.
         */
        fun getString(context: Context, key: String, default: String = ""): String = prefs(context).getString(key, default) ?: default
        fun putBoolean(context: Context, key: String, value: Boolean) = prefs(context).edit().putBoolean(key, value).apply()
        fun getBoolean(context: Context, key: String, default: Boolean = false): Boolean = prefs(context).getBoolean(key, default)
        fun remove(context: Context, key: String) = prefs(context).edit().remove(key).apply()
    }

    companion object {
        // Written from outside as well as through their setters, so they stay plain JVM fields.
        @JvmField var screenBackCondition: String = ""
        @JvmField var screenBackHandler: String = ""
        /**
         * These four have private setters, so code outside reaches them only through the set
         * functions below.
         */
        var readingplanScreenHandler: String = ""
            private set
        var versereadscreenvalue: String = ""
            private set
        var screenHandling_variableForReadingPlans: String = ""
            private set
        var readingplan_search_screen_backHandler: String = ""
            private set

        fun setReadingplanScreenHandler(value: String) { readingplanScreenHandler = value }
        fun setScreenBackCondition(value: String) { screenBackCondition = value }
        fun setScreenBackHandler(value: String) { screenBackHandler = value }
        fun setVersereadscreenvalue(value: String) { versereadscreenvalue = value }
        fun setScreenHandling_variableForReadingPlans(value: String) { screenHandling_variableForReadingPlans = value }
        fun setReadingplan_search_screen_backHandler(value: String) { readingplan_search_screen_backHandler = value }

        const val DEFAULT_FONT_SIZE = 16
        var iconfortopbar = 30
        /**
         * The mutableStateOf delegate makes this observable, so text that reads it resizes when it
         * changes. It starts at DEFAULT_FONT_SIZE, which is 16.
         */
        var default_fontSize by mutableStateOf(DEFAULT_FONT_SIZE)
        var size12 = 12
        var size14 = 14
        var size15 = 15
        var size18 = 18
        /**
         * size20 is a Float, unlike the other sizes, which are Int.
         */
        var size20 = 20f
        var rateus_content = 16

        // Church list from the server; it holds what was put in it.
        val homeScreenList = mutableStateListOf<Any>()
        /**
         * A plain Int, not state. It must index a Data entry of homeScreenList before the address
         * and distance texts compose.
         */
        var selectedImagePosition = 0

        var BM_temp_exoPlayer: ExoPlayer? = null
        var BM_exoPlayer: ExoPlayer? = null
        var mFilePathCallback: ValueCallback<Array<Uri>>? = null


        fun ToastMessage(context: Context, message: String) = Toast.makeText(context, message, Toast.LENGTH_SHORT).show()

        /**
         * The tablet threshold is a smallest width of 600dp: a phone at 411dp gives false, and
         * 600dp or more gives true.
         */
        fun TabDevice(context: Context): Boolean = context.resources.configuration.smallestScreenWidthDp >= 600

        /**
         * ACTION_DIAL opens the dialer with the number filled in but places no call. startActivity
         * throws if no activity handles the intent.
         */
        fun openDialPad(context: Context, number: String) =
            context.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$number")))

        /** Runs doInBackground off the main thread, then onPostExecute on it. */
        abstract class AsyncTaskCoroutine<P, R> {
            // Runs on Dispatchers.IO. params may contain nulls.
            abstract fun doInBackground(vararg params: P?): R?
            open fun onPostExecute(result: R?) {}
            // Each execute builds a new scope with no parent, so the returned Job is the only
            // handle for cancelling it. onPostExecute gets whatever doInBackground returned, null
            // included. An exception thrown in doInBackground is not caught here, so onPostExecute
            // is skipped.
            fun execute(vararg params: P?): Job = CoroutineScope(Dispatchers.Main).launch {
                onPostExecute(withContext(Dispatchers.IO) { doInBackground(*params) })
            }
        }
    }
}
