/*
 * Presenter contract for picking a thumbnail: set the video path first, then ask for a frame at a
 * time in milliseconds.
 */
package com.brinorel.feature.influencery.thumbnailextract

import com.brinorel.core.presenter.CorePresenter

interface ThumbnailPickerContract {
    abstract class Presenter : CorePresenter<ThumbnailPickerView>() {
        abstract fun setVideoPath(videoPath: String)
        abstract fun extractThumbnail(time: Long)
    }
}
