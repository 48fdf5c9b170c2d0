package com.velrovan.bibliantv.Entity.ApiEntity.Background_music

/** One online background-music track of the server's list. */
data class bm_Model_Data(
    val id: String,
    val music_url: String,
    val music_name: String,
    val music_thumbimage: String? = null
)
