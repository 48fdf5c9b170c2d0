/*
 * Refreshes a shared network flag from checkForInternet. As a Function0, it can be handed over
 * directly as a no-argument callback.
 */
package com.velrovan.bibliantv.view.backgroundMusic

import androidx.compose.runtime.MutableState
import com.velrovan.bibliantv.MainActivity
import com.velrovan.bibliantv.view.checkForInternet

internal class CheckInternetAction(
    private val networkStatus: MutableState<Boolean>,
    private val mainActivity: MainActivity
) : Function0<Unit> {
    override fun invoke() {
        // Each call overwrites the flag, so composables that read networkStatus recompose when the
        // result changes.
        networkStatus.value = checkForInternet(mainActivity)
    }

}
