package com.velrovan.bibliantv.view.backgroundMusic

import com.velrovan.bibliantv.Entity.roomEntity.BM_download_details

// Matches downloaded entries whose local path is among the selected ones.
internal class DeleteMatchFilter(
    private val selectMusic: MutableList<String>
) : (BM_download_details) -> Boolean {
    /**
     * Exact string match on local path; an empty selection matches nothing.
     */
    override fun invoke(path: BM_download_details) =
        selectMusic.any { it == path.local_path }
}
