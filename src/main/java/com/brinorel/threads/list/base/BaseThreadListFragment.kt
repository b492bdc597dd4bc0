/*
 * A subclass sets presenter, featureConfigHelper and appInformation in injectDependencies, which
 * onCreate calls first. onViewCreated builds the adapter with the subclass's onAction as its tap
 * callback, wires the list and pull to refresh, then attaches this fragment to the presenter and
 * calls create so that loading starts. The presenter answers through showThreads or
 * showEmptyState, and those switch between the list and the empty layout. onDestroyView destroys
 * the presenter, and the next view attaches and creates it again.
 */
package com.brinorel.threads.list.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.brinorel.common.mvp.ViewContext
import com.brinorel.contacts.model.RecommendedResult
import com.brinorel.contacts.model.ThreadData
import com.brinorel.contacts.model.ThreadItem
import com.brinorel.core.config.AppInformation
import com.brinorel.core.config.RemoteConfigRepository
import com.brinorel.threads.R
import com.brinorel.threads.adapter.ThreadsAdapterAction
import com.brinorel.threads.newmessage.ThreadsAdapter
import com.brinorel.ui.extensions.setVisibleIf

/**
 * A page of contacts: pull to refresh, an empty state, and a tap that the page handles.
 */
abstract class BaseThreadListFragment<T> : Fragment(), ThreadListView, ViewContext {

    /**
     * These lateinit fields must be set by injectDependencies before onViewCreated reads them.
     * Otherwise the first read throws UninitializedPropertyAccessException.
     */
    lateinit var presenter: ThreadListPresenter
    lateinit var featureConfigHelper: RemoteConfigRepository
    lateinit var appInformation: AppInformation

    private lateinit var adapter: ThreadsAdapter

    abstract fun injectDependencies()

    abstract fun onAction(action: ThreadsAdapterAction)

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate, so the fields are set before any later lifecycle step can
        // use them.
        injectDependencies()
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_thread_list, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A new adapter is made for each view. The bound reference ::onAction sends every row tap
        // to the subclass.
        adapter = ThreadsAdapter(featureConfigHelper, appInformation, ::onAction)
        view.findViewById<RecyclerView>(R.id.rvThreads).apply {
            layoutManager = LinearLayoutManager(context)
            // Inside apply, a bare adapter means the RecyclerView's own property. The qualified
            // this is needed to read the fragment's field.
            adapter = this@BaseThreadListFragment.adapter
        }
        // A pull only asks the presenter to reload. The list is filled again through showThreads
        // or showEmptyState.
        view.findViewById<SwipeRefreshLayout>(R.id.rlRefresh).setOnRefreshListener { presenter.refresh() }
        // The view is attached before create, so the presenter's first callbacks have a view to
        // reach.
        presenter.attachView(this)
        presenter.create()
    }

    override fun onDestroyView() {
        // Called before super so the presenter is let go while the view still exists.
        presenter.destroy()
        super.onDestroyView()
    }

    /**
     * Makes the list visible, and hides the empty state, before handing the items to the adapter.
     */
    override fun showThreads(items: List<ThreadItem>) {
        showList(true)
        adapter.updateThreads(items)
    }

    override fun showEmptyState() = showList(false)

    private fun showList(visible: Boolean) {
        // requireView throws IllegalStateException without a view, so these are only safe between
        // onViewCreated and onDestroyView.
        requireView().findViewById<View>(R.id.rvThreads).setVisibleIf(visible)
        requireView().findViewById<View>(R.id.llEmptyState).setVisibleIf(!visible)
    }

    /**
     * Taps are forwarded to the presenter, which opens the conversation.
     */
    fun onThreadClicked(thread: ThreadData) = presenter.onThreadClicked(thread)

    fun onRecommendedClicked(recommended: RecommendedResult) = presenter.onRecommendedClicked(recommended)

    /**
     * The fragment itself serves as the ViewContext that the navigator starts activities from.
     */
    override fun getViewContext(): ViewContext = this
}
