/*
 * Turns a chosen time in a video into a saved image and reports its path to the view. setVideoPath
 * must run first: it stores the path, opens it in the shared MediaMetadataRetriever, and sends the
 * video and its duration to the view. extractThumbnail asks FFmpeg to write one frame to a
 * temporary file, then decodes it and saves it under a new image name. When quoting, FFmpeg,
 * decoding or saving fails, loadFrame takes the frame from the retriever on an IO thread instead.
 * On either path, success ends in view.onThumbnailSaved.
 */
package com.brinorel.feature.influencery.thumbnailextract

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.MediaMetadataRetriever
import com.arthenica.ffmpegkit.FFmpegKit
import com.arthenica.ffmpegkit.FFmpegSession
import com.arthenica.ffmpegkit.FFmpegSessionCompleteCallback
import com.brinorel.common.util.AppLogger
import com.brinorel.ui.helpers.CountdownHelper
import com.brinorel.ui.utils.ImageSaver
import com.brinorel.core.storage.FileManager
import java.io.File
import java.util.concurrent.Callable
import java.util.concurrent.TimeUnit
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

class ThumbnailPickerPresenter(
    private val retriever: MediaMetadataRetriever,
    private val fileManager: FileManager,
) : ThumbnailPickerContract.Presenter() {

    /**
     * Set by setVideoPath, and read by extractThumbnail as the FFmpeg input.
     */
    private var videoPath: String? = null

    override fun setVideoPath(videoPath: String) {
        this.videoPath = videoPath
        val videoFile = File(videoPath)
        // Existing files open by absolute path. Anything else is tried as a URI string with no
        // headers. A failure of either, such as a file that is no video, is only logged, so no
        // video or duration is shown.
        try {
            if (videoFile.exists()) {
                retriever.setDataSource(videoFile.absolutePath)
                view?.showVideo(videoFile.absolutePath)
                loadDuration()
            } else {
                retriever.setDataSource(videoPath, emptyMap<String, String>())
                view?.showVideo(videoPath)
                loadDuration()
            }
        } catch (e: IllegalArgumentException) {
            AppLogger.error(
                TAG,
                "error create retriever for file $videoPath",
                e
            )
        } catch (se: SecurityException) {
            AppLogger.error(
                TAG,
                "error create retriever for file $videoPath",
                se
            )
        } catch (re: RuntimeException) {
            // The device's retriever reports content it cannot read as a RuntimeException.
            AppLogger.error(
                TAG,
                "error create retriever for file $videoPath",
                re
            )
        }
    }

    private fun loadDuration() {
        val duration =
            retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
        // The duration metadata is text in milliseconds, so "12345" becomes 12345 and a missing
        // key gives 0; text that is not a number throws NumberFormatException, which reaches the
        // RuntimeException handler in setVideoPath.
        view?.showDuration(duration?.toLong() ?: 0)
    }

    override fun extractThumbnail(time: Long) {
        // Temporary FFmpeg output; it is deleted after a successful run, whether or not decoding
        // works.
        val thumbnailFile: File = fileManager.thumbnailFile()
        val inputArgument = quoteArgument(videoPath.toString())
        val outputArgument = quoteArgument(thumbnailFile.path)
        // A path that holds both kinds of quote cannot be wrapped, so the retriever fallback is
        // used directly.
        if (inputArgument == null || outputArgument == null) {
            AppLogger.warn(
                "ThumbnailPickerPresenter getting snapshot from FFMpeg skipped;path cannot be quoted"
            )
            loadFrame(time)
            return
        }
        // -ss placed before -i seeks the input before decoding, -vframes 1 writes a single frame,
        // -q:v 2 asks for high image quality, and -y overwrites any file already at the output
        // path.
        val command = "-ss " + CountdownHelper.format(time) + " -i " + inputArgument + " -vframes 1 -q:v 2 -y " + outputArgument
        AppLogger.debug(
            TAG,
            "FFMpeg thumbnail command;=$command"
        )
        FFmpegKit.executeAsync(command, object : FFmpegSessionCompleteCallback {
            override fun apply(session: FFmpegSession) {
                val returnCode = session.getReturnCode()
                AppLogger.debug(
                    TAG,
                    String.format(
                        "FFmpeg exited with state %s and rc %s.%s",
                        session.getState(),
                        returnCode,
                        session.getFailStackTrace()
                    )
                )
                // Only a success return code reads FFmpeg's file; any other code goes straight to
                // the retriever fallback.
                if (returnCode.isValueSuccess()) {
                    var snapshotBitmap = BitmapFactory.decodeFile(thumbnailFile.path)
                    if (snapshotBitmap == null) {
                        loadFrame(time)
                        AppLogger.warn(
                            "ThumbnailPickerPresenter getting snapshot from FFMpeg failed;bitmap=null"
                        )
                    } else {
                        // The frame is saved again under a new image name, so the path reported to
                        // the view is not the temporary file deleted below.
                        val newPath = saveBitmap(snapshotBitmap)
                        newPath?.let { view?.onThumbnailSaved(it) } ?: run {
                            loadFrame(time)
                            AppLogger.warn(
                                "ThumbnailPickerPresenter getting snapshot from FFMpeg failed;new path=null"
                            )
                        }
                    }
                    thumbnailFile.delete()
                } else {
                    AppLogger.warn(
                        "ThumbnailPickerPresenter getting snapshot from FFMpeg failed;return code is not success"
                    )
                    loadFrame(time)
                }
            }
        })
    }

    /**
     * Fallback frame grab on an IO thread, with the saved path delivered on the main thread.
     */
    private fun loadFrame(frameTime: Long) {
        addSubscription(Single.fromCallable(Callable<Bitmap> {
            // getFrameAtTime takes microseconds, so 1500 ms becomes 1,500,000 µs.
            val fixedFrame = TimeUnit.MICROSECONDS.convert(
                frameTime,
                TimeUnit.MILLISECONDS
            )
            var bitmap =
                retriever.getFrameAtTime(fixedFrame, MediaMetadataRetriever.OPTION_CLOSEST)
            // If the closest frame cannot be produced, the nearest sync frame is tried instead.
            if (bitmap == null) bitmap = retriever.getFrameAtTime(
                fixedFrame,
                MediaMetadataRetriever.OPTION_CLOSEST_SYNC
            )
            // Under RxJava 2 a null from the callable, or a null path put into Single.just,
            // becomes an error, so the error consumer only logs it and the view receives nothing.
            return@Callable bitmap
        }).subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .flatMap { bitmap: Bitmap -> Single.just(saveBitmap(bitmap)) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(Consumer<String?> { path ->
                view?.onThumbnailSaved(path!!)
            }, Consumer<Throwable?> { throwable ->
                if (throwable != null) AppLogger.logException(throwable)
            }))
    }

    /**
     * Wraps the value in double quotes unless it contains one, and otherwise in single quotes: He
     * said "hi".mp4 becomes 'He said "hi".mp4'; a value with both kinds gives null.
     */
    private fun quoteArgument(value: String): String? = when {
        !value.contains('"') -> "\"" + value + "\""
        !value.contains('\'') -> "'" + value + "'"
        else -> null
    }

    /**
     * Saves only while a view with a context is attached; a null result sends extractThumbnail to
     * loadFrame and makes loadFrame end in its error consumer.
     */
    private fun saveBitmap(bitmap: Bitmap?): String? {
        return if (view?.context != null) {
            val snapshotFilePath = fileManager.newImageName()
            val snapshotFile: File? = ImageSaver.save(bitmap, snapshotFilePath)
            snapshotFile?.absolutePath
        } else null
    }

    companion object {
        private const val TAG = "ThumbnailPickerPresenter"
    }
}
