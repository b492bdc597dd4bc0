package com.brinorel.ui.view.notification

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.brinorel.influencery.R
import com.brinorel.ui.extensions.setVisibleIf

/**
 * The note that a notification to the followers went out; it shows for a few seconds.
 */
class SendNotificationView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {

    init {
        setText(R.string.send_notification_sent)
        setVisibleIf(false)
    }

    fun showNotification() {
        setVisibleIf(true)
        postDelayed({ setVisibleIf(false) }, SHOWN_MS)
    }

    private companion object {
        const val SHOWN_MS = 3_000L
    }
}
