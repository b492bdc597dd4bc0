package com.brinorel.feature.validator

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import android.webkit.MimeTypeMap
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.brinorel.base.prefs.SharedPreferencesHelper
import com.brinorel.common.mvp.BaseActivity
import com.brinorel.common.ui.ViewMessage
import com.brinorel.core.config.RemoteConfigRepository
import com.brinorel.core.presenter.PresenterContract
import com.brinorel.influencery.R
import de.keyboardsurfer.android.widget.crouton.Style
import org.openapitools.client.models.StoryItemTypeEnumDTO
import java.io.File

/**
 * A screen that lets the user pick media for a workflow, from the gallery or the camera. The
 * picked file is copied into a folder of its own under the cache's media folder, kept as
 * selectedMediaFile, and handed to onShareResult with the workflow's request code.
 */
abstract class MediaSelectorActivity<P : PresenterContract> : BaseActivity<P>() {

    lateinit var featureToggles: RemoteConfigRepository

    lateinit var userPreferences: SharedPreferencesHelper

    lateinit var mediaValidator: MediaValidator

    var selectedMediaFile: File? = null

    /**
     * What the media is picked for. The request codes are bits, so a request may combine them.
     */
    enum class MediaSelectionWorkflow(val requestCode: Int) {
        STORY(1), HIGHLIGHT(2), CONVERSATION(4), MAGAZINE_CONTEST(8), CONTENT(16), STORY_PREMIUM(32), HIGHLIGHT_PREMIUM(64);

        companion object {
            /**
             * The first workflow whose bit the request code holds.
             */
            fun fromRequestCode(code: Int): MediaSelectionWorkflow = values().first { code and it.requestCode != 0 }
        }
    }

    /**
     * Asks where the media comes from, then opens the gallery or the camera for the workflow.
     */
    fun createMediaPickerDialog(workflow: MediaSelectionWorkflow, type: StoryItemTypeEnumDTO? = null) {
        AlertDialog.Builder(this, R.style.DefaultAlertDialog)
            .setTitle(R.string.media_picker_title)
            .setItems(arrayOf(getString(R.string.media_picker_gallery), getString(R.string.media_picker_camera))) { _, which ->
                val intent = if (which == 0) {
                    Intent(Intent.ACTION_GET_CONTENT).setType("*/*")
                        .putExtra(Intent.EXTRA_MIME_TYPES, arrayOf("image/*", "video/*"))
                } else {
                    Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                }
                startActivityForResult(intent, workflow.requestCode)
            }
            .show()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode in 1 until PICKER_REQUEST_LIMIT) {
            selectedMediaFile = if (resultCode == RESULT_OK) data?.let(::pickedFile) else null
            onShareResult(requestCode, resultCode, data)
        }
    }

    /**
     * Takes media another app shared as the selected file.
     */
    fun setSharedMedia(media: Uri?) {
        selectedMediaFile = media?.let(::copyToMediaFolder)
    }

    open fun onShareResult(requestCode: Int, resultCode: Int, data: Intent?) {
    }

    fun showDialogFragment(fragment: DialogFragment) {
        fragment.show(supportFragmentManager, fragment.javaClass.simpleName)
    }

    fun showInfoMessage(message: String) = showMessage(ViewMessage(message))

    /**
     * The look of the banners shown over the screen's network message area.
     */
    fun getNetworkMessageStyle(): Style = Style.Builder().setBackgroundColor(R.color.network_message).build()

    private fun pickedFile(data: Intent): File? = data.data?.let(::copyToMediaFolder)
        ?: (data.extras?.get("data") as? Bitmap)?.let { photo ->
            newMediaFile("photo.jpg").apply { outputStream().use { photo.compress(Bitmap.CompressFormat.JPEG, 90, it) } }
        }

    private fun copyToMediaFolder(uri: Uri): File? {
        val extension = contentResolver.getType(uri)?.let { MimeTypeMap.getSingleton().getExtensionFromMimeType(it) }
        val name = uri.lastPathSegment?.substringAfterLast('/')?.takeIf { it.contains('.') } ?: "media.${extension ?: "bin"}"
        return contentResolver.openInputStream(uri)?.use { input ->
            newMediaFile(name).apply { outputStream().use { input.copyTo(it) } }
        }
    }

    private fun newMediaFile(name: String) =
        File(File(File(cacheDir, "media"), System.nanoTime().toString()).apply { mkdirs() }, name)

    private companion object {
        const val PICKER_REQUEST_LIMIT = 128
    }
}
