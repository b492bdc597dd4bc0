package com.brinorel.data.model

import org.openapitools.client.models.ProfileProfilePictureDTO

/**
 * The logged-in performer, as the session keeps it and the profile operation answers it.
 */
data class Performer(
    val id: Int?,
    val displayName: String?,
    val screenName: String?,
    val profilePictures: List<ProfileProfilePictureDTO>?,
    val canSeeStatistics: Boolean? = null
)
