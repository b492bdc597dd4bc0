package com.brinorel.ui.view.notification

import android.content.Context
import android.view.LayoutInflater
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import com.brinorel.data.media.entity.MediaItem
import com.brinorel.influencery.R
import com.brinorel.ui.extensions.setVisibleIf
import java.io.File

/**
 * A row telling that a file is uploaded; for a story, with the button that publishes it.
 */
class UploadStatusView(context: Context) : LinearLayout(context) {

    sealed class Event {
        class Publish(val itemId: Int, val mediaItem: MediaItem, val price: Double?) : Event()
    }

    private val tvName: TextView
    private val btnPublish: Button

    init {
        LayoutInflater.from(context).inflate(R.layout.view_upload_status, this, true)
        tvName = findViewById(R.id.tvUploadName)
        btnPublish = findViewById(R.id.btnUploadPublish)
    }

    fun bind(media: MediaItem) = bind(media, 0, null, {}, false)

    /**
     * Publishing happens once: the button is gone after the tap.
     */
    fun bind(mediaItem: MediaItem, itemId: Int, price: Double?, listener: (Event) -> Unit, publishable: Boolean) {
        tvName.text = context.getString(R.string.upload_status_uploaded, File(mediaItem.uri).name)
        btnPublish.setVisibleIf(publishable)
        btnPublish.setOnClickListener {
            btnPublish.setVisibleIf(false)
            listener(Event.Publish(itemId, mediaItem, price))
        }
    }
}
