/*
 * Shows a fixed array of help pages, one per item, each an image and a text set from resource ids.
 * Every page inflates help_page and keeps its two views in a holder, so binding a position only
 * swaps the resources.
 */
package com.selvato.intervalreminder.views.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.selvato.intervalreminder.R
import com.selvato.intervalreminder.models.items.HelpItem

class HelpPagerAdapter(val items: Array<HelpItem>) : RecyclerView.Adapter<HelpPagerAdapter.ViewHolder>() {

    /**
     * The views are looked up once when a page is inflated, so rebinding a recycled page skips the
     * search.
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val imgHelp: ImageView = view.findViewById(R.id.imgHelp)
        val txtHelp: TextView = view.findViewById(R.id.txtHelp)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.help_page, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.imgHelp.setImageResource(items[position].imageResId)
        holder.txtHelp.setText(items[position].textResId)
    }

    override fun getItemCount() = items.size
}
