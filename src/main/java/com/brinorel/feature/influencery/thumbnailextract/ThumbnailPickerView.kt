package com.brinorel.feature.influencery.thumbnailextract

import com.brinorel.common.mvp.ActiveView
import com.brinorel.common.mvp.ViewContext

interface ThumbnailPickerView : ActiveView {
    fun showVideo(videoPath: String)

    /**
     * The video's duration in milliseconds, the seek bar's unit.
     */
    fun showDuration(durationMillis: Long)

    fun onThumbnailSaved(absolutePath: String)

    fun getViewContext(): ViewContext
}
