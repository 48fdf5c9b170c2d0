package com.velrovan.bibliantv.view.backgroundMusic

import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController
import com.velrovan.bibliantv.navigation.Screen

internal class CopyrightAction(
    private val detailsPlayerpop: MutableTransitionState<Boolean>,
    private val userId: String,
    private val navController: NavHostController,
    private val playerpop: MutableTransitionState<Boolean>,
    private val localMusicOrNotDelegate: MutableState<Boolean>,
    private val isLoginDelegate: MutableState<Boolean>,
) : (Int) -> Unit {
    override fun invoke(it: Int) {
        try {
            // This runs before the sign-in check, so the details player closes in both branches.
            detailsPlayerpop.targetState = false
            // An empty id or "0" counts as signed out.
            if (userId.isEmpty() || userId == "0") {
                // Not signed in: close the player and ask for login
                playerpop.targetState = false
                // Only the flag is set here; showing the login prompt is left to whatever reads
                // isLoginDelegate.
                isLoginDelegate.value = true
            } else {
                // The same index reads downloadedMusic in local mode and bm_music_list otherwise.
                navController.navigate(Screen.copyright_web_view.route + "/" + (if (localMusicOrNotDelegate.value
                ) downloadedMusic[it].id else bm_music_list[it].id))
            }
        } catch (ex: Exception) {
            // Failures such as a bad index are only printed, and the details player is already
            // closed by then.
            ex.printStackTrace()
        }
    }
}
