/*
 * Selects every downloaded track by local_path unless the counts already match, in which case it
 * clears the selection; with 3 of 3 selected it clears, and with 2 of 3 it selects all. The
 * Boolean argument is not used.
 */
package com.velrovan.bibliantv.view.backgroundMusic

import androidx.compose.runtime.snapshots.SnapshotStateList

internal class SelectAllToggle(val selectMusic: SnapshotStateList<String>) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        if (selectMusic.size != downloadedMusic.size) {
            selectMusic.clear()
            selectMusic.addAll(downloadedMusic.map { it.local_path })
        } else {
            selectMusic.clear()
        }
    }
}
