/*
 * Wraps a clickable phone number in a MessageBubble coloured by bubbleColor for the theme,
 * composed inside a BoxScope with the caller's modifier.
 */
package com.velrovan.bibliantv.view.nearbychurch

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

import com.velrovan.bibliantv.MainActivity
import com.velrovan.bibliantv.view.MessageBubble
import com.velrovan.bibliantv.view.bubbleColor

class PhoneNumberBubble(
    private val phoneNo: String,
    private val isDark: Boolean,
    private val mainActivity: MainActivity
) {
    @Composable
    operator fun BoxScope.invoke(modifier: Modifier) {
        MessageBubble(
            modifier = modifier,
            color = bubbleColor(isDark)
        )
        {
            // The trailing () invokes the new PhoneNumberText at once, since its composable is an
            // invoke operator; a fresh instance is built on each recomposition.
            PhoneNumberText(
                phoneNo,
                isDark,
                mainActivity
            )()
        }
    }
}
