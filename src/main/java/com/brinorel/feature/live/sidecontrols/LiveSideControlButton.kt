/*
 * A side-control button on the live screen that inflates a layout holding an icon, a progress
 * spinner and a text label into itself. Optional XML attributes are read once at construction and
 * passed to the same public setters that callers use later. setLoading swaps the icon for the
 * spinner and back. The spinner starts hidden, so the icon shows until loading is turned on.
 */
package com.brinorel.feature.live.sidecontrols

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import com.brinorel.influencery.R

class LiveSideControlButton(
    context: Context,
    attrs: AttributeSet?,
) : FrameLayout(context, attrs) {
    private lateinit var iconView: ImageView
    private lateinit var loadingView: ProgressBar
    private lateinit var textView: TextView

    init {
        initAttributes(attrs)
    }

    /**
     * Must run before any setter, because it assigns the lateinit views that every setter reads.
     */
    fun initAttributes(attrs: AttributeSet?) {
        View.inflate(context, R.layout.component_live_side_control, this)
        iconView = findViewById(R.id.ivIcon)
        loadingView = findViewById(R.id.pbLoadingView)
        textView = findViewById(R.id.tvText)
        // INVISIBLE rather than GONE keeps the spinner's space in the layout, so switching to
        // loading does not shift the label.
        loadingView.visibility = View.INVISIBLE
        attrs?.let {
            // Unset attributes keep the layout's defaults.
            val typedArray =
                context.obtainStyledAttributes(it, R.styleable.LiveSideControlButton)
            try {
                typedArray.getString(R.styleable.LiveSideControlButton_lscbText)
                    ?.let { buttonText -> setText(buttonText) }
                typedArray.getColorStateList(
                    R.styleable.LiveSideControlButton_lscbTextColor,
                )?.let { textColorStateList -> setTextColor(textColorStateList) }
                typedArray.getDrawable(R.styleable.LiveSideControlButton_lscbIcon)
                    ?.let { buttonIcon -> setIcon(buttonIcon) }
                typedArray.getColorStateList(R.styleable.LiveSideControlButton_lscbIconTint)
                    ?.let { iconTint -> setIconTint(iconTint) }
                typedArray.getColorStateList(R.styleable.LiveSideControlButton_lscbTintLoading)
                    ?.let { loadingViewTint -> setLoadingViewTint(loadingViewTint) }
            } finally {
                typedArray.recycle()
            }
        }
    }

    fun setIcon(icon: Drawable?) {
        iconView.setImageDrawable(icon)
    }

    fun setIconTint(tint: ColorStateList) {
        iconView.imageTintList = tint
    }

    /**
     * The icon and spinner always take opposite visibility, so exactly one of them shows at a
     * time.
     */
    fun setLoading(isLoading: Boolean) {
        loadingView.visibility = if (isLoading) View.VISIBLE else View.INVISIBLE
        iconView.visibility = if (isLoading) View.INVISIBLE else View.VISIBLE
    }

    fun setLoadingViewTint(tint: ColorStateList) {
        loadingView.indeterminateTintList = tint
    }

    fun setText(text: CharSequence?) {
        textView.text = text
    }

    fun setTextColor(color: ColorStateList) {
        textView.setTextColor(color)
    }

    /**
     * Takes a string resource id; the CharSequence overload above handles literal text and null.
     */
    fun setText(textRes: Int) {
        textView.setText(textRes)
    }
}
