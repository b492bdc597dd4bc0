/*
 * Supplies storage objects built from the graph's Context.
 */
package com.brinorel.injection

import android.content.Context
import com.brinorel.common.data.LocalStore
import com.brinorel.common.data.ResourceResolver
import com.brinorel.common.data.ResourceResolverImpl
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class StorageModule {
    /**
     * Scoped to the component, so every consumer shares one LocalStore, while the unscoped
     * ResourceResolver below is rebuilt on each injection.
     */
    @Provides
    @Singleton
    fun provideLocalStore(context: Context): LocalStore {
        return LocalStore(context)
    }

    @Provides
    fun provideResourceResolver(context: Context): ResourceResolver {
        return ResourceResolverImpl(context)
    }

}
