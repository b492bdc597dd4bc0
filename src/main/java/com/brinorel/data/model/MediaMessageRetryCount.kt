package com.brinorel.data.model

/**
 * How often a media message was retried, by its local id and, once the server gave one, its
 * server id.
 */
data class MediaMessageRetryCount(val id: Int, private var backendId: Int, val retryCount: Int) {

    fun isIdEquals(id: Int): Boolean = this.id == id || backendId == id

    fun setBackendId(backendId: Int) {
        this.backendId = backendId
    }
}
