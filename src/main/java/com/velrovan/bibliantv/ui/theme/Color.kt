/*
 * Holds the top bar colour as Compose state, so composables that read topbar recompose when it is
 * reassigned; DefaultTopbar is its starting value.
 */
package com.velrovan.bibliantv.ui.theme

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.Color

val DefaultTopbar = Color(0xFF196BFD)

/** Top bar colour; the theme colour screen saves it and MainActivity reads it back at start. */
var topbar by mutableStateOf(DefaultTopbar)
