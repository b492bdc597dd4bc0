package com.brinorel.feature.conversation

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.brinorel.App
import com.brinorel.common.image.ImageLoader
import com.brinorel.common.utils.SystemShareManager
import com.brinorel.core.persistence.OnboardingHelper
import com.brinorel.feature.conversation.player.VoiceMemoPlayer
import com.brinorel.feature.conversation.recorder.VoiceRecorder

/**
 * The conversation with one partner. This project holds only what the screen is given: its
 * members, from the component.
 */
class ConversationActivity : AppCompatActivity() {

    lateinit var imageLoader: ImageLoader

    lateinit var onboardingHelper: OnboardingHelper

    lateinit var systemShareManager: SystemShareManager

    lateinit var voiceMemoPlayer: VoiceMemoPlayer

    lateinit var voiceRecorder: VoiceRecorder

    override fun onCreate(savedInstanceState: Bundle?) {
        App.component.inject(this)
        super.onCreate(savedInstanceState)
    }
}
