package com.brinorel.data.model

/*
 * The JSON configs that the remote config parses and keeps. Only the story and highlight limits
 * are read yet; the others hold nothing, and any JSON object parses into them.
 */

class LiveStreamingConfig

class MediaConversion

class MultiLiveStreamConfigs

/**
 * The limits of a kind of media; a limit that is not set does not apply.
 */
class MediaLimits(val maxFileSizeMb: Long? = null, val maxVideoSeconds: Long? = null)

class StoryItemValidation(val normal: MediaLimits? = null, val premium: MediaLimits? = null)

class HighlightItemValidation(val normal: MediaLimits? = null, val premium: MediaLimits? = null)

class MessengerMediaValidation

class ProfilePictureValidation
