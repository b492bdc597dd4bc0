/*
 * Resolves resources from the given Context, spreading the format arguments into
 * Context.getString.
 */
package com.brinorel.common.data

import android.content.Context

class ResourceResolverImpl(private val context: Context) : ResourceResolver {

    override fun getBoolean(id: Int): Boolean = context.resources.getBoolean(id)

    override fun getString(id: Int, vararg formatArgs: Any): String = context.getString(id, *formatArgs)
}
