/*
 * Declares the retry action that the view's retry button calls.
 */
package com.brinorel.feature.championshipinfo

import com.brinorel.core.presenter.PresenterContract

interface ChampionshipInfoPresenterContract : PresenterContract {

	fun onRetry()

}
