package com.brinorel.data.model

/*
 * The JSON configs that the remote config parses and keeps. No field of them is read yet, so
 * they hold none; any JSON object parses into them.
 */

class LiveStreamingConfig

class MediaConversion

class MultiLiveStreamConfigs

class StoryItemValidation

class HighlightItemValidation

class MessengerMediaValidation

class ProfilePictureValidation
