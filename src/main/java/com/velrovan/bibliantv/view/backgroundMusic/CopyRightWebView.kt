package com.velrovan.bibliantv.view.backgroundMusic

import android.annotation.SuppressLint
import android.webkit.WebView
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import androidx.navigation.NavHostController
import com.velrovan.bibliantv.MainActivity
import com.velrovan.bibliantv.view.ScreenFrame
import com.velrovan.bibliantv.view.developmentUrl

/** The copyright report page of track [id]; its address is a hidden Development string (blank without it). */
@SuppressLint("SetJavaScriptEnabled")
@Composable
fun CopyRightWebView(mainActivity: MainActivity, navController: NavHostController, id: String) {
    // Progress runs from 0 to 100. The bar shows only for values strictly between these, so
    // nothing is drawn before loading starts or after it ends.
    val progress = remember { mutableStateOf(0) }
    // remember has no keys, so a different id passed on recomposition does not rebuild the
    // address. An empty base stays empty instead of becoming just the id, and update then skips
    // loading.
    val url = remember { developmentUrl { getBackGroundMusicPlay() }.let { if (it.isEmpty()) it else it + id } }
    ScreenFrame(navController, "Copyright", listOf(id)) {
        // For example, progress 45 draws the bar at 0.45.
        if (progress.value in 1..99) LinearProgressIndicator(progress.value / 100f, Modifier.fillMaxWidth())
        AndroidView(
            factory = { context ->
                WebView(context).apply {
                    settings.javaScriptEnabled = true
                    // The client gets the activity as well as the shared progress state.
                    webChromeClient = CopyRightChromeClient(progress, mainActivity)
                    // The page reports a finished report through Android.onImageClick("1"); the screen then closes.
                    addJavascriptInterface(JSInterface { navController.popBackStack() }, "Android")
                }
            },
            update = { if (url.isNotEmpty()) it.loadUrl(url) },
            modifier = Modifier.fillMaxSize()
        )
    }
}
