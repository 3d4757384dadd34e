/*
 * Lists reminders with their enable switch, marks the items in selectedItemList and shows edit
 * controls while editMode is on. Rows are diffed by id and rebound when the item is no longer
 * equal. selectedItemList, editMode and the handlers are plain fields, read only while a row
 * binds, so after changing them the caller must have rows rebound.
 */
package com.selvato.intervalreminder.views.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.selvato.intervalreminder.databinding.ItemReminderBinding
import com.selvato.intervalreminder.models.items.ReminderItem

class ReminderListAdapter : ListAdapter<ReminderItem, ReminderListAdapter.ViewHolder>(DiffCallback) {
    var selectedItemList: List<ReminderItem> = emptyList()
    var editMode = false
    var onItemClickHandler: ((ReminderItem) -> Unit)? = null
    var onItemLongClickHandler: ((ReminderItem) -> Boolean)? = null
    var onCheckedChangedHandler: ((ReminderItem, Boolean) -> Unit)? = null

    class ViewHolder(val binding: ItemReminderBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ItemReminderBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        val binding = holder.binding
        binding.item = item
        /**
         * contains uses ReminderItem equality, a data class's, so a selected item whose fields
         * have changed no longer marks its row.
         */
        binding.isSelected = selectedItemList.contains(item)
        binding.isEditMode = editMode
        binding.executePendingBindings()
        binding.root.setOnClickListener { onItemClickHandler?.invoke(item) }
        /**
         * With no handler set, the long click returns false and is not consumed.
         */
        binding.root.setOnLongClickListener { onItemLongClickHandler?.invoke(item) ?: false }
        // A click comes after the toggle, whose binding listener has already written item.enabled.
        binding.swEnableReminder.setOnClickListener {
            // isChecked is read when the click arrives, so the handler gets the switch's new
            // state.
            onCheckedChangedHandler?.invoke(item, binding.swEnableReminder.isChecked)
        }
    }

    private object DiffCallback : DiffUtil.ItemCallback<ReminderItem>() {
        override fun areItemsTheSame(oldItem: ReminderItem, newItem: ReminderItem) = oldItem.id == newItem.id
        override fun areContentsTheSame(oldItem: ReminderItem, newItem: ReminderItem) = oldItem == newItem
    }
}
