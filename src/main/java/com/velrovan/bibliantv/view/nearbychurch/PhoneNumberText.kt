/*
 * Composes the phone number as clickable text whose click runs a DialPhoneAction holding the same
 * number and activity.
 */
package com.velrovan.bibliantv.view.nearbychurch

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.velrovan.bibliantv.MainActivity

class PhoneNumberText(
    private val phoneNo: String,
    private val isDark: Boolean,
    private val mainActivity: MainActivity
) {
    @Composable
    operator fun invoke() {
        // Because clickable precedes padding, the 8 dp padding lies inside the tap area; colour is
        // white when isDark is true, black otherwise, and a new DialPhoneAction is created each
        // recomposition.
        Text(
            text = phoneNo,
            modifier = Modifier
                .clickable(onClick = DialPhoneAction(mainActivity, phoneNo))
                .padding(8.dp),
            color = if (isDark) Color.White else Color.Black
        )
    }

}
