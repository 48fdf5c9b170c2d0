/*
 * Loads a downloaded record's music_thumbimage with Coil's AsyncImage. The popup backup drawable
 * is shown while loading and on failure.
 */
package com.velrovan.bibliantv.view.backgroundMusic

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import coil.compose.AsyncImage
import com.velrovan.bibliantv.Entity.roomEntity.BM_download_details
import com.velrovan.bibliantv.R

internal class DownloadedMusicItemThumbnail(
    private val details: BM_download_details
) {
    @Composable
    operator fun invoke() {
        // Renders like the online-card thumbnail, but reads from the Room download record instead
        // of the API model.
        AsyncImage(
            modifier = Modifier,
            model = this.details.music_thumbimage,
            placeholder = painterResource(R.drawable.popup_backupimage),
            error = painterResource(R.drawable.popup_backupimage),
            contentDescription = "The delasign logo"
        )
    }
}
