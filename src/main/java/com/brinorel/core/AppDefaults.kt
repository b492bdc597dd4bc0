package com.brinorel.core

/**
 * The remote config values that hold until a fetch has been activated. A key not listed here
 * reads false, "" or 0.
 */
object AppDefaults {
    val remote_config_defaults: Map<String, Any> = mapOf(
        "story_crop_aspect_ratio" to "{\"width\":9,\"height\":16}",
        "highlight_title_max_length" to 30L,
        "bio_description_max_length" to 500L,
        "mass_messaging_message_max_length" to 500L,
        "media_upload_request_validity" to 3600L
    )
}
