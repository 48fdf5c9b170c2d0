/*
 * Holds the back-arrow slot for the Privacy and Terms screen as a stored composable lambda, which
 * settingMenuprivacyandterms passes to ScreenFrame as backIcon. It draws a white filled left
 * arrow, the same icon ScreenFrame uses by default.
 */
package com.velrovan.bibliantv.view

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowLeft
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

@Suppress("ktlint:standard:function-naming")


object PrivacyAndTermsBackIcon {

/**
 * A null contentDescription keeps the icon out of accessibility output. Its size is the shared
 * utils.iconfortopbar value, read as dp.
 */
internal val icon: @Composable (() -> Unit) = {
    Icon(
        imageVector = Icons.Default.KeyboardArrowLeft,
        contentDescription = null, // decorative element
        modifier = Modifier.size(utils.iconfortopbar.dp),
        tint = Color.White
    )
}
}
