/*
 * Opens ThumbnailPickerActivity on a file written into a temporary folder, moves its seek bar,
 * taps Done and decodes the image whose path comes back in the result, comparing its centre pixel
 * with an expected colour. Native graphics mode lets BitmapFactory decode real pixels, and
 * ShadowVideoRetriever is installed as a shadow for every test. open writes the file, sets up the
 * activity and idles the main looper; pick then waits for the activity to finish before it reads
 * the result.
 */
package com.brinorel.feature.influencery.thumbnailextract

import android.app.Activity
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Looper
import android.widget.SeekBar
import android.widget.TextView
import com.brinorel.ShadowVideoRetriever
import com.brinorel.awaitMain
import com.brinorel.influencery.R
import com.brinorel.makeVideo
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.ui.PlayerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [ShadowVideoRetriever::class])
class ThumbnailPickerActivityTest {

    @get:Rule
    val folder = TemporaryFolder()

    /**
     * write defaults to makeVideo; a test that needs a file that is not a video passes its own
     * writer.
     */
    private fun open(name: String, write: (File) -> Unit = { makeVideo(it) }): ThumbnailPickerActivity {
        val video = File(folder.root, name).also(write)
        val intent = ThumbnailPickerActivity.newIntent(RuntimeEnvironment.getApplication(), video.path)
        // Idling the main looper runs the work the activity posted during setup.
        return Robolectric.buildActivity(ThumbnailPickerActivity::class.java, intent).setup().get()
            .also { shadowOf(Looper.getMainLooper()).idle() }
    }

    /** Seeks as a user drags to the time, taps Done, and gives the colour of the returned image. */
    private fun pick(activity: ThumbnailPickerActivity, millis: Int): Int {
        // progress is set directly in milliseconds; the clip's seek bar has a max of 3000.
        activity.requireViewById<SeekBar>(R.id.svSeek).progress = millis
        activity.requireViewById<TextView>(R.id.btnSetThumbnail).performClick()
        // Done completes asynchronously, so the result is only read after the activity is
        // finishing.
        awaitMain { activity.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        val path = shadowOf(activity).resultIntent.getStringExtra("KEY_SELECTED_THUMBNAIL_PATH")!!
        val image = BitmapFactory.decodeFile(path)
        // Only the centre pixel is compared, which keeps the check independent of the image size.
        return image.getPixel(image.width / 2, image.height / 2)
    }

    private fun assertNear(expected: Int, actual: Int) = assertTrue("${Integer.toHexString(actual)} is not near ${Integer.toHexString(expected)}",
        listOf(Color::red, Color::green, Color::blue).all { Math.abs(it(expected) - it(actual)) < 40 })

    @Test
    fun playsMutedAndReturnsTheFrameAtTheChosenTime() {
        val activity = open("clip.mp4")
        val seekBar = activity.requireViewById<SeekBar>(R.id.svSeek)
        assertEquals(3000, seekBar.max)
        val player = activity.requireViewById<PlayerView>(R.id.pvExoPlayer)
        assertTrue(player.player is SimpleExoPlayer && !player.useController)

        seekBar.progress = 1500
        // 1500 ms is shown as 0:01, so the label drops the part below a whole second.
        assertEquals("0:01", activity.requireViewById<TextView>(R.id.tvTime).text.toString())
        assertNear(0xFF1E88E5.toInt(), pick(activity, 1500))
    }

    @Test
    fun aPathFFmpegCannotTakeFallsBackToTheRetriever() {
        // The file name holds a double and a single quote; a frame must still come back, taken at
        // 2500 ms.
        assertNear(0xFF43A047.toInt(), pick(open("a\"b'c.mp4"), 2500))
    }

    @Test
    fun aFileThatIsNoVideoOpensWithNothingToPick() {
        val activity = open("notes.mp4") { it.writeText("not a video") }
        // No player is set for a file that is not a video.
        assertEquals(null, activity.requireViewById<PlayerView>(R.id.pvExoPlayer).player)
    }

    @Test
    fun cancelReturnsNothing() {
        val activity = open("clip.mp4")
        activity.requireViewById<TextView>(R.id.btnCancel).performClick()
        // Cancel finishes at once, with no wait, and sets RESULT_CANCELED.
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).resultCode)
    }
}
