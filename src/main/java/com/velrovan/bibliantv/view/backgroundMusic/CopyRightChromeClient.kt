/*
 * Connects a WebView to Compose and the activity. Load progress is written into a shared state.
 * File-upload requests open the system chooser through MainActivity with request code 100,
 * allowing multiple files of any type.
 */
package com.velrovan.bibliantv.view.backgroundMusic

import android.content.Intent
import android.net.Uri
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView

import androidx.compose.runtime.MutableState

import com.velrovan.bibliantv.MainActivity
import com.velrovan.bibliantv.view.utils

internal class CopyRightChromeClient(
    private val progressstate: MutableState<Int>,
    private val mainActivity: MainActivity
) :
    WebChromeClient() {
    override fun onProgressChanged(view: WebView, newProgress: Int) {
        progressstate.value = newProgress
    }

    override fun onShowFileChooser(
        webView: WebView?,
        filePathCallback: ValueCallback<Array<Uri>>?,
        fileChooserParams: FileChooserParams?
    ): Boolean {
        // The method returns before the user picks anything, so the callback is kept in a shared
        // field where the result can be delivered later.
        utils.mFilePathCallback = filePathCallback
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
        intent.type = "*/*"
        mainActivity.startActivityForResult(
            Intent.createChooser(intent, "File Chooser"), 100
        )
        // Returning true tells WebView that the app will handle the chooser and answer through the
        // stored callback.
        return true
    }
}
