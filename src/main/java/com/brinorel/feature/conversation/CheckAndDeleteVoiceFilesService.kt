/*
 * A started service that gets its file manager by injection in onCreate; each start command
 * deletes the entries of the voice files directory, then stops that start and asks not to be
 * restarted.
 */
package com.brinorel.feature.conversation

import android.app.Service
import android.content.Intent
import android.os.IBinder
import com.brinorel.App
import com.brinorel.core.storage.FileManager

/**
 * Deletes the recorded voice memos that are left over, then stops.
 */
class CheckAndDeleteVoiceFilesService : Service() {

    lateinit var fileManager: FileManager

    override fun onCreate() {
        super.onCreate()
        App.component.inject(this)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // A missing directory makes listFiles give null, so nothing is deleted then.
        fileManager.voiceFilesDir().listFiles()?.forEach { it.delete() }
        stopSelf(startId)
        return START_NOT_STICKY
    }

    override fun onBind(intent: Intent?): IBinder? = null
}
