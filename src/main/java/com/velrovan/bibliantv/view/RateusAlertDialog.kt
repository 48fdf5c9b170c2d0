/*
 * Shows a two-choice rating prompt over the current screen; the caller owns the visibility flag
 * and clears it through onDismiss.
 */
package com.velrovan.bibliantv.view

import androidx.compose.material.AlertDialog
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import com.velrovan.bibliantv.MainActivity

/** Asked on back from home: "Rate Us" opens the app's store page, "May be later" closes the app. */
@Composable
fun Rateus_alert(mainActivity: MainActivity, onDismiss: () -> Unit) {
    // Confirm clears the dialog before leaving for the store page. The dismiss button finishes the
    // activity without calling onDismiss, while tapping outside only calls onDismiss.
    AlertDialog(
        onDismissRequest = onDismiss,
        text = { Text("Enjoying the app? Please rate us.") },
        confirmButton = {
            TextButton(onClick = {
                onDismiss()
                openStorePage(mainActivity)
            }) { Text("Rate Us") }
        },
        dismissButton = { TextButton(onClick = { mainActivity.finish() }, content = MaybeLaterLabel.rowLabel) }
    )
}
