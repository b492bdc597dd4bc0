/*
 * Extension helpers for views and text views. Most visibility helpers lead to setVisibleIf, which
 * uses GONE so a hidden view gives up its space. invisibleIf uses INVISIBLE, which keeps the
 * space. setupClearButton ties a text watcher and a touch listener to the end drawable.
 * startCountdown splits the time left into days, hours and minutes.
 */
package com.brinorel.ui.extensions

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Paint
import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.brinorel.influencery.R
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

/**
 * setVisible and showIf are the same as setVisibleIf. goneIf is its inverse.
 */
fun View.setVisible(visible: Boolean) = setVisibleIf(visible)

/**
 * The activity that this context is or wraps, or null.
 */
fun Context.unwrapContext(): Context? = when (this) {
    is Activity -> this
    is ContextWrapper -> baseContext.unwrapContext()
    else -> null
}

fun View.goneIf(gone: Boolean) = setVisibleIf(!gone)

/**
 * INVISIBLE keeps the view's place in the layout, unlike the GONE used elsewhere in this file.
 */
fun View.invisibleIf(invisible: Boolean) {
    visibility = if (invisible) View.INVISIBLE else View.VISIBLE
}

/**
 * makeGone and makeVisible are the same as hide and show.
 */
fun View.makeGone() = hide()

fun View.makeVisible() = show()

fun TextView.setDurationText(seconds: Long) {
    // The value is narrowed to Int for TimeFormatter. For example, 3600 seconds shows as "60:00".
    text = TimeFormatter.format(seconds.toInt())
}

/**
 * Shows a clear button at the end of the field while it has text; tapping it empties the field.
 */
@SuppressLint("ClickableViewAccessibility")
fun EditText.setupClearButton() {
    // The drawable is fetched once and shared by every update.
    val clear = ContextCompat.getDrawable(context, R.drawable.ic_clear)
    // Keeps the left drawable, shows the clear drawable on the right only while there is text, and
    // clears the top and bottom drawables.
    fun update() = setCompoundDrawablesWithIntrinsicBounds(compoundDrawables[0], null, if (text.isNullOrEmpty()) null else clear, null)
    // Runs update after each edit, so the button appears with the first character and goes with
    // the last.
    addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(s: Editable?) = update()
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
    })
    // Only an ACTION_UP inside the right drawable's area clears the text and consumes the touch.
    // Every other touch returns false, so normal editing keeps working. For example, width 400,
    // paddingRight 16 and a drawable 48 wide clear the text for x of 336 or more.
    setOnTouchListener { _, event ->
        val end = compoundDrawables[2]
        if (event.action == MotionEvent.ACTION_UP && end != null && event.x >= width - paddingRight - end.bounds.width()) {
            setText("")
            true
        } else {
            false
        }
    }
    // Called once at setup, so a field that already holds text shows the button at once.
    update()
}

fun TextView.setDrawableEnd(@DrawableRes drawable: Int) {
    // Relative placement puts the drawable on the right in left-to-right layouts and on the left
    // in right-to-left ones. A 0 means no drawable on that side.
    setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, drawable, 0)
}

fun TextView.setTextColorRes(@ColorRes color: Int) {
    setTextColor(ContextCompat.getColor(context, color))
}

fun TextView.underline() {
    // The or keeps the existing paint flags and adds underline.
    paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
}

/**
 * Gives the whole days, hours and minutes from now until the time, each negative once it has
 * passed.
 */
fun startCountdown(time: OffsetDateTime, onTick: (days: Int, hours: Int, minutes: Int) -> Unit) {
    // toMinutes drops seconds. onTick is called once, right away.
    val minutes = Duration.between(OffsetDateTime.now(), time).toMinutes()
    // For example, 1565 minutes give 1 day, 2 hours and 5 minutes. -90 minutes give 0 days, -1
    // hour and -30 minutes.
    onTick((minutes / (24 * 60)).toInt(), (minutes / 60 % 24).toInt(), (minutes % 60).toInt())
}

fun View.showIf(visible: Boolean) = setVisibleIf(visible)

/**
 * Full opacity when enabled, dimmed otherwise.
 */
fun View.setEnabledAlpha(enabled: Boolean, disabledAlpha: Float = 0.5F) {
    // Without a value, a disabled view is drawn at half opacity.
    alpha = if (enabled) 1F else disabledAlpha
}
