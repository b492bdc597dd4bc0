/*
 * Looks up profile pictures by media key; the performer's image always uses the _147_110_JPG key.
 */
package com.brinorel.data.extensions

import com.brinorel.data.model.Performer
import org.openapitools.client.models.ProfileProfilePictureDTO

/**
 * The first match wins; null when no picture has the key.
 */
fun List<ProfileProfilePictureDTO>.getProfilePicture(key: ProfileProfilePictureDTO.MediaKey): ProfileProfilePictureDTO? =
    firstOrNull { it.mediaKey == key }

fun Performer.getProfileImage(): String? =
    profilePictures?.getProfilePicture(ProfileProfilePictureDTO.MediaKey._147_110_JPG)?.url
