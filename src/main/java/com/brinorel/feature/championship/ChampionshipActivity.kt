/*
 * Shows the championship leaderboard and switches between loading, list and error states as the
 * presenter calls the ChampionshipView methods. Each non-empty list goes to a single
 * LeaderboardAdapter, and then the active performer's profile image is loaded with Glide. When
 * that load succeeds or fails, a StickyHeaderDecoration is built that pins the table header and,
 * only if the image arrived, the performer's row over the list. A new list replaces the earlier
 * decoration. Views are looked up once and kept in a lazily created map. The support button first
 * asks for confirmation in a dialog and then passes the request to the presenter.
 */
package com.brinorel.feature.championship

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.brinorel.App
import com.brinorel.common.image.CircleTransformation
import com.brinorel.common.image.ImageLoader
import com.brinorel.common.mvp.BaseActivity
import com.brinorel.common.util.AppLogger
import com.brinorel.feature.championship.adapter.LeaderboardAdapter
import com.brinorel.feature.championship.adapter.PlayerViewHolder
import com.brinorel.feature.championship.adapter.TableHeaderViewHolder
import com.brinorel.feature.championship.model.ChampionshipCompetitorVM
import com.brinorel.feature.championship.model.ChampionshipIdleState
import com.brinorel.feature.championship.model.ChampionshipState
import com.brinorel.influencery.R
import com.brinorel.ui.util.ViewUtils

import java.io.IOException

/**
 * Экран `--> Таблица чемпионата`
 */
class ChampionshipActivity : BaseActivity<ChampionshipContract.Presenter>(), ChampionshipView {

    companion object IntentFactory {
        /**
         * Builds an explicit intent that opens this screen.
         */
        fun createIntent(context: Context) = Intent(context, ChampionshipActivity::class.java)
    }

    // Кэш найденных view по id
    private var viewCache: HashMap<Int, View?>? = null

    /**
     * One adapter serves the screen's whole lifetime, and each new state list is passed to it with
     * submitList.
     */
    private val adapter: LeaderboardAdapter = LeaderboardAdapter()

    // The pinned header and row of the list shown last; a new list replaces them.
    private var performerDecoration: StickyHeaderDecoration? = null

    override fun injectDependencies() {
        App.component.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_championship)

        // The toolbar becomes the action bar, with the up arrow shown and the title hidden.
        setSupportActionBar(findCachedViewById<Toolbar>(R.id.tbHeader))
        supportActionBar?.setDisplayShowHomeEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setHomeActionContentDescription("back_btn")

