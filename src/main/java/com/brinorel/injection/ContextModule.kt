/*
 * Wraps the graph's Context in a new ContextBundle on every injection, since the binding is
 * unscoped.
 */
package com.brinorel.injection

import android.content.Context
import com.brinorel.common.util.ContextBundle
import dagger.Module
import dagger.Provides

@Module
class ContextModule {

    @Provides
    fun provideContextBundle(context: Context): ContextBundle {
        return ContextBundle(context)
    }
}
