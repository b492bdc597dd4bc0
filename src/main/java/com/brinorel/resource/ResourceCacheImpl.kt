/*
 * Each property asks the resolver for its bool resource on every read. Nothing is kept between
 * reads.
 */
package com.brinorel.resource

import com.brinorel.common.data.ResourceResolver
import com.brinorel.core.config.AppInformation
import com.brinorel.influencery.R

/**
 * Reads the build facts from the app's bool resources.
 */
class ResourceCacheImpl(private val resourceResolver: ResourceResolver) : AppInformation {

    override val isInstalled: Boolean
        get() = resourceResolver.getBoolean(R.bool.is_installed)

    override val isAwardsReadMoreHidden: Boolean
        get() = resourceResolver.getBoolean(R.bool.awards_read_more_hidden)
}
