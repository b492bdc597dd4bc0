/*
 * A two-entry toggle between OPEN and EXCLUSIVE private types that sits on the live screen,
 * injected with a remote config repository and a presenter. Taps flow through the item listener to
 * the presenter as an exclusive/not-exclusive choice, but only while the presenter reports the
 * toggle as enabled. Incoming live statuses decide visibility and which entries the adapter holds,
 * and a history of seen statuses keeps the toggle visible through an admin session. A type set by
 * setPrivateType is stored as pending until applyPendingPrivateType consumes it. bindLifecycle
 * should run before the view attaches, because attaching hands the stored lifecycle to the
 * presenter.
 */
package com.brinorel.feature.live.privatetoggle

import android.content.Context
import android.util.AttributeSet
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.brinorel.App
import com.brinorel.influencery.R
import com.brinorel.common.util.AppLogger
import com.brinorel.common.mvp.ViewError
import com.brinorel.core.config.RemoteConfigRepository
import com.brinorel.data.model.live.response.LiveEventFuncDto.LiveStatus
import com.brinorel.feature.live.statustoggle.PrivateType
import com.brinorel.feature.live.statustoggle.PrivateType.Type
import com.brinorel.feature.live.streaming.StreamingConnector.StreamEvent.Orientation.Rotation
import com.brinorel.ui.extensions.hide
import com.brinorel.ui.extensions.setVisible
import com.brinorel.ui.extensions.show
import com.brinorel.ui.extensions.unwrapContext
import com.brinorel.ui.view.toggle.BaseToggleView
import javax.inject.Inject

