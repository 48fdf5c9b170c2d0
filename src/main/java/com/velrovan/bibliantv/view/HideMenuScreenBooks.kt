/*
 * Switches menuScreenBooks off by setting its targetState to false.
 */
package com.velrovan.bibliantv.view

suspend fun hideMenuScreenBooks() {
    menuScreenBooks.targetState = false
}
