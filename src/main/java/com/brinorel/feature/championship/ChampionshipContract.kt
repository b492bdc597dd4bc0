package com.brinorel.feature.championship

import com.brinorel.core.presenter.CorePresenter

/**
 * Actions the screen forwards to its presenter when the user taps about or support.
 */
interface ChampionshipContract {
    /**
     * Основной Presenter
     */
    abstract class Presenter : CorePresenter<ChampionshipView>() {

        /** Запрос на переход на экран `--> О нас` */
        abstract fun onAboutRequested()

        /** Обратная связь через `--> Чат тех. поддержки` */
        abstract fun onSupportChatRequested()
    }
}
