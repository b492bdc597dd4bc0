package com.brinorel.feature.conversation.recorder

/**
 * Records voice memos for a conversation; the conversation screen holds one, and no code calls it
 * yet.
 */
class VoiceRecorder
