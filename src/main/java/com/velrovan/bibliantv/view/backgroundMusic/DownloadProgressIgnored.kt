/*
 * A progress callback that discards every percentage it gets.
 */
package com.velrovan.bibliantv.view.backgroundMusic

internal object DownloadProgressIgnored : (Int) -> Unit {
    override fun invoke(p: Int) = Unit
}
