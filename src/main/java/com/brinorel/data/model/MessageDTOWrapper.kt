package com.brinorel.data.model

/**
 * A message kept locally while it is sent: its state, its message DTO and its id.
 */
data class MessageDTOWrapper(val uploadStatus: UploadStatus, val payload: Any, val id: Int) {
    enum class UploadStatus { ERROR, SUCCESS, LOADING, CREATED }
}
