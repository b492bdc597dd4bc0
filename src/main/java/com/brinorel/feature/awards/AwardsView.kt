package com.brinorel.feature.awards

import com.brinorel.common.mvp.ActiveView
import com.brinorel.feature.awards.model.AwardsVM
import com.brinorel.feature.awards.model.RequirementsVM

/**
 * The awards screen shows the requirements to take part, or the round's ranking, or an error.
 */
interface AwardsView : ActiveView {
    fun showRequirements(requirementsVM: RequirementsVM)
    fun showAwards(awards: AwardsVM)
    fun showNotInAwardsError()
    fun showAwardsError()
    fun showUnknownRequirementError()
    fun showLoading()
    fun hideLoading()
}
