/*
 * Declares the awards presenter, which also handles the read-more action.
 */
package com.brinorel.feature.awards

import com.brinorel.core.presenter.CorePresenter

interface AwardsContract {
    abstract class Presenter : CorePresenter<AwardsView>() {
        abstract fun onReadMoreClicked()
    }
}
