/*
 * Reads and writes downloaded background-music rows through the dao of the database that
 * BmDatabase.open returns. A read suspends in the caller's coroutine. Insert and both deletes
 * launch in viewModelScope and return at once, so a read made straight after a write may not see
 * it yet. Pending writes are cancelled when the ViewModel is cleared.
 */
package com.velrovan.bibliantv.viewModel

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.velrovan.bibliantv.Entity.roomEntity.BM_download_details
import com.velrovan.bibliantv.database.BmDatabase
import kotlinx.coroutines.launch

/** The downloaded background-music tracks kept in Room. */
class BM_download_viewmodel(context: Context) : ViewModel() {
    private val db = BmDatabase.open(context)

    suspend fun BM_download_all(): List<BM_download_details> = db.dao().getAll()

    fun BM_download_insert(details: BM_download_details) {
        viewModelScope.launch { db.dao().insert(details) }
    }

    fun BM_download_delete(id: String) {
        viewModelScope.launch { db.dao().delete(id) }
    }

    fun BM_download_deletebylist(paths: List<String>) {
        // The caller clears its list right after, so a copy is taken now.
        val copy = paths.toList()
        viewModelScope.launch { db.dao().deleteByPaths(copy) }
    }
}
