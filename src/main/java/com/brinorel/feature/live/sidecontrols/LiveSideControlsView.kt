/*
 * Draws the side control column of a live screen as a ConstraintLayout and forwards every tap to
 * an injected presenter, which drives the view back through the contract methods. Init injects
 * dependencies, reads styled attributes, inflates the layout and wires listeners, in that order.
 * Group visibility depends on shared flags (locked, battle, remembered visibility, invite state),
 * so the setters recompute from these flags rather than only their argument. bindLifecycle must
 * run before attachment, because attach hands the stored owner to the presenter and detach
 * destroys the presenter.
 */
package com.brinorel.feature.live.sidecontrols

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.constraintlayout.widget.Guideline
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import com.brinorel.App
import com.brinorel.common.util.AppLogger
import com.brinorel.common.mvp.ViewError
import com.brinorel.core.config.RemoteConfigRepository
import com.brinorel.base.prefs.SharedPreferencesHelper
import com.brinorel.influencery.R
import com.brinorel.ui.extensions.ResourceUtils
import com.brinorel.ui.view.TextColorUtils
import com.brinorel.ui.extensions.ViewAnimations
import com.brinorel.ui.util.ViewUtils
import com.brinorel.ui.extensions.unwrapContext
import java.util.HashMap
import javax.inject.Inject

class LiveSideControlsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), LiveSideControlsViewContract {

    @Inject
    lateinit var presenter: LiveSideControlsContract.Presenter

    @Inject
    lateinit var featureConfigHelper: RemoteConfigRepository

    @Inject
    lateinit var sharedPreferencesHelper: SharedPreferencesHelper

    /**
     * Owner passed to presenter.attachView; if it is still null at attach time, an exception is
     * logged but the presenter is attached anyway.
     */
    private var lifecycle: LifecycleOwner? = null
    /**
     * Created on the first findCachedView call.
     */
    private var viewCache: HashMap<Int, View>? = null
    /**
     * Non-null after init, because getDimensionPixelSize returns the size_32pt default when the
     * attribute is absent.
     */
    private var guidelineOffset: Int? = null

    /**
     * Null until showInviteButton or showRemoveButton runs; while null,
     * updateInviteRemoveGroups(true) leaves both groups untouched.
     */
    private var isInvited: Boolean? = null
    /**
     * Set by hideInviteButtons and cleared only by showInviteButton; while true, unlocking keeps
     * both invite and remove groups hidden.
     */
    private var invitePending: Boolean = false

    /**
     * These flags remember requested visibility so setControlsLocked and setBattleInProgress can
     * restore groups after a lock or battle ends.
     */
    private var vipShowVisible: Boolean = false
    private var hotShowVisible: Boolean = false
    private var battleModeVisible: Boolean = false
    private var battleInProgress: Boolean = false
    private var controlsLocked: Boolean = false
    /**
     * Last battle music alert; kept after dismissal, so dismissDialog may dismiss an already
     * closed dialog.
     */
    private var alertDialog: Dialog? = null

    /**
     * Read from the lscvHostType attribute, 0 when it is absent.
     */
    override var hostType: Int = 0
        private set

    init {
        // Must come first: featureConfigHelper is read below to decide the toy buttons'
        // visibility.
        App.component.inject(this)

        val typedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.LiveSideControlsView, 0, 0)
        try {
            guidelineOffset =
                typedArray.getDimensionPixelSize(
                    R.styleable.LiveSideControlsView_lscvGuidelineEnd,
                    resources.getDimensionPixelSize(R.dimen.size_32pt)
                )
            hostType = typedArray.getInt(R.styleable.LiveSideControlsView_lscvHostType, 0)
        } finally {
            // Recycling in finally releases the TypedArray even if reading an attribute throws.
            typedArray.recycle()
        }

        // Inflates directly into this layout, so the ids below are children of this view.
        inflate(context, R.layout.component_live_side_controls, this)

        guidelineOffset?.let {
            (findCachedView(R.id.glCenter) as Guideline).setGuidelineEnd(it)
        }

