/*
 * Loads the championship table for the screen. On create it shows the loader, fetches the
 * championship list, takes the last entry that has a qualification, and then fetches that
 * qualification's competitors. The competitors are turned into one list of states: a countdown,
 * the table header state, the competitor rows with a single loading-state row before the first row
 * outside the top, and the performer row appended when the page did not contain it. Errors are
 * logged and shown as the error screen. Navigation goes through MainNavigator only while the view
 * provides a context.
 */
package com.brinorel.feature.championship

import com.brinorel.common.util.AppLogger
import com.brinorel.common.util.bind
import com.brinorel.core.domain.UseCaseError
import com.brinorel.feature.championship.domain.ChampionshipCompetitorListUseCase
import com.brinorel.feature.championship.domain.ChampionshipListUseCase
import com.brinorel.feature.championship.model.ChampionshipCompetitorMapper
import com.brinorel.feature.championship.model.ChampionshipCompetitorVM
import com.brinorel.feature.championship.model.ChampionshipCountdown
import com.brinorel.feature.championship.model.ChampionshipIdleState
import com.brinorel.feature.championship.model.ChampionshipLoadingState
import com.brinorel.feature.championship.model.ChampionshipState
import com.brinorel.feature.main.MainNavigator

import java.util.LinkedList

import org.openapitools.client.models.BattleChampionshipCompetitionCompetitorListResponseDTO
import org.openapitools.client.models.QualificationDTO
import org.openapitools.client.models.CompetitionChampionshipListResponseDTO

/**
 * Презентер для [ChampionshipActivity]
 */
class ChampionshipPresenter(
        private val championshipListUseCase: ChampionshipListUseCase,
        private val championshipCompetitorListUseCase: ChampionshipCompetitorListUseCase,
        private val championshipCompetitorMapper: ChampionshipCompetitorMapper,
        private val mainNavigator: MainNavigator
) : ChampionshipContract.Presenter() {

    override fun create() {
        view?.showLoading()
        loadCompetitions()
    }

    private fun loadCompetitions() {
        addSubscription(championshipListUseCase.execute(
                onSuccess = { response: CompetitionChampionshipListResponseDTO ->
                    response.data?.findLast {
                        it.qualification != null
                    }?.let {
                        loadCompetitors(it.qualification!!)
                    } ?: view?.showError()
                },
                onError = { error: UseCaseError ->
                    AppLogger.logException(error)
                    view?.showError()
                }
        ))
    }

    private fun loadCompetitors(qualification: QualificationDTO) {
        // Set before execute so that the competitor request uses this qualification's id.
        championshipCompetitorListUseCase bind qualification.id
        addSubscription(championshipCompetitorListUseCase.execute(
                onSuccess = { competitorList: BattleChampionshipCompetitionCompetitorListResponseDTO ->
                    if (competitorList.data.isNullOrEmpty()) {
                        // Null or empty data gives an empty list, which the activity shows as the
                        // empty message. return@execute exits only this lambda.
                        view?.showCompetitors(emptyList())
                        return@execute
                    }
                    val list = LinkedList<ChampionshipState>().apply {
                        // The countdown comes first. The performer's position falls back to -1
                        // when the response has none.
                        add(ChampionshipCountdown(true,
                                qualification.end,
                                50000.0,
                                competitorList.performerPosition?.position ?: -1))
                        // This is the first ChampionshipIdleState in the list, and the activity
                        // uses its index as the pinned header position.
                        add(ChampionshipIdleState())
                    }
                    var isLoadingAdded = false
                    var activePerformer: ChampionshipCompetitorVM? = null
                    competitorList.data?.forEach {
                        val isActivePerformer = it.position == competitorList.performerPosition?.position
                        val competitor = championshipCompetitorMapper.map(it, isActivePerformer)
                        // Only one loading row is inserted, just before the first row that is not
                        // in the top. For example, t1, t2, n1, n2 becomes countdown, idle, t1, t2,
                        // loading, n1, n2. If every row is in the top, none is added.
                        if (!isLoadingAdded && !competitor.isInTop) {
                            list.add(ChampionshipLoadingState())
                            isLoadingAdded = true
                        }
                        // If several rows share the performer's position, all of them keep the
                        // flag and the last one is remembered.
                        if (isActivePerformer) activePerformer = competitor
                        list.add(competitor)
                    }
                    if (activePerformer == null) {
                        // When no fetched row matched, the performer is appended at the end, so
                        // the activity always finds a flagged row.
                        list.add(championshipCompetitorMapper.map(competitorList.performerPosition, isActivePerformer = true))
                    }
                    view?.showCompetitors(list)
                },
                onError = { error: UseCaseError ->
                    AppLogger.logException(error)
                    view?.showError()
                }
        ))
    }

    override fun onAboutRequested() {
        // The request is ignored when no view or context is available.
        view?.context?.let { mainNavigator.openAbout(it) }
    }

    override fun onSupportChatRequested() {
        view?.context?.let { mainNavigator.openSupportChat(it) }
    }

}
