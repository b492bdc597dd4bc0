package com.brinorel

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.MediaMetadataRetriever
import org.jcodec.api.FrameGrab
import org.jcodec.common.io.NIOUtils
import org.jcodec.scale.AWTUtil
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import java.io.ByteArrayOutputStream
import java.io.File
import javax.imageio.ImageIO

/**
 * Robolectric's MediaMetadataRetriever knows no video. This one reads MP4 files as the device's
 * does, through jcodec: their duration and the frame at a time.
 */
@Implements(MediaMetadataRetriever::class)
class ShadowVideoRetriever {

    private var file: File? = null

    @Implementation
    fun setDataSource(path: String) {
        file = File(path).takeIf { it.isFile } ?: throw IllegalArgumentException("No file at $path")
        // As on the device, a file that holds no video it can read fails here.
        NIOUtils.readableChannel(file).use { channel ->
            runCatching { FrameGrab.createFrameGrab(channel) }.onFailure { throw RuntimeException("setDataSource failed: status = 0x80000000") }
        }
    }

    @Implementation
    fun setDataSource(uri: String, headers: Map<String, String>) = setDataSource(uri)

    @Implementation
    fun extractMetadata(keyCode: Int): String? {
        if (keyCode != MediaMetadataRetriever.METADATA_KEY_DURATION) return null
        val grab = FrameGrab.createFrameGrab(NIOUtils.readableChannel(file ?: return null))
        return (grab.videoTrack.meta.totalDuration * 1000).toLong().toString()
    }

    @Implementation
    fun getFrameAtTime(timeUs: Long, option: Int): Bitmap? {
        val picture = FrameGrab.getFrameAtSec(file ?: return null, timeUs / 1_000_000.0) ?: return null
        val png = ByteArrayOutputStream().also { ImageIO.write(AWTUtil.toBufferedImage(picture), "png", it) }.toByteArray()
        return BitmapFactory.decodeByteArray(png, 0, png.size)
    }
}

/**
 * Writes a small MP4 of the given seconds, each second one colour of the list.
 */
fun makeVideo(file: File, colors: List<Int> = listOf(0xD81B60, 0x1E88E5, 0x43A047)) {
    val encoder = org.jcodec.api.awt.AWTSequenceEncoder.createSequenceEncoder(file, 10)
    for (color in colors) {
        val image = java.awt.image.BufferedImage(160, 96, java.awt.image.BufferedImage.TYPE_INT_RGB)
        image.createGraphics().apply { this.color = java.awt.Color(color); fillRect(0, 0, 160, 96) }
        repeat(10) { encoder.encodeImage(image) }
    }
    encoder.finish()
}
