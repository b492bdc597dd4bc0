/*
 * Inflates a message layout and serves it to the overlay as a bubble container. The overlay calls
 * attach to pass itself in, get to obtain the view, and the two marker setters, which forward to
 * the inner ChatBubbleView. Clicking the action button calls dismiss on the attached overlay, so
 * attach must run before any click. Subclasses reach the bubble and root through the protected
 * getters.
 */
package com.brinorel.ui.view.onboarding

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.TextView
import com.brinorel.influencery.R

/**
 * A generic onboarding message with title, description and action button
 * inside a chat bubble.
 */
open class BaseOnboardingMessageView(
    context: Context
) : OnboardingOverlayView.BubbleContainer {

    private val rootView: View
    private val bubble: ChatBubbleView
    private val titleView: TextView
    private val descriptionView: TextView
    private val actionButton: Button

    /**
     * Assigned only in attach; because it is lateinit, a button click before attach throws
     * UninitializedPropertyAccessException.
     */
    protected lateinit var parent: OnboardingOverlayView

    init {
        // Inflated with a null parent, so the root's layout params come from whoever adds it; the
        // overlay adds it with MATCH_PARENT width and WRAP_CONTENT height.
        this.rootView = LayoutInflater.from(context).inflate(R.layout.component_onboarding_message, null)
        this.bubble = rootView.findViewById(R.id.cvbContainer)
        this.titleView = rootView.findViewById(R.id.tvOnboardingTitle)
        this.descriptionView = rootView.findViewById(R.id.tvOnboardingDescription)
        this.actionButton = rootView.findViewById(R.id.bOnboardingAction)

        actionButton.setOnClickListener {
            parent.dismiss()
        }
    }

    override fun setSourceMarkerGravity(gravity: Int) {
        bubble.sourceMarkerGravity = gravity
    }

    override fun setSourceMarkerTopMargin(topMargin: Float) {
        bubble.sourceMarkerTopMargin = topMargin
    }

    override fun attach(overlay: OnboardingOverlayView) {
        this.parent = overlay
    }

    protected fun getBubble(): ChatBubbleView = bubble

    protected fun getRootView(): View = rootView

    fun setButtonText(buttonText: String) {
        actionButton.text = buttonText
    }

    override fun get(): View = rootView

    fun setDescription(content: String) {
        descriptionView.text = content
    }

    fun setTitle(title: String) {
        titleView.text = title
    }

}
