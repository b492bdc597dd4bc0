/*
 * Puts two memos in the voice-file directory from FileManager and runs
 * CheckAndDeleteVoiceFilesService through create and one start command. It then checks that the
 * directory is empty and that the service stopped itself.
 */
package com.brinorel.feature.conversation

import com.brinorel.core.storage.FileManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class CheckAndDeleteVoiceFilesServiceTest {

    @Test
    fun leftoverVoiceMemosAreDeletedAndTheServiceStops() {
        val voice = FileManager(RuntimeEnvironment.getApplication()).voiceFilesDir().apply { mkdirs() }
        File(voice, "memo1.m4a").writeText("a")
        File(voice, "memo2.m4a").writeText("b")

        // No looper is idled before the checks, so the deletion and stopSelf have happened by the
        // time startCommand returns.
        val service = Robolectric.buildService(CheckAndDeleteVoiceFilesService::class.java).create().startCommand(0, 1).get()

        assertEquals(0, voice.listFiles()!!.size)
        assertTrue(shadowOf(service).isStoppedBySelf)
    }
}
