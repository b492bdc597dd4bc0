/*
 * Screen that shows either the awards leaderboard, the requirements list, or an error panel, and
 * the presenter picks which by calling the AwardsView methods. onCreate sets up the toolbar, the
 * header avatar and the read-more link. The show methods then toggle svAwards, the competitors and
 * requirements sections and awardsErrorView, and append inflated rows to llWinnersContainer or
 * llRequirementContainer. When a target time is present, startCountdown fills the time label once
 * and may schedule a one-second java.util.Timer whose task posts updates back to the UI thread.
 * countdownTimer keeps the latest such timer so that onDestroy can cancel it.
 */
package com.brinorel.feature.awards

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.annotation.StringRes
import androidx.core.content.res.ResourcesCompat
import com.brinorel.App
import com.brinorel.common.mvp.BaseActivity
import com.brinorel.common.ext.getColorCompat
import com.brinorel.common.ext.loadAvatar
import com.brinorel.common.view.inflate
import com.brinorel.core.config.AppInformation
import com.brinorel.core.config.RemoteConfigRepository
import com.brinorel.core.config.avatarUrl
import com.brinorel.core.session.SessionPersistenceHelper
import com.brinorel.feature.awards.model.AwardsVM
import com.brinorel.feature.awards.model.RequirementItemVM
import com.brinorel.feature.awards.model.RequirementsVM
import com.brinorel.feature.awards.model.WinnerVM
import com.brinorel.feature.main.MainNavigator
import com.brinorel.influencery.R
import com.brinorel.ui.extensions.hide
import com.brinorel.ui.extensions.setDrawableEnd
import com.brinorel.ui.extensions.setTextColorRes
import com.brinorel.ui.extensions.setVisibleIf
import com.brinorel.ui.extensions.show
import com.brinorel.ui.extensions.startCountdown
import com.brinorel.ui.extensions.underline
import java.util.Timer
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_awards.*
import kotlinx.android.synthetic.main.item_awards_requirement.view.*
import kotlinx.android.synthetic.main.item_awards_winner.view.*
import kotlinx.android.synthetic.main.view_awards_error.view.headerView
import kotlinx.android.synthetic.main.view_awards_header.view.tvDescription
import kotlinx.android.synthetic.main.view_awards_header.view.tvTitle
import org.threeten.bp.OffsetDateTime

class AwardsActivity : BaseActivity<AwardsContract.Presenter>(), AwardsView {

    @Inject
    lateinit var featureConfigHelper: RemoteConfigRepository
    @Inject
    lateinit var mainNavigator: MainNavigator
    @Inject
    lateinit var sessionPersistenceHelper: SessionPersistenceHelper
    @Inject
    lateinit var appInformation: AppInformation

    /**
     * Holds only the most recently scheduled timer; onDestroy cancels it so its non-daemon thread
     * stops posting updates to this activity.
     */
    private var countdownTimer: Timer? = null

    companion object IntentFactory {
        /**
         * Builds an explicit intent with no extras, so the screen starts with nothing but what its
         * injected fields provide.
         */
        fun createIntent(context: Context): Intent {
            return Intent(context, AwardsActivity::class.java)
        }
    }

    override fun injectDependencies() {
        App.component
            .inject(this)
    }

    override fun setNetworkMessageVisible(visible: Boolean) {
        toggleNetworkMessage(visible, flNetworkMessage)
    }

    override fun showNotInAwardsError() {
        showErrorState(
            title = R.string.awards_not_in_awards_error_title,
            description = R.string.awards_not_in_awards_error_description
        )
    }

    /**
     * Shows the requirements section instead of the competitors list, reusing the shared header
     * with its description hidden.
     */
    override fun showRequirements(requirementsVM: RequirementsVM) {
        svAwards.show()

        competitors.hide()
        requirements.show()

        awardsHeaderView.tvTitle.text = requirementsVM.title
        awardsHeaderView.tvDescription.hide()

        requirements.tvTitle.text = requirementsVM.requirementsTitle
        // The read-more link is grey here and colorPrimary in showAwards, so each state sets its
        // own colour.
        tvReadMoreAboutAwards.setTextColor(getColorCompat(R.color.text_color_grey))

        val time = requirementsVM.time
        if (time != null) {
            tvTimeLeft.show()
            // The first callback fills tvTimeLeft right away; only days and hours are formatted,
            // and minutes feed just the check below.
            startCountdown(time) { days, hours, minutes ->
                tvTimeLeft.text = getString(
                    R.string.awards_requirements_time_left,
                    days,
                    hours
                )
                // A non-negative sum starts the per-second timer; for example, 0 days, 3 hours and
                // 20 minutes sum to 23 and schedule it, while a negative sum leaves the label as
                // drawn once.
                if (days + hours + minutes >= 0) {
                    scheduleRequirementsCountdown(time)
                }
            }
        } else {
            tvTimeLeft.hide()
        }

        val completedText = requirementsVM.completedText
        tvCompleted.text = completedText

        // max is set before progress so that progress is clamped against the new total rather than
        // the old one.
        pbCompletion.max = requirementsVM.total
        pbCompletion.progress = requirementsVM.progress

        // A null items list adds nothing; each row is appended after any children the container
        // already holds.
        requirementsVM.items?.forEach { itemVM ->
            llRequirementContainer.addView(addRequirementView(itemVM))
        }
    }

