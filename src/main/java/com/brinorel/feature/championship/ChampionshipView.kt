/*
 * Screen contract through which the presenter switches between the loader, the championship list
 * and the error screen.
 */
package com.brinorel.feature.championship

import com.brinorel.common.mvp.ActiveView
import com.brinorel.feature.championship.model.ChampionshipState

interface ChampionshipView : ActiveView {
    /**
     * Отобразить лоадер
     */
    fun showLoading()

    /**
     * Отображение списка чемпионата [competitors]
     */
    fun showCompetitors(competitors: List<ChampionshipState>)

    /**
     * Отображение экрана-ошибки
     */
    fun showError()
}
