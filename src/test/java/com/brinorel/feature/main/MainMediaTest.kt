/*
 * Drives the main screen's media flows under Robolectric against the TestBackend rule. It covers
 * picking gallery files for stories and highlights, publishing a story, and refusing files over
 * the size limits set in remote config settings. It also covers handing conversation media to the
 * new-message screen and taking up media shared through SystemShareManager. Each test starts
 * MainActivity with startMain, answers a picker dialog with pickFromGallery, and waits with
 * awaitMain for rows in the upload container. It then checks the JSON lists the backend server
 * stored, so the assertions show what reached the server and not only what the UI shows.
 */
package com.brinorel.feature.main

import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import com.brinorel.TestBackend
import com.brinorel.awaitMain
import com.brinorel.common.utils.SystemShareManager
import com.brinorel.feature.validator.MediaSelectorActivity.MediaSelectionWorkflow
import com.brinorel.influencery.R
import com.brinorel.threads.newmessage.NewMessageActivity
import com.google.gson.JsonObject
import kotlinx.android.synthetic.main.activity_main.vpPager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.IOException
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MainMediaTest {

    @get:Rule
    val backend = TestBackend()

    /**
     * Reads the backend's stored JSON array under the given key as a list of objects. A missing
     * key gives an empty list, which lets the oversize test assert that no story was stored.
     */
    private fun items(kind: String): List<JsonObject> =
        backend.server.data().getAsJsonArray(kind)?.map { it.asJsonObject }.orEmpty()

    /**
     * The container holds one child per finished upload, so counting its children is how the tests
     * know an upload completed.
     */
    private fun MainActivity.rows() = requireViewById<ViewGroup>(R.id.llUploadStatusesContainer)

    /**
     * True only for VISIBLE; INVISIBLE and GONE both count as hidden.
     */
    private fun MainActivity.progressShown() = requireViewById<View>(R.id.pbLoadingMain).visibility == View.VISIBLE

    @Test
    fun pickedStoriesAndHighlightsAreUploadedAndAStoryPublished() {
        val activity = backend.startMain()

        // Tapping the media tab keeps the pager on page 0 and opens the picker dialog titled "Add
        // media" instead of switching pages.
        activity.tapTab(TAB_MEDIA)
        assertEquals(0, activity.vpPager.currentItem)
        assertEquals("Add media", latestTitle())
        // The stand-in answers one request at a time; holding it keeps the upload running.
        synchronized(backend.server) {
            activity.pickFromGallery(mediaFile("photo.jpg", 2048))
            // While the server is held, the upload cannot finish, so a full second of main-looper
            // time checks that the progress bar stays up meanwhile.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            assertTrue(activity.progressShown())
        }
        // Leaving the synchronized block lets the server answer; awaitMain then polls until the
        // upload row appears.
        awaitMain { activity.rows().childCount == 1 }
        // A further second of looper time lets the progress bar be hidden before it is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertFalse(activity.progressShown())
        // The stored story keeps the picked file's 2048 bytes and is not a highlight.
        assertEquals(listOf(2048 to false), items("stories").map { it["contentLength"].asInt to it["highlight"].asBoolean })

        activity.rows().getChildAt(0).findViewById<Button>(R.id.btnUploadPublish).performClick()
        // Waits until the server's only story is flagged published, then checks that the row no
        // longer shows its publish button.
        awaitMain { items("stories").single()["published"]?.asBoolean == true }
        assertFalse(activity.rows().getChildAt(0).findViewById<View>(R.id.btnUploadPublish).isShown)

        // The highlight picker stores the 4096-byte mp4 as a VIDEO story with highlight true.
        activity.startHighlightPicker()
        activity.pickFromGallery(mediaFile("clip.mp4", 4096))
        awaitMain { activity.rows().childCount == 2 }
        assertEquals("VIDEO", items("stories").last()["type"].asString)
        assertTrue(items("stories").last()["highlight"].asBoolean)
        // The new upload's name is on child 0, so the newest row sits at the top of the list.
        assertEquals("clip.mp4 uploaded", activity.rows().getChildAt(0).findViewById<TextView>(R.id.tvUploadName).text)
    }

    @Test
    fun filesOverTheLimitsAreRefusedWithTheLimitsBroken() {
        // Sets the story size limit to 1 MB for normal accounts and 2 MB for premium ones.
        val activity = backend.startMain(
            settings = """"media_validation": {"story": {"normal": {"maxFileSizeMb": 1}, "premium": {"maxFileSizeMb": 2}}}""")

        activity.openCameraPicker()
        // 3 * 1024 * 1024 = 3,145,728 bytes is over the 1 MB limit, so the image is refused with
        // only the story limit named.
        activity.pickFromGallery(mediaFile("big.jpg", 3 * 1024 * 1024))
        assertEquals("This file cannot be used", latestTitle())
        assertEquals("Story: the file is larger than 1 MB.", latestMessage())

        val video = mediaFile("long.mp4", 3 * 1024 * 1024)
        activity.openCameraPicker()
        activity.pickFromGallery(video)
        // The same size as a video reports both broken limits, one per line, story first and
        // premium story second.
        assertEquals("Story: the file is larger than 1 MB.\nPremium story: the file is larger than 2 MB.", latestMessage())
        // A refused file leaves no upload row and no stored story. The copied selection must be
        // non-null but must no longer exist on disk.
        assertEquals(0, activity.rows().childCount)
        assertTrue(items("stories").isEmpty())
        assertFalse(activity.selectedMediaFile!!.exists())
    }

    @Test
    fun conversationMediaIsSharedIntoTheNewMessageScreen() {
        val activity = backend.startMain()

        // Media picked after starting a conversation opens NewMessageActivity and leaves the pager
        // on page 0. The share manager then holds the CONVERSATION type and the picked file's URI.
        activity.startConversation()
        activity.pickFromGallery(mediaFile("photo.jpg", 512))

        assertEquals(NewMessageActivity::class.java.name, activity.nextScreen())
        assertEquals(0, activity.vpPager.currentItem)
        assertEquals(SystemShareManager.ShareType.CONVERSATION, activity.systemShareManager.getShareType())
        assertEquals("photo.jpg", activity.systemShareManager.getSharedMedia()!!.lastPathSegment)
    }

    @Test
    fun aSharedStoryIsTakenUpAndAFailedShareExplained() {
        // The first activity only supplies the share manager. The share set on it is what the next
        // MainActivity acts on.
        val shared = backend.startMain().systemShareManager
        // The request code joins the STORY and CONTENT workflow codes with a bitwise or.
        shared.share(SystemShareManager.ShareType.STORY, Uri.fromFile(mediaFile("shared.jpg", 1024)),
            MediaSelectionWorkflow.STORY.requestCode or MediaSelectionWorkflow.CONTENT.requestCode)

        // The fresh activity opens on the profile tab and uploads the shared file. It is stored
        // under "contents", not "stories", and its row has no publish button.
        val activity = backend.startMain()
        assertEquals(TAB_PROFILE, activity.vpPager.currentItem)
        awaitMain { activity.rows().childCount == 1 }
        assertEquals(1024, items("contents").single()["contentLength"].asInt)
        assertFalse(activity.rows().getChildAt(0).findViewById<View>(R.id.btnUploadPublish).isShown)

        // After the share is marked failed, the next start of the screen shows a dialog explaining
        // that the media could not be read.
        shared.fail(IOException("unreadable"))
        backend.startMain()
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        assertEquals("The shared media could not be read.", latestMessage())
    }
}
