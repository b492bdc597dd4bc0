/*
 * The things a thread list row reports to its screen: a tapped thread, a tapped recommended member
 * (each carrying the tapped model), or a refresh request.
 */
package com.brinorel.threads.adapter

import com.brinorel.contacts.model.RecommendedResult
import com.brinorel.contacts.model.ThreadData

sealed class ThreadsAdapterAction {
    data class ThreadSelected(val thread: ThreadData) : ThreadsAdapterAction()
    data class RecommendedSelected(val recommended: RecommendedResult) : ThreadsAdapterAction()
    object RefreshRequested : ThreadsAdapterAction()
}
