package com.brinorel.feature.validator

import android.content.Context
import com.brinorel.common.image.ImageLoader
import com.brinorel.core.config.RemoteConfigRepository
import com.brinorel.data.model.MediaLimits
import com.brinorel.feature.validator.MediaSelectorActivity.MediaSelectionWorkflow
import com.brinorel.influencery.R
import java.io.File

/**
 * Whether a picked file meets the limits of a workflow.
 */
sealed class MediaValidationResult {
    object Valid : MediaValidationResult()

    class Invalid(val reason: Reason, val limit: Long) : MediaValidationResult()

    enum class Reason { FILE_TOO_BIG, VIDEO_TOO_LONG }
}

/**
 * The limits of stories and highlights, normal and premium, as the remote media validation sets
 * them, and the messages that tell the user which one a file broke.
 */
class MediaValidator(private val remoteConfigRepository: RemoteConfigRepository, private val context: Context) {

    /**
     * The limits of the workflow; none for a workflow without them, or while none are set.
     */
    fun limitsFor(workflow: MediaSelectionWorkflow): MediaLimits? = when (workflow) {
        MediaSelectionWorkflow.STORY -> remoteConfigRepository.storyItemValidation?.normal
        MediaSelectionWorkflow.STORY_PREMIUM -> remoteConfigRepository.storyItemValidation?.premium
        MediaSelectionWorkflow.HIGHLIGHT -> remoteConfigRepository.highlightItemValidation?.normal
        MediaSelectionWorkflow.HIGHLIGHT_PREMIUM -> remoteConfigRepository.highlightItemValidation?.premium
        else -> null
    }

    fun getErrorMessage(workflow: MediaSelectionWorkflow, result: MediaValidationResult): String =
        (result as? MediaValidationResult.Invalid)?.let { getErrorDescription(workflow, it) }.orEmpty()

    fun getErrorDescription(workflow: MediaSelectionWorkflow, result: MediaValidationResult.Invalid): String {
        val label = context.resources.getStringArray(R.array.media_validation_workflows)[workflow.ordinal]
        return when (result.reason) {
            MediaValidationResult.Reason.FILE_TOO_BIG -> context.getString(R.string.media_validation_file_too_big, label, result.limit)
            MediaValidationResult.Reason.VIDEO_TOO_LONG -> context.getString(R.string.media_validation_video_too_long, label, result.limit)
        }
    }
}

/**
 * Checks the file's size, and a video's length, against the workflow's limits.
 */
fun MediaValidator.mediaProcessorResultOld(file: File, workflow: MediaSelectionWorkflow): MediaValidationResult {
    val limits = limitsFor(workflow) ?: return MediaValidationResult.Valid
    limits.maxFileSizeMb?.let { maxMb ->
        if (file.length() > maxMb * 1024 * 1024) return MediaValidationResult.Invalid(MediaValidationResult.Reason.FILE_TOO_BIG, maxMb)
    }
    limits.maxVideoSeconds?.let { maxSeconds ->
        val seconds = if (ImageLoader.isVideo(file)) (ImageLoader.getDuration(file) ?: 0L) / 1000 else 0L
        if (seconds > maxSeconds) return MediaValidationResult.Invalid(MediaValidationResult.Reason.VIDEO_TOO_LONG, maxSeconds)
    }
    return MediaValidationResult.Valid
}
