package com.velrovan.bibliantv.view

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.KeyboardArrowLeft
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * This file contains composable functions used for the theme color selection screen.
 * The ThemeColorBackIcon object holds the lambda functions
 * that are used to create the UI elements in the screen.
 */
object ThemeColorBackIcon {

    // Lambda function to create the rounded back-arrow icon
    internal val icon: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Rounded.KeyboardArrowLeft,
            contentDescription = null,
            modifier = Modifier.size(utils.iconfortopbar.dp),
            tint = Color.White
        )
    }
}
