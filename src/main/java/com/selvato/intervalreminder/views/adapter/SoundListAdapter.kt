package com.selvato.intervalreminder.views.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.selvato.intervalreminder.databinding.ItemSoundBinding
import com.selvato.intervalreminder.models.items.SoundItem

class SoundListAdapter : ListAdapter<SoundItem, SoundListAdapter.ViewHolder>(DiffCallback) {
    var selectedItem: SoundItem? = null
    private var onItemClickHandler: ((SoundItem) -> Unit)? = null
    private var onPlayHandler: ((SoundItem) -> Unit)? = null

    fun setOnItemClickHandler(handler: (SoundItem) -> Unit) {
        onItemClickHandler = handler
    }

    fun setOnPlayHandler(handler: (SoundItem) -> Unit) {
        onPlayHandler = handler
    }

    class ViewHolder(val binding: ItemSoundBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ItemSoundBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.binding.item = item
        holder.binding.isSelected = item == selectedItem
        holder.binding.executePendingBindings()
        holder.binding.root.setOnClickListener { onItemClickHandler?.invoke(item) }
        holder.binding.btnPlay.setOnClickListener { onPlayHandler?.invoke(item) }
    }

    private object DiffCallback : DiffUtil.ItemCallback<SoundItem>() {
        override fun areItemsTheSame(oldItem: SoundItem, newItem: SoundItem) = oldItem.soundId == newItem.soundId
        override fun areContentsTheSame(oldItem: SoundItem, newItem: SoundItem) = oldItem == newItem
    }
}
