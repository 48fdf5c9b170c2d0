/*
 * Permission-result callback that takes the granted flag and ignores it.
 */
package com.velrovan.bibliantv.view.backgroundMusic

internal val PermissionStateCallback = { isGranted: Boolean ->
}
