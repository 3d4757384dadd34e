/*
 * Lists icon choices, marks the selected one and passes taps on any row to a handler set from
 * outside. Submitted lists are diffed by iconId first, then by equality. setSelectedItem changes
 * only the field, which is read when a row binds, so the caller must have rows rebound before the
 * mark moves.
 */
package com.selvato.intervalreminder.views.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.selvato.intervalreminder.databinding.ItemIconBinding
import com.selvato.intervalreminder.models.items.IconItem

class IconListAdapter : ListAdapter<IconItem, IconListAdapter.ViewHolder>(DiffCallback) {
    var selectedItem: IconItem? = null
        private set
    private var onItemClickHandler: ((IconItem) -> Unit)? = null

    fun setSelectedItem(item: IconItem?) {
        selectedItem = item
    }

    fun setOnItemClickHandler(handler: (IconItem) -> Unit) {
        onItemClickHandler = handler
    }

    class ViewHolder(val binding: ItemIconBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ItemIconBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.binding.item = item
        /**
         * The mark depends on IconItem equality, and a bound item is never null, so a null
         * selection marks no row.
         */
        holder.binding.isSelected = item == selectedItem
        holder.binding.executePendingBindings()
        /**
         * The listener is replaced on each bind, so a recycled row reports the item it shows now;
         * with no handler set, a tap does nothing.
         */
        holder.binding.root.setOnClickListener { onItemClickHandler?.invoke(item) }
    }

    private object DiffCallback : DiffUtil.ItemCallback<IconItem>() {
        override fun areItemsTheSame(oldItem: IconItem, newItem: IconItem) = oldItem.iconId == newItem.iconId
        override fun areContentsTheSame(oldItem: IconItem, newItem: IconItem) = oldItem == newItem
    }
}
