/*
 * Lets page JavaScript report completion: onImageClick with "1" runs the callback 800 ms later.
 */
package com.velrovan.bibliantv.view.backgroundMusic

import android.os.Handler
import android.os.Looper
import android.webkit.JavascriptInterface

class JSInterface(
    private val onCompletedReport: () -> Unit  // Kotlin lambda for completion callback
) {
    @JavascriptInterface
    fun onImageClick(src: String) {
        if (src == "1") {
            // JavaScript-interface calls arrive off the main thread, so the callback is posted to
            // the main looper.
            Handler(Looper.getMainLooper()).postDelayed({
                onCompletedReport.invoke()
            }, 800)
        }
    }
}
