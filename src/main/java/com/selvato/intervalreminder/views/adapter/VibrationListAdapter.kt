package com.selvato.intervalreminder.views.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.selvato.intervalreminder.databinding.ItemVibrationBinding
import com.selvato.intervalreminder.models.items.VibrationItem

class VibrationListAdapter : ListAdapter<VibrationItem, VibrationListAdapter.ViewHolder>(DiffCallback) {
    var selectedItem: VibrationItem? = null
    private var onItemClickHandler: ((VibrationItem) -> Unit)? = null
    private var onPlayHandler: ((VibrationItem) -> Unit)? = null

    fun setOnItemClickHandler(handler: (VibrationItem) -> Unit) {
        onItemClickHandler = handler
    }

    fun setOnPlayHandler(handler: (VibrationItem) -> Unit) {
        onPlayHandler = handler
    }

    class ViewHolder(val binding: ItemVibrationBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ItemVibrationBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.binding.item = item
        holder.binding.isSelected = item == selectedItem
        holder.binding.executePendingBindings()
        holder.binding.root.setOnClickListener { onItemClickHandler?.invoke(item) }
        holder.binding.btnPlay.setOnClickListener { onPlayHandler?.invoke(item) }
    }

    private object DiffCallback : DiffUtil.ItemCallback<VibrationItem>() {
        override fun areItemsTheSame(oldItem: VibrationItem, newItem: VibrationItem) = oldItem.vibrationId == newItem.vibrationId
        override fun areContentsTheSame(oldItem: VibrationItem, newItem: VibrationItem) = oldItem == newItem
    }
}
