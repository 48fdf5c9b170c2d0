/*
 * Loads the song's music_thumbimage with Coil's AsyncImage. The popup backup drawable is shown
 * both while loading and when loading fails.
 */
package com.velrovan.bibliantv.view.backgroundMusic

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import coil.compose.AsyncImage
import com.velrovan.bibliantv.Entity.ApiEntity.Background_music.bm_Model_Data
import com.velrovan.bibliantv.R

internal class BmCardThumbnail(
    private val musicList: bm_Model_Data
) {
    @Composable
    operator fun invoke() {
        // No size is set here, so the image takes its size from the parent constraints and the
        // loaded picture.
        AsyncImage(
            modifier = Modifier,
            model = this.musicList.music_thumbimage,
            placeholder = painterResource(R.drawable.popup_backupimage),
            error = painterResource(R.drawable.popup_backupimage),
            contentDescription = "The delasign logo"
        )
    }
}