    /**
     * Hides the scroll content and fills the error header with the performer's avatar and the two
     * given string resources; each of the three error methods goes through here.
     */
    private fun showErrorState(
        @StringRes title: Int,
        @StringRes description: Int
    ) {
        svAwards.hide()
        awardsErrorView.show()

        // The support button is visible only when remote config enables support chat, while its
        // click listener is set either way.
        btnContactSupport.setVisibleIf(featureConfigHelper.isSupportChatEnabled())
        btnContactSupport.setOnClickListener { mainNavigator.openSupportChat(this) }

        awardsErrorView.headerView.avAvatar.loadAvatar(
            imageUrl = sessionPersistenceHelper.performer?.avatarUrl,
            placeholder = R.drawable.profile_placeholder
        )
        awardsErrorView.headerView.tvTitle.text = getString(title)
        awardsErrorView.headerView.tvDescription.text = getString(description)
    }

    // Refreshes the requirements time left every second
    private fun scheduleRequirementsCountdown(time: OffsetDateTime) {
        // Passing false makes the timer thread non-daemon; with a 0 ms delay and a 1000 ms period,
        // the first tick runs at once.
        val timer = Timer("timer", false)
        timer.scheduleAtFixedRate(RequirementsCountdownTask(this, time), 0, 1000)

        countdownTimer = timer
    }

    /**
     * Builds one requirement row: the title and completed text share itemVM.colorRes, and the
     * title takes itemVM.icon as its end drawable.
     */
    private fun addRequirementView(itemVM: RequirementItemVM): View {
        val requirementItemView =
            llRequirementContainer.inflate(R.layout.item_awards_requirement)

        requirementItemView.tvRequirementItemText.text = itemVM.title
        requirementItemView.tvRequirementItemText.setDrawableEnd(itemVM.icon)
        requirementItemView.tvRequirementItemText.setTextColor(
            requirementItemView.context.getColorCompat(itemVM.colorRes)
        )

        requirementItemView.tvRequirementItemCompleted.text = itemVM.completedText
        requirementItemView.tvRequirementItemCompleted.setTextColor(
            requirementItemView.context.getColorCompat(itemVM.colorRes)
        )

        return requirementItemView
    }

    /**
     * Shows the leaderboard with competitors visible and requirements hidden, filling the header
     * from the current user's avatar and the awards title and description.
     */
    override fun showAwards(awards: AwardsVM) {
        svAwards.show()
        competitors.show()
        requirements.hide()

        awardsHeaderView.avAvatar.loadAvatar(
            imageUrl = awards.currentUser.avatarUrl,
            placeholder = R.drawable.profile_placeholder
        )
        awardsHeaderView.tvTitle.text = awards.title
        awardsHeaderView.tvDescription.text = awards.description
        awardsHeaderView.tvDescription.show()

        tvReadMoreAboutAwards.setTextColor(getColorCompat(R.color.colorPrimary))

        val time = awards.time
        if (time != null) {
            tvRemainingTime.show()
            // Unlike the requirements countdown, a negative sum here shows the round-ended text
            // and schedules no timer; otherwise days, hours and minutes are shown and RoundEndTask
            // takes over every second.
            startCountdown(time) { days, hours, minutes ->
                if (days + hours + minutes < 0) {
                    tvRemainingTime.text = getString(R.string.awards_round_ended)
                } else {
                    tvRemainingTime.text = getString(
                        R.string.awards_round_ends,
                        days,
                        hours,
                        minutes
                    )
                    scheduleRoundCountdown(time)
                }
            }
        } else {
            tvRemainingTime.hide()
        }

        // Winners are appended in list order; when hasCurrentUser is true, the current user
        // follows as a separate row below a dots divider.
        awards.winners.forEach { winner -> llWinnersContainer.addView(addWinnerView(winner)) }
        if (awards.hasCurrentUser()) {
            llWinnersContainer.addView(createWinnersDivider())
            llWinnersContainer.addView(addWinnerView(awards.currentUser))
        }
    }

