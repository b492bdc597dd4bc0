/*
 * A ranked performer's id, name and profile picture sizes, all nullable. Awards and qualification
 * rows share this type.
 */
package org.openapitools.client.models

import com.google.gson.annotations.SerializedName

data class CompetitionPerformerDTO (
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("displayName")
    val displayName: String? = null,
    @SerializedName("profilePictures")
    val profilePictures: List<ProfileProfilePictureDTO>? = null
)
