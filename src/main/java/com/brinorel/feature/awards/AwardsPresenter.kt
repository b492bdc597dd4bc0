package com.brinorel.feature.awards

import com.brinorel.feature.awards.mapper.AwardsListMapper
import com.brinorel.feature.awards.usecase.GetAwardsUseCase
import com.brinorel.feature.main.MainNavigator
import org.openapitools.client.models.CompetitionAwardsResponseDTO.Status

/**
 * Loads the performer's awards and shows the ranking or the requirements, by the state the
 * server reports. A requirement the app does not know is an error of its own.
 */
class AwardsPresenter(
    private val getAwardsUseCase: GetAwardsUseCase,
    private val awardsListMapper: AwardsListMapper,
    private val mainNavigator: MainNavigator
) : AwardsContract.Presenter() {

    override fun create() {
        view?.showLoading()
        addSubscription(getAwardsUseCase.execute(
            onSuccess = { awards ->
                view?.hideLoading()
                when (awards.status) {
                    Status.RANKING -> view?.showAwards(awardsListMapper.mapAwards(awards))
                    Status.REQUIREMENTS -> awardsListMapper.mapRequirements(awards)
                        ?.let { view?.showRequirements(it) } ?: view?.showUnknownRequirementError()
                    else -> view?.showNotInAwardsError()
                }
            },
            onError = {
                view?.hideLoading()
                view?.showAwardsError()
            }
        ))
    }

    override fun onReadMoreClicked() {
        view?.context?.let { mainNavigator.openAwardsInfo(it) }
    }
}
