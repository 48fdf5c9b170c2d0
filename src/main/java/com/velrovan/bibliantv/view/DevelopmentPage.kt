/*
 * Shows web pages whose addresses come from the Development class. developmentUrl reads one
 * address and turns a missing native library into an empty string. DevelopmentWebPage places a
 * WebView in a ScreenFrame and loads the address it is given.
 */
package com.velrovan.bibliantv.view

import android.webkit.WebView
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import androidx.navigation.NavHostController
import com.velrovan.bibliantv.Utils.Development

/**
 * The one place that reads a hidden Development URL. Without the native "development" library the
 * getter throws UnsatisfiedLinkError, which means "no page": the result is then empty.
 */
fun developmentUrl(getter: Development.() -> String): String =
    try {
        Development().getter()
    } catch (e: UnsatisfiedLinkError) {
        ""
    }

/** A screen frame holding a WebView that loads [url]; an empty url leaves the page blank. */
@Composable
fun DevelopmentWebPage(navController: NavHostController, title: String, url: String, values: List<String> = emptyList()) {
    ScreenFrame(navController, title, values) {
        // factory builds the WebView once with JavaScript enabled. update runs after creation and
        // again on recomposition, and loads url each time it is non-empty.
        AndroidView(
            factory = { context -> WebView(context).apply { settings.javaScriptEnabled = true } },
            update = { if (url.isNotEmpty()) it.loadUrl(url) },
            modifier = Modifier.fillMaxSize()
        )
    }
}