        findCachedView(R.id.vRotateCameraTap).setOnClickListener {
            presenter.onRotateCameraClick()
        }
        findCachedView(R.id.vInviteTap).setOnClickListener {
            presenter.onInviteClick()
        }
        findCachedView(R.id.vRemoveTap).setOnClickListener {
            presenter.onRemoveClick()
        }
        findCachedView(R.id.vVipShowTap).setOnClickListener {
            presenter.onVipShowClicked()
        }
        findCachedView(R.id.vHotShowTap).setOnClickListener {
            presenter.onHotShowClicked()
        }

        // Until the tutorial has been seen, the battle mode button opens it instead
        (findCachedView(R.id.lscbBattleMode) as LiveSideControlButton).setOnClickListener {
            if (sharedPreferencesHelper.isBattleModeTutorialShown()) {
                presenter.onBattleModeButtonClicked()
            } else {
                presenter.onBattleModeClicked()
            }
        }

        (findCachedView(R.id.tvBattleModeTutorialInfo) as TextView).setOnClickListener {
            presenter.onBattleModeClicked()
        }

        findCachedView(R.id.vPrivateGameTap).setOnClickListener {
            presenter.onPrivateGameClicked()
        }

        // Connect and disconnect toy buttons share one remote flag and one presenter handler, so
        // both show or hide together.
        val connectToyView = findCachedView(R.id.lscbConnectToy) as LiveSideControlButton
        ViewUtils.setVisible(connectToyView, featureConfigHelper.isToySupportEnabled())

        val disconnectToyView = findCachedView(R.id.lscbDisconnectToy) as LiveSideControlButton
        ViewUtils.setVisible(disconnectToyView, featureConfigHelper.isToySupportEnabled())

