package com.brinorel.common.ui

import com.brinorel.common.data.ResourceResolver
import com.brinorel.influencery.R

/**
 * A message a screen shows briefly.
 */
open class ViewMessage(val text: String)

class MemberDeletedMessage(text: String) : ViewMessage(text)

/**
 * The message that a failure shows.
 */
class ViewErrorMapper(private val resourceResolver: ResourceResolver) {
    fun map(error: Throwable): ViewMessage = ViewMessage(resourceResolver.getString(R.string.error_generic))
}
