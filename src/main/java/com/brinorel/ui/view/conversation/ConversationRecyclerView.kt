package com.brinorel.ui.view.conversation

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.recyclerview.widget.RecyclerView

class ConversationRecyclerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : RecyclerView(context, attrs, defStyleAttr) {

    var scrollEnabled = true

    /**
     * While scrolling is disabled the list never intercepts, so touches go straight to its
     * children, and it does not handle the touches they leave either.
     */
    override fun onInterceptTouchEvent(e: MotionEvent) = if (!scrollEnabled) false else super.onInterceptTouchEvent(e)

    override fun onTouchEvent(e: MotionEvent) = if (!scrollEnabled) false else super.onTouchEvent(e)

}
