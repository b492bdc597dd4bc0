/*
 * BaseToggleView inflates a horizontal list, but init never attaches an adapter. setAdapter must
 * be given one, such as the protected adapter, before any rows show. ToggleAdapter keeps the items
 * and one selected and one checked index. On bind, these are marked through isSelected and
 * isActivated. A tap passes the row's position through onItemSelectedListener to the listener.
 * Tapping does not move the selection, so the listener has to call updateSelection.
 */
package com.brinorel.ui.view.toggle

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brinorel.feature.live.streaming.StreamingConnector.StreamEvent.Orientation.Rotation
import com.brinorel.influencery.R

/**
 * An item of a toggle, shown by its label.
 */
interface ToggleItem {
    /**
     * The annotation sits on the getter, so lint checks that implementations return a string
     * resource.
     */
    @get:StringRes
    val label: Int
}

/**
 * A row of options of which one is selected; tapping one reports its index. A checked option is
 * marked as the one that can be switched to.
 */
open class BaseToggleView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    protected val adapter = ToggleAdapter()
    /**
     * Starts as a no-op, so taps made before a listener is set are ignored.
     */
    private var itemSelectedListener: (Int) -> Unit = {}

    init {
        inflate(context, R.layout.component_toggle, this)
        findViewById<RecyclerView>(R.id.rvChatToggle).layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
    }

    /**
     * Replaces any earlier adapter. An inner ToggleAdapter reports taps to the view that created
     * it.
     */
    fun setAdapter(adapter: ToggleAdapter) {
        findViewById<RecyclerView>(R.id.rvChatToggle).adapter = adapter
    }

    fun setItemSelectedListener(listener: (Int) -> Unit) {
        itemSelectedListener = listener
    }

    /**
     * Public because the adapter's row taps call it.
     */
    fun onItemSelectedListener(index: Int) = itemSelectedListener(index)

    /**
     * This and onPrivateTypeApplied only rebind the protected adapter's rows. A checked index set
     * earlier shows from then on.
     */
    fun refreshPrivateTypeState() = adapter.notifyDataSetChanged()

    fun onPrivateTypeApplied() = adapter.notifyDataSetChanged()

    fun rotate(rotation: Rotation) {
        // Rotates the whole view, rows included, by the rotation's degrees.
        this.rotation = rotation.degrees
    }

    inner class ToggleAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        /**
         * Holds Any, but binding casts each item to ToggleItem. An item of another type throws
         * ClassCastException when its row is bound.
         */
        val items = mutableListOf<Any>()
        /**
         * -1 matches no position, so no row is marked until an index is set.
         */
        private var selectedIndex = -1
        private var checkedIndex = -1

        fun replaceItems(newItems: List<Any>) {
            items.clear()
            items.addAll(newItems)
            notifyDataSetChanged()
        }

        fun replaceItem(index: Int, item: Any) {
            // An index at or past the end appends instead. For example, index 5 on two items lands
            // at index 2. A negative index throws.
            if (index < items.size) items[index] = item else items.add(item)
            notifyDataSetChanged()
        }

        /**
         * Only newIndex is stored. Every row is then rebound, so the previous row is unmarked too.
         */
        fun updateSelection(oldIndex: Int, newIndex: Int) {
            selectedIndex = newIndex
            notifyDataSetChanged()
        }

        fun setCheckedIndex(index: Int) {
            // Does not redraw. The change shows at the next bind, such as after
            // refreshPrivateTypeState.
            checkedIndex = index
        }

        override fun getItemCount() = items.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_toggle, parent, false)) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // The cast needs item_toggle's root to be a TextView.
            val text = holder.itemView as TextView
            text.setText((items[position] as ToggleItem).label)
            text.isSelected = position == selectedIndex
            text.isActivated = position == checkedIndex
            // The position is read at tap time, not captured at bind, so it follows moved rows. It
            // is -1 (NO_POSITION) for a row that is being removed.
            holder.itemView.setOnClickListener { onItemSelectedListener(holder.adapterPosition) }
        }
    }
}
