/*
 * Pairs the live animation view, which shows and clears animations, with a presenter that the view
 * starts once it is attached.
 */
package com.brinorel.feature.live.animation

import com.brinorel.common.mvp.ActiveView
import com.brinorel.core.presenter.CorePresenter
import com.brinorel.feature.live.animation.model.LiveAnimation

interface LiveAnimationContract {

    interface View : ActiveView {
        fun showAnimation(animation: LiveAnimation)
        fun resetAnimations()
        fun onStreamStarted()
    }

    abstract class Presenter : CorePresenter<View>() {
        abstract fun start()
    }
}
