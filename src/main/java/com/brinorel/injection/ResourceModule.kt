/*
 * Binds AppInformation to a ResourceCacheImpl built on StorageModule's ResourceResolver; unscoped,
 * so each injection builds a new one.
 */
package com.brinorel.injection

import com.brinorel.common.data.ResourceResolver
import com.brinorel.resource.ResourceCacheImpl
import com.brinorel.core.config.AppInformation
import dagger.Module
import dagger.Provides

@Module
class ResourceModule {
    @Provides
    fun provideAppInformation(resourceResolver: ResourceResolver): AppInformation {
        return ResourceCacheImpl(resourceResolver)
    }
}