        (findCachedView(R.id.lscbConnectToy) as LiveSideControlButton).setOnClickListener {
            presenter.onToyClick()
        }
        (findCachedView(R.id.lscbDisconnectToy) as LiveSideControlButton).setOnClickListener {
            presenter.onToyClick()
        }
    }

    // Looks views up once and keeps them by id
    fun findCachedView(id: Int): View {
        if (viewCache == null) {
            viewCache = HashMap()
        }

        var view = this.viewCache!![id]
        if (view == null) {
            view = this.findViewById(id)
            this.viewCache!![id] = view
        }

        return view
    }

    /**
     * With show=true, isInvited=false, invites enabled and nothing pending, the invite group shows
     * and the remove group hides; with show=false, both hide regardless of state.
     */
    private fun updateInviteRemoveGroups(show: Boolean) {
        if (show) {
            isInvited?.let {
                ViewUtils.setVisible(findCachedView(R.id.grInvite) as Group, !it && featureConfigHelper.isSharedLiveInviteEnabled() && !invitePending)
                ViewUtils.setVisible(findCachedView(R.id.grRemove) as Group, it && featureConfigHelper.isSharedLiveInviteEnabled() && !invitePending)
            }
        } else {
            ViewUtils.hide(findCachedView(R.id.grInvite) as Group)
            ViewUtils.hide(findCachedView(R.id.grRemove) as Group)
        }
    }

    /**
     * Only the label and icon tint change; the vHotShowTap area stays clickable.
     */
    override fun setHotShowEnabled(enabled: Boolean) {
        (findCachedView(R.id.tvHotShow) as TextView).isEnabled = enabled
        (findCachedView(R.id.ivHotShow) as ImageView).setColorFilter(
            ContextCompat.getColor(context, if (enabled) R.color.white else R.color.white_24),
            PorterDuff.Mode.SRC_IN
        )
    }

    /**
     * During a battle the call is dropped entirely, including the remembered flag, so a request
     * made mid-battle is lost.
     */
    override fun setHotShowVisible(visible: Boolean) {
        if (!battleInProgress) {
            this.hotShowVisible = visible
            ViewUtils.setVisible(findCachedView(R.id.grHotShow) as Group, visible)
        }
    }

    override fun setPrivateGameVisible(visible: Boolean) {
        ViewUtils.setVisible(findCachedView(R.id.grPrivateGame) as Group, visible)
    }

    /**
     * Shows the invite group without checking isSharedLiveInviteEnabled, unlike
     * updateInviteRemoveGroups.
     */
    override fun showInviteButton() {
        invitePending = false
        isInvited = false
        ViewUtils.show(findCachedView(R.id.grInvite) as Group)
        ViewUtils.hide(findCachedView(R.id.grRemove) as Group)
    }

    override fun dismissDialog() {
        alertDialog?.dismiss()
    }

    /**
     * Ends by unlocking controls, which re-evaluates every group from the stored flags.
     */
    override fun resetVipShowButton() {
        (findCachedView(R.id.tvVipShow) as TextView).setText(R.string.live_vip_show_icon_start)
        ViewUtils.show(findCachedView(R.id.tvVipIsReady) as TextView)
        ViewAnimations.highlight(findCachedView(R.id.tvVipIsReady) as TextView)
        setVipShowEnabled(true)
        setControlsLocked(false)
    }

    fun bindLifecycle(lifecycle: LifecycleOwner) {
        this.lifecycle = lifecycle
    }

    override fun showRemoveButton() {
        isInvited = true
        ViewUtils.hide(findCachedView(R.id.grInvite) as Group)
        ViewUtils.show(findCachedView(R.id.grRemove) as Group)
    }

    /**
     * Stores only the request; setControlsLocked additionally requires isVipShowEnabled and no
     * battle, which this method does not check.
     */
    override fun setVipShowVisible(visible: Boolean) {
        if (visible) {
            (findCachedView(R.id.tvVipShow) as TextView).setText(R.string.live_vip_show_button)
        }

        ViewUtils.setVisible(findCachedView(R.id.grVipShow) as Group, visible)
        this.vipShowVisible = visible
    }

    /**
     * Example: locked=false, battleModeVisible=true, tutorial not yet shown gives a visible battle
     * button and a visible tutorial hint; locked=true hides all of these groups.
     */
    override fun setControlsLocked(locked: Boolean) {
        controlsLocked = locked
        ViewUtils.setVisible(findCachedView(R.id.lscbBattleMode) as LiveSideControlButton, !locked && battleModeVisible)
        ViewUtils.setVisible(findCachedView(R.id.tvBattleModeTutorialInfo) as TextView, !locked && battleModeVisible && !sharedPreferencesHelper.isBattleModeTutorialShown())
        ViewUtils.setVisible(findCachedView(R.id.grHotShow) as Group, !locked && hotShowVisible && !battleInProgress)
        ViewUtils.setVisible(findCachedView(R.id.grRotateCamera) as Group, !locked)
        ViewUtils.setVisible(findCachedView(R.id.grVipShow) as Group, !locked && featureConfigHelper.isVipShowEnabled() && vipShowVisible && !battleInProgress)

        updateInviteRemoveGroups(!locked)
    }

    /**
     * Unlike hot show, this also disables the tap area, so taps stop reaching the presenter.
     */
    override fun setPrivateGameEnabled(enabled: Boolean) {
        TextColorUtils.setTextColorRes(
            findCachedView(R.id.tvPrivateGame) as TextView,
            if (enabled) R.color.white else R.color.white_24
        )
        (findCachedView(R.id.ivPrivateGame) as ImageView).setColorFilter(
            ContextCompat.getColor(context, if (enabled) R.color.white else R.color.white_24),
            PorterDuff.Mode.SRC_IN
        )
        findCachedView(R.id.vPrivateGameTap).isEnabled = enabled
    }

    override fun setVipShowEnabled(enabled: Boolean) {
        (findCachedView(R.id.tvVipShow) as TextView).isEnabled = enabled
        (findCachedView(R.id.ivVipShow) as ImageView).setColorFilter(
            ContextCompat.getColor(context, if (enabled) R.color.white else R.color.white_24),
            PorterDuff.Mode.SRC_IN
        )
        findCachedView(R.id.vVipShowTap).isEnabled = enabled
    }

    override fun hideInviteButtons() {
        invitePending = true
        ViewUtils.hide(findCachedView(R.id.grInvite) as Group)
        ViewUtils.hide(findCachedView(R.id.grRemove) as Group)
    }

    /**
     * Errors are ignored by this view.
     */
    override fun showError(error: ViewError) {
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        if (lifecycle == null) {
            AppLogger.logException("LiveChatView", IllegalStateException("we should call bindLifecycle in onCreate for activities, or onViewCreated for fragments"))
        }
        presenter.attachView(this, lifecycle)
    }

    override fun onDetachedFromWindow() {
        // The presenter is destroyed before the superclass detach, so it stops calling into the
        // view first.
        presenter.destroy()
        super.onDetachedFromWindow()
    }

    /**
     * The positive button only closes the dialog; the negative button notifies the presenter
     * first.
     */
    override fun showBattleMusicAlert() {
        val builder = AlertDialog.Builder(context, R.style.DefaultAlertDialog).apply {
            setTitle(R.string.battle_mode_music_alert_title)
            setMessage(R.string.battle_mode_music_alert_text)
            setPositiveButton(R.string.battle_mode_music_alert_button1,
                DismissListener.instance
            )
            setNegativeButton(R.string.battle_mode_music_alert_button2) { dialog, _ ->
                presenter.onBattleMusicAlertNegativeClick()
                dialog.dismiss()
            }
        }

        val dialog = builder.create()
        dialog.show()

        // Stored so dismissDialog can close it later.
        alertDialog = dialog
    }

    /**
     * Only the hot show group is recomputed here; the VIP show group is re-evaluated only on the
     * next setControlsLocked. The whole view is shown on every call.
     */
    override fun setBattleInProgress(inProgress: Boolean) {
        battleInProgress = inProgress
        ViewUtils.setVisible(findCachedView(R.id.grHotShow) as Group, !inProgress && hotShowVisible && !controlsLocked)
        ViewUtils.show(this)
    }

    /**
     * Example: SEARCHING gives a visible, selected, enabled button, no spinner and the
     * battle_mode_on text; the tutorial hint appears only for VISIBLE.
     */
    override fun setBattleModeButtonState(state: BattleModeButtonState) {
        battleModeVisible = state != BattleModeButtonState.HIDDEN

        val battleModeButton = findCachedView(R.id.lscbBattleMode) as LiveSideControlButton
        // Visibility is set directly instead of through ViewUtils; the flag set above also feeds
        // setControlsLocked.
        battleModeButton.visibility = if (battleModeVisible) View.VISIBLE else View.GONE

        battleModeButton.setLoading(state == BattleModeButtonState.LOADING)

        ViewUtils.setVisible(
            findCachedView(R.id.tvBattleModeTutorialInfo) as TextView,
            state == BattleModeButtonState.VISIBLE && !sharedPreferencesHelper.isBattleModeTutorialShown()
        )

        battleModeButton.isSelected = state == BattleModeButtonState.SEARCHING
        battleModeButton.isEnabled = state != BattleModeButtonState.DISABLED

        battleModeButton.setText(
            ResourceUtils.chooseString(
                context,
                state == BattleModeButtonState.SEARCHING,
                R.string.live_floating_menu_battle_mode_on,
                R.string.live_floating_menu_battle_mode
            )
        )
    }

    override fun setHotShowButtonText(text: String) {
        (findCachedView(R.id.tvHotShow) as TextView).text = text
    }

    override fun hideBattleModeTutorial() {
        ViewUtils.setVisible(findCachedView(R.id.tvBattleModeTutorialInfo) as TextView, false)
    }

    /**
     * Falls back to the view's own context when unwrapping yields null.
     */
    override fun getActivityContext(): Context {
        return context.unwrapContext() ?: context
    }

    /**
     * Holds no state, so the single companion instance is shared by every alert.
     */
    private class DismissListener : DialogInterface.OnClickListener {
        companion object {
            val instance = DismissListener()
        }

        override fun onClick(dialog: DialogInterface, which: Int) {
            dialog.dismiss()
        }
    }
}
