package com.brinorel.feature.main

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.brinorel.TestBackend
import com.brinorel.awaitMain
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlinx.android.synthetic.main.activity_main.tlNavigation
import kotlinx.android.synthetic.main.component_navigation_tab_home.view.vUnread
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File

const val TAB_STATISTICS = 1
const val TAB_MEDIA = 2
const val TAB_NOTIFICATIONS = 3
const val TAB_PROFILE = 4

/**
 * Starts the main screen, with the remote config flags given on and the other settings (JSON
 * members), once the presenter has shown the profile and the unread marks of the backend's data.
 */
fun TestBackend.startMain(vararg flags: String, settings: String? = null, intent: Intent? = null): MainActivity {
    if (flags.isNotEmpty() || settings != null) {
        val file = File.createTempFile("remote-config", ".json").apply {
            writeText((flags.map { "\"$it\": \"true\"" } + listOfNotNull(settings)).joinToString(",", "{", "}"))
            deleteOnExit()
        }
        System.setProperty(FirebaseRemoteConfig.SETTINGS_FILE_PROPERTY, file.path)
    }
    // The remote config fetch of App's start runs on the main thread, here with these settings.
    shadowOf(Looper.getMainLooper()).idle()
    try {
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        awaitMain {
            activity.requireViewById<TextView>(com.brinorel.influencery.R.id.tvProfileName).text.isNotEmpty() &&
                activity.tlNavigation.getTabAt(0)!!.customView!!.vUnread.visibility == View.VISIBLE
        }
        return activity
    } finally {
        System.clearProperty(FirebaseRemoteConfig.SETTINGS_FILE_PROPERTY)
    }
}

/**
 * A finger on the tab, lifted after the time held.
 */
fun MainActivity.tapTab(position: Int, heldMs: Long = 0) {
    val tab = tlNavigation.getTabAt(position)!!.view
    tab.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
    tab.dispatchTouchEvent(MotionEvent.obtain(0, heldMs, MotionEvent.ACTION_UP, 1f, 1f, 0))
    shadowOf(Looper.getMainLooper()).idle()
}

fun latestDialog(): Dialog = ShadowDialog.getLatestDialog()

fun latestMessage(): String = latestDialog().findViewById<TextView>(android.R.id.message).text.toString()

fun latestTitle(): String = latestDialog().findViewById<TextView>(androidx.appcompat.R.id.alertTitle).text.toString()

fun pressButton(which: Int) {
    (latestDialog() as AlertDialog).getButton(which).performClick()
    shadowOf(Looper.getMainLooper()).idle()
}

/**
 * Picks the file from the gallery in the picker dialog that is open, as the gallery app answers.
 */
fun Activity.pickFromGallery(file: File) {
    (latestDialog() as AlertDialog).listView.let { it.performItemClick(null, 0, it.getItemIdAtPosition(0)) }
    val request = shadowOf(this).nextStartedActivityForResult
    shadowOf(this).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
    shadowOf(Looper.getMainLooper()).idle()
}

fun mediaFile(name: String, size: Int) = File(RuntimeEnvironment.getApplication().filesDir, name).apply { writeBytes(ByteArray(size) { 7 }) }

fun Activity.nextScreen(): String? = shadowOf(this).nextStartedActivity?.component?.className
