package com.velrovan.bibliantv.model

/** One image of a category, as the server sends it. */
data class ImageCategoriesData(val copyright: String, val image: String, val image_id: String, val image_name: String)
