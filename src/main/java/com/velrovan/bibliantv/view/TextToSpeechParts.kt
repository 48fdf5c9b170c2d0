package com.velrovan.bibliantv.view

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * This file contains the composable functions used in the Text-to-Speech screen.
 * The functions are encapsulated in a singleton object named `TextToSpeechParts`.
 */
object TextToSpeechParts {

    /**
     * Empty composable: invoking it emits no UI, so any slot given this lambda renders nothing.
     */
    internal val emptyActions: @Composable () -> Unit = {
    }

    /**
     * Same empty body as emptyActions; calling it composes no content.
     */
    internal val emptyEnd: @Composable () -> Unit = {
    }


    // Lambda for the TTSController composable function
    internal val controller: @Composable () -> Unit = {
        TTSController()
    }

    // Lambda for the SpokenText composable function
    internal val spokenText: @Composable () -> Unit = {
        SpokenText()
    }

    // Lambda for the Close icon composable function
    internal val closeIcon: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Default.Close,
            contentDescription = "",
            tint = Color.White
        )
    }
}
