package com.brinorel.core.config

import android.net.Uri
import java.io.File

object UriUtils {

    /**
     * A path with a scheme is parsed as it is; a plain path is a file. An empty path is no address.
     */
    fun toUri(path: String): Uri? = when {
        path.isBlank() -> null
        Uri.parse(path).scheme != null -> Uri.parse(path)
        else -> Uri.fromFile(File(path))
    }

    fun isLocal(uri: Uri): Boolean = uri.scheme == null || uri.scheme == "file" || uri.scheme == "content"
}
