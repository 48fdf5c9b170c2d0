/*
 * Shows a subscription page with one button. Pressing it stores the Boolean returned by
 * BillingStandIn.subscribe() and shows Paid or Unpaid.
 */
package com.velrovan.bibliantv.view.subscription

import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.Color
import com.velrovan.bibliantv.MainActivity
import com.velrovan.bibliantv.ui.theme.topbar
import com.velrovan.bibliantv.view.ScreenFrame

@Composable
fun subscription(mainActivity: MainActivity) {
    // There are three states. null, before any press, shows no status line; true shows "Paid";
    // false shows "Unpaid". The value lasts only while the page stays composed.
    var paid by remember { mutableStateOf<Boolean?>(null) }
    // Navigation comes from mainActivity.navController, because this screen takes no controller
    // parameter.
    ScreenFrame(mainActivity.navController, "Subscription") {
        Text("Premium plan: the whole app without ads")
        // subscribe() runs inside onClick on the main thread, and its result replaces paid
        // directly.
        Button(onClick = { paid = BillingStandIn.subscribe() }, colors = ButtonDefaults.buttonColors(backgroundColor = topbar)) {
            Text("Subscribe", color = Color.White)
        }
        paid?.let { Text(if (it) "Paid" else "Unpaid") }
    }
}
