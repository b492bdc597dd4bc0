/*
 * Reads app resources through an interface, so callers need no Context.
 */
package com.brinorel.common.data

import androidx.annotation.BoolRes
import androidx.annotation.StringRes

interface ResourceResolver {
    fun getBoolean(@BoolRes id: Int): Boolean

    fun getString(@StringRes id: Int, vararg formatArgs: Any): String
}
