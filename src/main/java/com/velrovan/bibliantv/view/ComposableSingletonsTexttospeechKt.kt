package com.velrovan.bibliantv.view

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * This file contains the composable functions used in the Text-to-Speech screen.
 * The functions are encapsulated in a singleton object named `ComposableSingletonsTexttospeechKt`.
 */
object ComposableSingletonsTexttospeechKt {

    /**
     * Empty composable: invoking it emits no UI, so any slot given this lambda renders nothing.
     */
    internal val lambda1: @Composable () -> Unit = {
    }

    /**
     * Same empty body as lambda1; calling it composes no content.
     */
    internal val lambda2: @Composable () -> Unit = {
    }


    // Lambda for the TTSController composable function
    internal val lambda3: @Composable () -> Unit = {
        TTSController()
    }

    // Lambda for the demo composable function
    internal val lambda4: @Composable () -> Unit = {
        demo()
    }

    // Lambda for the Close icon composable function
    internal val lambda5: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Default.Close,
            contentDescription = "",
            tint = Color.White
        )
    }
}