    /**
     * Dots image with 8pt top and bottom padding and 24pt right padding.
     */
    private fun createWinnersDivider(): View {
        return ImageView(this).apply {
            layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            setImageDrawable(
                ResourcesCompat.getDrawable(
                    resources,
                    R.drawable.ic_dots,
                    theme
                )
            )
            setPadding(
                0,
                resources.getDimensionPixelSize(R.dimen.size_8pt),
                resources.getDimensionPixelSize(R.dimen.size_24pt),
                resources.getDimensionPixelSize(R.dimen.size_8pt)
            )
        }
    }

    private fun addWinnerView(winner: WinnerVM): View {
        val winnerView = llWinnersContainer.inflate(R.layout.item_awards_winner)

        winnerView.tvRank.text = winner.rank
        winnerView.avAvatar.loadAvatar(
            imageUrl = winner.avatarUrl,
            placeholder = R.drawable.profile_placeholder
        )
        winnerView.tvDisplayName.text = winner.displayName
        winnerView.tvPoints.text = winner.points
        // With price rewards disabled, the prize text stays as inflated and its drawable padding
        // is zeroed, so any prizeIcon sits flush against the text.
        if (featureConfigHelper.isDailyAwardsPriceRewardsEnabled()) {
            winnerView.tvPrize.text = winner.prize
        } else {
            winnerView.tvPrize.compoundDrawablePadding = 0
        }

        // A null colour or icon keeps the layout's defaults.
        winner.prizeColor?.let { res -> winnerView.tvPrize.setTextColorRes(res) }
        winner.prizeIcon?.let { res -> winnerView.tvPrize.setDrawableEnd(res) }

        // The current user's row gets the highlight background and white text on all four labels,
        // overriding any prizeColor set above.
        if (winner.isCurrent) {
            winnerView.background = ResourcesCompat.getDrawable(
                    winnerView.resources,
                    R.drawable.bg_awards_current,
                    theme
            )

            winnerView.tvRank.setTextColorRes(R.color.white)
            winnerView.tvDisplayName.setTextColorRes(R.color.white)
            winnerView.tvPoints.setTextColorRes(R.color.white)
            winnerView.tvPrize.setTextColorRes(R.color.white)

        }

        return winnerView
    }

    // Refreshes the remaining round time every second
    private fun scheduleRoundCountdown(time: OffsetDateTime) {
        // Same timer setup as the requirements countdown, but RoundEndTask cancels itself once the
        // sum turns negative.
        val timer = Timer("timer", false)
        timer.scheduleAtFixedRate(RoundEndTask(this, time), 0, 1000)

        countdownTimer = timer
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set before the synthetic view accessors below are used.
        setContentView(R.layout.activity_awards)

        setSupportActionBar(tbHeader)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeButtonEnabled(true)

        // The header avatar is first loaded from the stored performer; showAwards later reloads it
        // from awards.currentUser.
        awardsHeaderView.avAvatar.loadAvatar(
            imageUrl = sessionPersistenceHelper.performer?.avatarUrl,
            placeholder = R.drawable.profile_placeholder
        )

        // When the flag is set, the link gets no click listener, so onReadMoreClicked is reachable
        // only when it is false.
        if (appInformation.isAwardsReadMoreHidden) {
            tvReadMoreAboutAwards.hide()
        } else {
            tvReadMoreAboutAwards.underline()
            tvReadMoreAboutAwards.setOnClickListener { presenter.onReadMoreClicked() }
        }
    }

    override fun onDestroy() {
        // Cancelled before super so that no further ticks post updates to views of a destroyed
        // activity.
        countdownTimer?.cancel()
        super.onDestroy()
    }

    override fun getNetworkMessageView(): FrameLayout {
        return flNetworkMessage
    }

    override fun showAwardsError() {
        showErrorState(
            title = R.string.awards_error_position,
            description = R.string.awards_error_description
        )
    }

    override fun showUnknownRequirementError() {
        showErrorState(
            title = R.string.awards_not_in_awards_position,
            description = R.string.awards_unknown_requirement_error_description
        )
    }

    override fun showLoading() {
        flLoading.show()
    }

    override fun hideLoading() {
        flLoading.hide()
    }

}
