/*
 * Holds two lists that are set separately. The items getter joins them on each read, recommended
 * first, so a position counts the recommended rows before the threads. Each update replaces one
 * list and redraws every row. Binding picks the row's text by the item's ThreadItem subclass,
 * fills the one shared row layout, and sets a tap that passes the matching ThreadsAdapterAction to
 * onAction.
 */
package com.brinorel.threads.newmessage

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.brinorel.common.ext.loadAvatar
import com.brinorel.contacts.model.ThreadItem
import com.brinorel.core.config.AppInformation
import com.brinorel.core.config.RemoteConfigRepository
import com.brinorel.threads.R
import com.brinorel.threads.adapter.ThreadsAdapterAction

/**
 * The recommended members first, then the conversations; a tap reports the chosen row.
 */
class ThreadsAdapter(
    private val featureConfigHelper: RemoteConfigRepository,
    private val appInformation: AppInformation,
    private val onAction: (ThreadsAdapterAction) -> Unit
) : RecyclerView.Adapter<ThreadsAdapter.ViewHolder>() {

    private var recommendedItems: List<ThreadItem> = emptyList()
    private var threads: List<ThreadItem> = emptyList()

    /**
     * Builds a new list on every read. For example, 2 recommended items and 3 threads give a size
     * of 5, and position 2 is the first thread.
     */
    private val items get() = recommendedItems + threads

    fun updateRecommendedItems(items: List<ThreadItem>) {
        recommendedItems = items
        // notifyDataSetChanged rebinds every row. Nothing is animated.
        notifyDataSetChanged()
    }

    fun updateThreads(items: List<ThreadItem>) {
        threads = items
        notifyDataSetChanged()
    }

    /**
     * Redraws all rows without changing either list.
     */
    fun refresh() = notifyDataSetChanged()

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_thread, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The row's kind follows the item's class, not which list the item came from.
        when (val item = items[position]) {
            is ThreadItem.Thread -> {
                holder.bind(item.thread.partnerName, item.thread.lastMessage, item.thread.avatarUrl)
                // The listener is set again on each bind because holders are reused. Each listener
                // holds the item of its own bind.
                holder.itemView.setOnClickListener { onAction(ThreadsAdapterAction.ThreadSelected(item.thread)) }
            }
            is ThreadItem.Recommended -> {
                // A recommended row has no last message, so its detail line is the fixed
                // recommended text.
                holder.bind(item.recommended.displayName, holder.itemView.context.getString(R.string.new_message_recommended), item.recommended.avatarUrl)
                holder.itemView.setOnClickListener { onAction(ThreadsAdapterAction.RecommendedSelected(item.recommended)) }
            }
        }
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * Looks the views up again on every bind. Nothing is held in the holder.
         */
        fun bind(name: String, detail: String?, avatarUrl: String?) {
            itemView.findViewById<TextView>(R.id.tvThreadName).text = name
            itemView.findViewById<TextView>(R.id.tvThreadDetail).text = detail
            itemView.findViewById<ImageView>(R.id.ivThreadAvatar).loadAvatar(avatarUrl, R.drawable.profile_placeholder)
        }
    }
}
