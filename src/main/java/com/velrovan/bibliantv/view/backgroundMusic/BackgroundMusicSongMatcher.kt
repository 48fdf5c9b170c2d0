/*
 * Answers whether a fetched song is already among the downloaded records, matching by id only; an
 * empty download list always gives false.
 */
package com.velrovan.bibliantv.view.backgroundMusic

import com.velrovan.bibliantv.Entity.ApiEntity.Background_music.bm_Model_Data
import com.velrovan.bibliantv.Entity.roomEntity.BM_download_details

internal class BackgroundMusicSongMatcher(
    private val downloadedMusic: List<BM_download_details>
) : Function1<bm_Model_Data, Boolean> {
    override fun invoke(song: bm_Model_Data): Boolean {
        return this.downloadedMusic.any { it.id == song.id }
    }
}
