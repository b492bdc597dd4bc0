package com.brinorel

import android.os.Looper
import android.preference.PreferenceManager
import backend.BackendServer
import org.junit.rules.ExternalResource
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

/**
 * Runs the backend stand-in on a free port for one test, with the seed data or the given data,
 * and points the app at it.
 */
class TestBackend(private val data: String? = null) : ExternalResource() {

    lateinit var server: BackendServer

    public override fun before() {
        val file = data?.let { File.createTempFile("backend", ".json").apply { writeText(it); deleteOnExit() } }
            ?: File("stubs/backend/seed.json")
        server = BackendServer.start(0, file)
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
            .putString("base_url", "http://127.0.0.1:${server.port()}/").commit()
    }

    public override fun after() = server.stop()
}

/**
 * Lets the main thread take what other threads post to it until the condition holds.
 */
fun awaitMain(condition: () -> Boolean) {
    val end = System.currentTimeMillis() + 10_000
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        if (condition()) return
        check(System.currentTimeMillis() < end) { "Condition not met in time" }
        Thread.sleep(20)
    }
}
