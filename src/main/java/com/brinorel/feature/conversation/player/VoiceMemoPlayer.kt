package com.brinorel.feature.conversation.player

/**
 * Plays the voice memos of a conversation; the conversation screen holds one, and no code calls it
 * yet.
 */
class VoiceMemoPlayer
