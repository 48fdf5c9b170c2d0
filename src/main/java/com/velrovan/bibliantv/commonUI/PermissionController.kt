/*
 * Lets a caller request a permission and pass the on-grant action at launch time.
 * rememberPermissionController keeps one controller across recompositions and registers its
 * launcher again on each one. The launcher's answer goes to result, which runs the stored action
 * or onDenied.
 */
package com.velrovan.bibliantv.commonUI

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

/** Asks for a permission and runs the caller's action once it is granted; a refusal runs onDenied. */
class PermissionController(private val onDenied: () -> Unit) {
    internal var launcher: ActivityResultLauncher<String>? = null
    /**
     * Overwritten by every launch, so a grant runs only the latest action.
     */
    private var onGranted: () -> Unit = {}

    fun launch(permission: String, onGranted: () -> Unit) {
        this.onGranted = onGranted
        // Does nothing while launcher is still null.
        launcher?.launch(permission)
    }

    internal fun result(granted: Boolean) = if (granted) onGranted() else onDenied()
}

@Composable
fun rememberPermissionController(onDenied: () -> Unit): PermissionController {
    val controller = remember { PermissionController(onDenied) }
    controller.launcher = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission(), controller::result)
    return controller
}
