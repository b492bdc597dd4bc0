/*
 * Declares a presenter that says whether the private toggle is usable and takes the chosen type.
 */
package com.brinorel.feature.live.privatetoggle

import com.brinorel.core.presenter.CorePresenter

interface LivePrivateToggleContract {
    abstract class Presenter : CorePresenter<LivePrivateToggleUi>() {
        abstract fun isToggleEnabled(): Boolean
        abstract fun onPrivateTypeSelected(isExclusive: Boolean)
    }
}
