package com.brinorel.core.config

import com.brinorel.data.extensions.getProfileImage
import com.brinorel.data.model.Performer

/**
 * The address of the performer's avatar.
 */
val Performer.avatarUrl: String?
    get() = getProfileImage()
