/*
 * A frame layout with one centred label that the presenter fills: showAnimation shows the text and
 * schedules a runnable that hides it after three seconds and asks the presenter for the next one.
 * Attaching to a window binds and starts the presenter; detaching cancels any pending runnable and
 * destroys the presenter.
 */
package com.brinorel.feature.live.animation

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.TextView
import com.brinorel.App
import com.brinorel.feature.live.animation.model.LiveAnimation
import com.brinorel.influencery.R
import javax.inject.Inject

/**
 * Plays the live animations over the stream, each for a few seconds, then asks for the next.
 */
class LiveAnimationView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs), LiveAnimationContract.View {

    @Inject
    lateinit var presenter: LiveAnimationPresenter

    private val label = TextView(context).apply {
        setBackgroundResource(R.drawable.bg_live_animation)
        setTextColor(context.getColor(R.color.white))
        textSize = 18f
        setPadding(32, 16, 32, 16)
        visibility = GONE
    }

    /**
     * Runs on the main thread through postDelayed; the label is hidden first, so it is gone even
     * when no next animation follows.
     */
    private val finish = Runnable {
        label.visibility = GONE
        presenter.playNextPendingAnimation()
    }

    init {
        App.component.inject(this)
        addView(label, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
    }

    override fun showAnimation(animation: LiveAnimation) {
        label.text = animation.text
        label.visibility = VISIBLE
        if (animation.isSurprise) presenter.playSurpriseReceivedSound()
        // Each call posts the same runnable again; resetAnimations and detaching remove every
        // pending one.
        postDelayed(finish, ANIMATION_MILLIS)
    }

    override fun resetAnimations() {
        removeCallbacks(finish)
        label.visibility = GONE
    }

    override fun onStreamStarted() {
        label.visibility = GONE
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        presenter.attachView(this)
        presenter.start()
    }

    override fun onDetachedFromWindow() {
        // Removed before the presenter is destroyed, so a pending finish cannot call it
        // afterwards.
        removeCallbacks(finish)
        presenter.destroy()
        super.onDetachedFromWindow()
    }

    private companion object {
        const val ANIMATION_MILLIS = 3000L
    }
}
