package com.brinorel.ui.extensions

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import androidx.annotation.DrawableRes
import com.google.android.material.tabs.TabLayout

/**
 * Lets the listener see the touches of the tab at the position first; true consumes them.
 */
@SuppressLint("ClickableViewAccessibility")
fun TabLayout.setOnTabTouchListener(position: Int, listener: (View, MotionEvent) -> Boolean) {
    getTabAt(position)?.view?.setOnTouchListener(listener)
}

fun TabLayout.setTabContentDescription(position: Int, description: String) {
    getTabAt(position)?.contentDescription = description
}

fun TabLayout.setTabIcon(position: Int, @DrawableRes icon: Int) {
    getTabAt(position)?.setIcon(icon)
}
