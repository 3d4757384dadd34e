/*
 * A subclass supplies three functions: how its row binding is inflated, which view of that binding
 * plays, and the id that tells items apart when lists are diffed. Rows are filled through the
 * generated BR variables item and isSelected, so any row layout used here must declare both. The
 * selection and both handlers are plain fields, read only while a row binds.
 */
package com.selvato.intervalreminder.views.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.selvato.intervalreminder.BR

/**
 * Rows of the sound and vibration choosers: the selected item is marked, and a tap on a row or on
 * its play button goes to the handlers.
 */
abstract class PlayableListAdapter<T : Any, B : ViewDataBinding>(
    private val inflate: (LayoutInflater, ViewGroup?, Boolean) -> B,
    private val playButton: (B) -> View,
    id: (T) -> Int
) : ListAdapter<T, PlayableListAdapter.ViewHolder<B>>(object : DiffUtil.ItemCallback<T>() {
    /**
     * Two items with the same id count as one row, which is then updated in place; equality
     * decides whether that row must be rebound.
     */
    override fun areItemsTheSame(oldItem: T, newItem: T) = id(oldItem) == id(newItem)
    override fun areContentsTheSame(oldItem: T, newItem: T) = oldItem == newItem
}) {
    // Setting this redraws nothing by itself; rows show the new mark only once they are rebound.
    var selectedItem: T? = null
    private var onItemClickHandler: ((T) -> Unit)? = null
    private var onPlayHandler: ((T) -> Unit)? = null

    fun setOnItemClickHandler(handler: (T) -> Unit) {
        onItemClickHandler = handler
    }

    fun setOnPlayHandler(handler: (T) -> Unit) {
        onPlayHandler = handler
    }

    class ViewHolder<B : ViewDataBinding>(val binding: B) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder<B>, position: Int) {
        val item = getItem(position)
        holder.binding.setVariable(BR.item, item)
        /**
         * The mark depends on equality, so a null selection marks no row.
         */
        holder.binding.setVariable(BR.isSelected, item == selectedItem)
        holder.binding.executePendingBindings()
        holder.binding.root.setOnClickListener { onItemClickHandler?.invoke(item) }
        /**
         * Both listeners are set anew on every bind so that a recycled row acts on its current
         * item; with no handler set, the tap does nothing.
         */
        playButton(holder.binding).setOnClickListener { onPlayHandler?.invoke(item) }
    }
}
