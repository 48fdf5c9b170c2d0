/*
 * Shows the clicked track's thumbnail as a Compose call through invoke. It takes the downloaded
 * list when localMusicOrNot is true and the API list otherwise. Coil's AsyncImage loads the
 * picture with cropping and shows the popup backup drawable while loading and when loading fails.
 */
package com.velrovan.bibliantv.view.backgroundMusic

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import coil.compose.AsyncImage
import com.velrovan.bibliantv.Entity.ApiEntity.Background_music.bm_Model_Data
import com.velrovan.bibliantv.Entity.roomEntity.BM_download_details
import com.velrovan.bibliantv.R

internal class MusicThumbnailImage(
    private val localMusicOrNot: Boolean,
    private val downloadedMusic: List<BM_download_details>?,
    private val clickedIndex: Int,
    private val bmMusicList: ArrayList<bm_Model_Data>?
) {
    @Composable
    operator fun invoke() {
        // A null list or a null thumbnail draws nothing; an index outside the chosen list throws
        // from get.
        val image = if (localMusicOrNot) downloadedMusic?.get(clickedIndex)?.music_thumbimage else bmMusicList?.get(clickedIndex)?.music_thumbimage
        if (image != null) AsyncImage(
            model = image,
            modifier = Modifier,
            contentDescription = "The delasign logo",
            error = painterResource(id = R.drawable.popup_backupimage),
            placeholder = painterResource(id = R.drawable.popup_backupimage),
            contentScale = ContentScale.Crop
        )
    }
}