class LivePrivateToggleView(
    ctx: Context,
    attrs: AttributeSet?,
) : BaseToggleView(ctx, attrs), LivePrivateToggleUi {

    @Inject
    lateinit var featureConfigHelper: RemoteConfigRepository

    @Inject
    lateinit var presenter: LivePrivateToggleContract.Presenter

    /**
     * Set by bindLifecycle and passed to the presenter on every attach; it is still null if
     * bindLifecycle was never called.
     */
    private var lifecycle: LifecycleOwner? = null
    /**
     * Adapter position of the highlighted entry, kept in step with adapter.updateSelection so the
     * old highlight can be cleared.
     */
    private var selectedIndex = 0
    /**
     * The last status passed to onLiveStatusChanged; it is written only after that method's
     * branching, so inside it this holds the previous status.
     */
    private var currentLiveStatus: LiveStatus? = null
    /**
     * Every status seen since the last clear; an ADMIN entry here keeps the toggle visible after
     * later statuses arrive.
     */
    private val liveStatuses = mutableListOf<LiveStatus>()
    /**
     * Written by setPrivateType and cleared by applyPendingPrivateType, whether or not it was used
     * there.
     */
    private var pendingPrivateType: Type? = null

    init {
        App.component.inject(this)
        adapter.replaceItems(createDefaultItems())
        selectItem(0)
        setAdapter(adapter)
        findViewById<RecyclerView>(R.id.rvChatToggle).itemAnimator = null
        // The highlight moves only when the index changes, but the presenter is told about every
        // accepted tap, including a repeat tap on the current entry.
        setItemSelectedListener { currentIndex ->
            if (!presenter.isToggleEnabled()) return@setItemSelectedListener
            if (currentIndex != selectedIndex) {
                adapter.updateSelection(selectedIndex, currentIndex)
                selectedIndex = currentIndex
            }
            presenter.onPrivateTypeSelected(isExclusive = (adapter.items[currentIndex] as PrivateType).type == PrivateType.Type.EXCLUSIVE)
        }
        liveStatuses.clear()
    }

    private fun createDefaultItems(): List<PrivateType> {
        return listOf(PrivateType(Type.OPEN), PrivateType(Type.EXCLUSIVE))
    }

    private fun selectItem(
        currentIndex: Int,
    ) {
        onItemSelectedListener(currentIndex)
        selectedIndex = currentIndex
        adapter.updateSelection(-1, currentIndex)
    }

    /**
     * The toggle stays visible while disabled if an admin status has been seen and the previous
     * status was not ADMIN_PRIVATE_END.
     */
    override fun refreshToggleState(enabled: Boolean) {
        setVisible(enabled || (liveStatuses.contains(LiveStatus.ADMIN) && currentLiveStatus != LiveStatus.ADMIN_PRIVATE_END))
        applyPendingPrivateType()
    }

    /**
     * PRIVATE with multi-private enabled restores both entries and selects the first; without it,
     * the type is forced to EXCLUSIVE. ADMIN leaves a single EXCLUSIVE entry. Scrolling is posted
     * so it runs after the list has taken the new items.
     */
    override fun onLiveStatusChanged(status: LiveStatus) {
        when (status) {
            LiveStatus.PRIVATE -> {
                show()
                if (featureConfigHelper.isMultiPrivateEnabled()) {
                    adapter.replaceItems(createDefaultItems())
                    findViewById<RecyclerView>(R.id.rvChatToggle).post {
                        findViewById<RecyclerView>(R.id.rvChatToggle).smoothScrollToPosition(0)
                    }
                    selectItem(0)
                } else {
                    setPrivateType(Type.EXCLUSIVE)
                }
            }
            LiveStatus.ADMIN -> {
                show()
                adapter.replaceItems(listOf(PrivateType(Type.EXCLUSIVE)))
                findViewById<RecyclerView>(R.id.rvChatToggle).post {
                    findViewById<RecyclerView>(R.id.rvChatToggle).smoothScrollToPosition(0)
                }
            }
            else -> {
                // Once an admin session was seen, stay visible until it has ended
                if (!liveStatuses.contains(LiveStatus.ADMIN)) {
                    hide()
                } else if (liveStatuses.contains(LiveStatus.ADMIN) && currentLiveStatus == LiveStatus.ADMIN_PRIVATE_END) {
                    hide()
                    liveStatuses.clear()
                }
            }
        }
        // The status is recorded even after a clear, so the history restarts with the status that
        // caused the clear.
        liveStatuses.add(status)
        currentLiveStatus = status
    }

    override fun setPrivateType(privateType: Type) {
        pendingPrivateType = privateType
        if (adapter.items.isNotEmpty()) {
            adapter.setCheckedIndex(adapter.items.indexOfFirst { (it as? PrivateType)?.type != privateType })
            selectItem(0)
            findViewById<RecyclerView>(R.id.rvChatToggle).invalidateItemDecorations()
        } else {
            adapter.replaceItems(listOf(PrivateType(privateType)))
            selectItem(0)
        }
        refreshPrivateTypeState()
    }

    override fun applyRotation(rotation: Rotation) {
        rotate(rotation)
    }

    /**
     * Attaches the presenter right away and stores the owner for later attaches in
     * onAttachedToWindow.
     */
    fun bindLifecycle(lifecycle: LifecycleOwner) {
        presenter.attachView(this, lifecycle)
        this.lifecycle = lifecycle
    }

    /**
     * Runs only with multi-private enabled and acts only when exactly one entry is listed. A
     * pending OPEN puts EXCLUSIVE at index 1; any other pending type moves selectedIndex to 1 and
     * puts OPEN at index 0. The pending value is cleared in every case once the config check
     * passes.
     */
    override fun applyPendingPrivateType() {
        if (!featureConfigHelper.isMultiPrivateEnabled()) return
        if (pendingPrivateType != null && adapter.itemCount == 1) {
            val (index, type) = if (pendingPrivateType == Type.OPEN) {
                1 to Type.EXCLUSIVE
            } else {
                selectedIndex = 1
                0 to Type.OPEN
            }
            adapter.replaceItem(index, PrivateType(type))
            findViewById<RecyclerView>(R.id.rvChatToggle).invalidateItemDecorations()
        }
        pendingPrivateType = null
        onPrivateTypeApplied()
    }

    override fun showError(error: ViewError) {
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // A missing lifecycle is logged as an error, but the presenter is still attached with
        // null.
        if (lifecycle == null) {
            AppLogger.error("LiveChatView", IllegalStateException("we should call bindLifecycle in onCreate for activities, or onViewCreated for fragments"))
        }
        presenter.attachView(this, lifecycle)
    }

    override fun onDetachedFromWindow() {
        // The presenter is destroyed on every detach and attached again on the next attach.
        presenter.destroy()
        super.onDetachedFromWindow()
    }

    /**
     * Falls back to the raw context when unwrapping yields null.
     */
    override fun getActivityContext(): Context {
        return context.unwrapContext() ?: context
    }
}
