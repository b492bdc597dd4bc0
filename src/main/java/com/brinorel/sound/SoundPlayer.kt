package com.brinorel.sound

import android.content.Context
import android.media.MediaPlayer
import androidx.annotation.RawRes

object SoundPlayer {

    /**
     * Plays the sound once at the given volume (0 to 1) and releases the player after.
     */
    fun play(context: Context, @RawRes sound: Int, volume: Float) {
        MediaPlayer.create(context, sound)?.apply {
            setVolume(volume, volume)
            setOnCompletionListener { it.release() }
            start()
        }
    }
}
