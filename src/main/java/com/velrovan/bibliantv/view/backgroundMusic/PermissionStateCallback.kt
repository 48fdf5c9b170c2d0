package com.velrovan.bibliantv.view.backgroundMusic

/**
 * The grant result is ignored; granted and denied behave alike.
 */
private val PermissionStateCallback = { isGranted: Boolean ->
}
