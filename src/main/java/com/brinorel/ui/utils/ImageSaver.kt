package com.brinorel.ui.utils

import android.graphics.Bitmap
import java.io.File
import java.io.IOException

object ImageSaver {

    /**
     * Writes the bitmap as a JPEG to the path; null when there is no bitmap or it cannot be written.
     */
    fun save(bitmap: Bitmap?, path: String): File? {
        if (bitmap == null) return null
        val file = File(path)
        return try {
            file.outputStream().use { if (bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it)) file else null }
        } catch (e: IOException) {
            null
        }
    }
}
