package com.velrovan.bibliantv.Entity.roomEntity

import androidx.room.Entity
import androidx.room.PrimaryKey

/** A downloaded track; local_path is the file name inside the app's external Music folder. */
@Entity
data class BM_download_details(
    @PrimaryKey val id: String,
    val local_path: String,
    val music_thumbimage: String? = null
)
