package com.brinorel

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Handler
import android.os.Looper
import android.preference.PreferenceManager
import android.util.AttributeSet
import android.view.PixelCopy
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import backend.BackendServer
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * Starts the app as a user would: Robolectric boots App, then the launcher activity or the one
 * named by -Dstart.activity, with the string, number and boolean extras of -Dstart.extras
 * ("name=value,name=value"). -Dstart.backend=<data.json> first starts the backend stand-in with
 * that data and points the app at it; -Dstart.video=<file.mp4> first writes a small video there.
 * -Dstart.view=<class> shows a view that no screen of the project holds, in a plain host activity
 * (the live views on a dark backdrop, as the stream's video would be).
 * What shows is written under target/start: screenshot.png and
 * views.txt, the visible views with their ids and texts. Not a test: surefire runs it only when
 * named with -Dtest=StartApp.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [ShadowPageWebView::class, ShadowVideoRetriever::class], qualifiers = "w411dp-h891dp")
class StartApp {

    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        System.getProperty("start.video")?.let { makeVideo(File(it).absoluteFile.apply { parentFile.mkdirs() }) }
        System.getProperty("start.backend")?.let {
            val backend = BackendServer.start(0, File(it))
            PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putString("base_url", "http://127.0.0.1:${backend.port()}/").commit()
        }
        val intent = System.getProperty("start.activity")?.let { Intent().setClassName(app, it) }
            ?: app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        System.getProperty("start.extras")?.split(',')?.filter { it.contains('=') }?.forEach {
            val (name, value) = it.split('=', limit = 2)
            when {
                value == "true" || value == "false" -> intent.putExtra(name, value.toBoolean())
                value.toIntOrNull() != null -> intent.putExtra(name, value.toInt())
                else -> intent.putExtra(name, value)
            }
        }
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        val activity = System.getProperty("start.view")?.let { host(it) } ?: Robolectric.buildActivity(type, intent).setup().get()
        // Answers from the backend and images arrive on other threads; the main thread takes them.
        repeat(30) {
            Thread.sleep(100)
            shadowOf(Looper.getMainLooper()).idle()
        }

        val out = File(System.getProperty("start.out", "target/start")).apply { mkdirs() }
        // Drawn as the device's hardware renderer draws it, each view on a canvas of its own size.
        System.setProperty("robolectric.pixelCopyRenderMode", "hardware")
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        PixelCopy.request(activity.window, bitmap, {}, Handler(Looper.getMainLooper()))
        shadowOf(Looper.getMainLooper()).idle()
        File(out, "screenshot.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        File(out, "views.txt").writeText(buildString { dump(root, 0) })
        println("Started ${activity.javaClass.name}; wrote ${out.absolutePath}/screenshot.png and views.txt")
    }

    private fun host(viewClass: String): Activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get().also {
        // The live views' white controls lie over the stream's video: a dark backdrop stands for it.
        if (viewClass.startsWith("com.brinorel.feature.live.")) it.window.setBackgroundDrawable(ColorDrawable(Color.rgb(32, 32, 40)))
        it.setContentView(Class.forName(viewClass).getConstructor(Context::class.java, AttributeSet::class.java).newInstance(it, null) as View)
    }

    private fun StringBuilder.dump(view: View, depth: Int) {
        if (!view.isShown) return
        append("  ".repeat(depth)).append(view.javaClass.simpleName)
        if (view.id != View.NO_ID) append(" #").append(runCatching { view.resources.getResourceEntryName(view.id) }.getOrDefault(view.id.toString()))
        if (view is TextView && view.text.isNotEmpty()) append(" \"").append(view.text).append('"')
        view.contentDescription?.let { append(" [").append(it).append(']') }
        append('\n')
        if (view is ViewGroup) for (i in 0 until view.childCount) dump(view.getChildAt(i), depth + 1)
    }
}
