package com.brinorel.core.storage

import android.content.Context
import java.io.File

/**
 * The app's working files: the video cache, the frame being grabbed, the saved images, the voice
 * memos, and the temporary copies of media being sent.
 */
class FileManager(private val context: Context) {

    fun cacheDir(): File = File(context.cacheDir, "video")

    fun thumbnailFile(): File = File(context.cacheDir, "thumbnail.jpg")

    fun newImageName(): String =
        File(File(context.filesDir, "images").apply { mkdirs() }, "image_${System.currentTimeMillis()}.jpg").path

    fun getFile(uri: String): File = File(uri)

    fun voiceFilesDir(): File = File(context.cacheDir, "voice")

    /**
     * Whether the file is a temporary copy, each of which lies in a folder of its own under the
     * cache's media folder.
     */
    fun isTemporaryFile(file: File): Boolean =
        file.parentFile?.parentFile?.canonicalPath == File(context.cacheDir, "media").canonicalPath
}
