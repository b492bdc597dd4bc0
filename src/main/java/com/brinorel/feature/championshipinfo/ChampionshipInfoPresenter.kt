/*
 * Supplies the view with a user agent and a page to load when it is created, and reloads the same
 * fixed string on retry.
 */
package com.brinorel.feature.championshipinfo

import com.brinorel.core.presenter.CorePresenter

class ChampionshipInfoPresenter : CorePresenter<ChampionshipInfoView>(), ChampionshipInfoPresenterContract {

	/**
	 * If no view is attached, nothing is set or loaded.
	 */
	override fun create() {
		super.create()
		getView()?.let {
			it.setUserAgent("--disabled--")
			it.load("--disabled--")
		}
	}

	override fun onRetry() {
		getView()?.load("--disabled--")
	}

}
