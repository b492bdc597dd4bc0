package com.brinorel.ui.extensions

import android.graphics.Paint
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.brinorel.ui.utils.TimeFormatter
import org.threeten.bp.Duration
import org.threeten.bp.OffsetDateTime

fun View.hide() {
    visibility = View.GONE
}

fun View.show() {
    visibility = View.VISIBLE
}

fun View.setVisibleIf(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

fun View.goneIf(gone: Boolean) = setVisibleIf(!gone)

fun View.invisibleIf(invisible: Boolean) {
    visibility = if (invisible) View.INVISIBLE else View.VISIBLE
}

fun View.makeGone() = hide()

fun View.makeVisible() = show()

fun TextView.setDurationText(seconds: Long) {
    text = TimeFormatter.format(seconds.toInt())
}

fun TextView.setDrawableEnd(@DrawableRes drawable: Int) {
    setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, drawable, 0)
}

fun TextView.setTextColorRes(@ColorRes color: Int) {
    setTextColor(ContextCompat.getColor(context, color))
}

fun TextView.underline() {
    paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
}

/**
 * Gives the whole days, hours and minutes from now until the time, each negative once it has
 * passed.
 */
fun startCountdown(time: OffsetDateTime, onTick: (days: Int, hours: Int, minutes: Int) -> Unit) {
    val minutes = Duration.between(OffsetDateTime.now(), time).toMinutes()
    onTick((minutes / (24 * 60)).toInt(), (minutes / 60 % 24).toInt(), (minutes % 60).toInt())
}
