package org.openapitools.client.models

import com.google.gson.annotations.SerializedName

/**
 * One size of a profile picture; mediaKey names the size.
 */
data class ProfileProfilePictureDTO (
    @SerializedName("mediaKey")
    val mediaKey: MediaKey? = null,
    @SerializedName("url")
    val url: String? = null
) {
    enum class MediaKey(val value: String) {
        @SerializedName("147_110.jpg") _147_110_JPG("147_110.jpg")
    }
}
