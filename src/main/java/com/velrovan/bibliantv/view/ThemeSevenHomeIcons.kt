package com.velrovan.bibliantv.view

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Home
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.velrovan.bibliantv.R

/**
 * This file contains composable functions used for the theme seven home screen.
 * The ThemeSevenHomeIcons object holds the lambda functions
 * that are used to create the UI elements in the screen.
 */
object ThemeSevenHomeIcons {

    // Lambda function to create the first UI icon
    internal val menuIcon: @Composable () -> Unit = {
        Icon(
            painter = painterResource(id = R.drawable.ic_baseline_dehaze_24),
            contentDescription = null,
            tint = Color.White
        )
    }

    // Lambda function to create the second UI icon
    internal val imagesIcon: @Composable () -> Unit = {
        Icon(
            painter = painterResource(id = R.drawable.ic_baseline_image_24),
            contentDescription = "",
            tint = Color.White
        )
    }

    // Lambda function to create the third UI icon
    internal val settingsIcon: @Composable () -> Unit = {
        Icon(
            painter = painterResource(id = R.drawable.setting),
            contentDescription = "",
            tint = Color.White
        )
    }

    // Lambda function to create the fourth UI icon
    internal val homeIcon: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Default.Home,
            contentDescription = null,
            modifier = Modifier.size(30.dp),
            tint = Color.White
        )
    }

    // Lambda function to create the fifth UI icon
    internal val readIcon: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.read),
            contentDescription = null,
            modifier = Modifier.size(30.dp),
            tint = Color(android.graphics.Color.parseColor("#233E86"))
        )
    }

    // Lambda function to create the sixth UI icon
    internal val searchIcon: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.search),
            contentDescription = null,
            modifier = Modifier.size(30.dp),
            tint = Color.White
        )
    }


    // Lambda function to create the seventh UI icon
    internal val playIcon: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.play),
            contentDescription = null,
            modifier = Modifier.size(30.dp),
            tint = Color.White
        )
    }

    // Empty composable content
    internal val noBackIcon: @Composable () -> Unit = {

    }
}
