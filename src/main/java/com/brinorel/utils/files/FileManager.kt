package com.brinorel.utils.files

import android.content.Context
import java.io.File

/**
 * The app's working files: the video cache, the frame being grabbed and the saved images.
 */
class FileManager(private val context: Context) {

    fun cacheDir(): File = File(context.cacheDir, "video")

    fun thumbnailFile(): File = File(context.cacheDir, "thumbnail.jpg")

    fun newImageName(): String =
        File(File(context.filesDir, "images").apply { mkdirs() }, "image_${System.currentTimeMillis()}.jpg").path
}