        findCachedViewById<Button>(R.id.btnContactSupport).setOnClickListener {
            showSupportChatDialog()
        }
        findCachedViewById<ImageView>(R.id.ivAbout).setOnClickListener {
            presenter.onAboutRequested()
        }
        // The adapter is attached once here, so later updates only submit new lists to it.
        findCachedViewById<RecyclerView>(R.id.rvChampionship).adapter = adapter
    }

    override fun setNetworkMessageVisible(visible: Boolean) {
        toggleNetworkMessage(visible, findCachedViewById<FrameLayout>(R.id.flNetworkMessage))
    }

    override fun showLoading() {
        ViewUtils.hide(findCachedViewById<RecyclerView>(R.id.rvChampionship))
        ViewUtils.hide(findCachedViewById<Group>(R.id.groupError))
        ViewUtils.show(findCachedViewById<ProgressBar>(R.id.pbLoading))
    }

    override fun showCompetitors(competitors: List<ChampionshipState>) {
        // An empty list shows the empty-top message and hides the recycler, and a non-empty list
        // does the opposite. In both cases the loader and the error group are hidden.
        ViewUtils.setVisible(findCachedViewById<TextView>(R.id.tvEmptyTop), competitors.isEmpty())
        ViewUtils.setVisible(findCachedViewById<RecyclerView>(R.id.rvChampionship), competitors.isNotEmpty())
        ViewUtils.hide(findCachedViewById<ProgressBar>(R.id.pbLoading))
        ViewUtils.hide(findCachedViewById<Group>(R.id.groupError))
        adapter.submitList(competitors)

        // Image loading is skipped for empty lists because loadPerformerImages indexes the list by
        // the positions it finds.
        if (competitors.isNotEmpty()) {
            loadPerformerImages(competitors)
        }
    }

    override fun showError() {
        ViewUtils.show(findCachedViewById<Group>(R.id.groupError))
        ViewUtils.hide(findCachedViewById<RecyclerView>(R.id.rvChampionship))
        ViewUtils.hide(findCachedViewById<ProgressBar>(R.id.pbLoading))
    }

    @Suppress("UNCHECKED_CAST")
    fun <T : View> findCachedViewById(id: Int): T {
        val cache = viewCache ?: HashMap<Int, View?>().also { viewCache = it }
        var view = cache[id]
        if (view == null) {
            view = findViewById(id)
            cache[id] = view
        }
        return view as T
    }

    private fun loadPerformerImages(list: List<ChampionshipState>) {
        // The pinned row is the first competitor flagged as active performer, and the pinned
        // header is the first ChampionshipIdleState. For the presenter's lists the header is at
        // index 1 and the performer comes after it.
        val competitorPosition = list.indexOfFirst { (it as? ChampionshipCompetitorVM)?.isActivePerformer == true }
        val headerPosition = list.indexOfFirst { it is ChampionshipIdleState }
        // This needs an active-performer row in the list. The presenter adds one, mapped with
        // isActivePerformer = true, when no fetched row matched.
        val competitor = list[competitorPosition] as ChampionshipCompetitorVM

        // An absent profileImage is passed as an empty string. A CustomTarget delivers the
        // circular drawable to the callbacks below instead of to an ImageView.
        Glide.with(this)
                .load(ImageLoader.url(competitor.profileImage ?: "", isCircle = true))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .transform(CircleTransformation())
                .into(object : CustomTarget<Drawable>() {
                    override fun onLoadCleared(placeholder: Drawable?) {}

                    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                        addPerformerDecoration(competitor, competitorPosition, headerPosition, resource)
                    }

                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        super.onLoadFailed(errorDrawable)
                        // A failed load still installs the decoration with a null image, so the
                        // header stays pinned while the performer row is not drawn. The failing
                        // URL is then logged.
                        addPerformerDecoration(competitor, competitorPosition, headerPosition, null)
                        AppLogger.logException(IOException("PerformerImage load error: ${competitor.profileImage}"))
                    }
                })
    }

    private fun addPerformerDecoration(
            competitor: ChampionshipCompetitorVM,
            competitorPosition: Int,
            headerPosition: Int,
            resource: Drawable?
    ) {
        // Both holders are created against the recycler just to inflate their views for drawing.
        // They are never added to the list itself.
        val header = TableHeaderViewHolder(findCachedViewById<RecyclerView>(R.id.rvChampionship))
        val player = PlayerViewHolder(findCachedViewById<RecyclerView>(R.id.rvChampionship))
        if (resource != null) {
            player.bindWithProfileImage(competitor, resource)
        }
        // The previous decoration is removed first so that repeated lists do not stack overlays.
        // The performer row is shown only when an image was received.
        performerDecoration?.let { findCachedViewById<RecyclerView>(R.id.rvChampionship).removeItemDecoration(it) }
        performerDecoration = StickyHeaderDecoration(header.itemView, headerPosition, player.itemView, competitorPosition, resource != null)
                .also { findCachedViewById<RecyclerView>(R.id.rvChampionship).addItemDecoration(it) }
    }

    private fun showSupportChatDialog() {
        // Cancel does nothing beyond the dialog's own dismissal. Only the positive button reaches
        // the presenter.
        AlertDialog.Builder(this, R.style.DefaultAlertDialog)
                .setTitle(R.string.support_chat_alert_title)
                .setMessage(R.string.support_chat_alert_body)
                .setNegativeButton(R.string.cancel, CancelClickListener)
                .setPositiveButton(R.string.support_chat_enter) { _: DialogInterface, _: Int ->
                    presenter.onSupportChatRequested()
                }
                .create().show()
    }

}
