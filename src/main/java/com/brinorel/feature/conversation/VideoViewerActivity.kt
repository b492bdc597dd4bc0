package com.brinorel.feature.conversation

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.brinorel.App
import com.danikula.videocache.HttpProxyCacheServer

/**
 * Shows a conversation's video. This project holds only what the screen is given: the video
 * cache, from the component.
 */
class VideoViewerActivity : AppCompatActivity() {

    lateinit var proxyCache: HttpProxyCacheServer

    override fun onCreate(savedInstanceState: Bundle?) {
        App.component.inject(this)
        super.onCreate(savedInstanceState)
    }
}
