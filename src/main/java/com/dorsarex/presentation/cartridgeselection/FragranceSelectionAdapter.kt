/*
 * Shows a clickable RecyclerView list of ListSelectionItem rows, each with a name and image or an
 * empty-slot placeholder. The caller replaces the whole list through the fragrances setter, which
 * redraws every row. A tap passes that row's item to the listener given at construction. Images
 * load through the injected Picasso via loadFragrance.
 */
package com.dorsarex.presentation.cartridgeselection

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorsarex.R
import com.dorsarex.databinding.FragranceListitemBinding
import com.dorsarex.presentation.common.loadFragrance
import com.squareup.picasso.Picasso

class FragranceSelectionAdapter(
        val context: Context?,
        private val picasso: Picasso,
        private val listener: (ListSelectionItem) -> Unit)
    : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Assigning a new list redraws all rows through notifyDataSetChanged, with no per-item
     * diffing.
     */
    var fragrances: List<ListSelectionItem> = ArrayList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getItemCount(): Int {
        return this.fragrances.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val itemBinding = FragranceListitemBinding.inflate(layoutInflater, parent, false)
        return FragranceSelectionViewHolder(itemBinding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val data = fragrances[position]
        // onCreateViewHolder only ever returns FragranceSelectionViewHolder, so this check passes
        // for every row.
        if (holder is FragranceSelectionViewHolder) {
            holder.bind(data, listener)
        }
    }

    inner class FragranceSelectionViewHolder(private val binding: FragranceListitemBinding)
        : RecyclerView.ViewHolder(binding.root) {

        fun bind(data: ListSelectionItem, listener: (ListSelectionItem) -> Unit) {
            // Type 0 marks an empty slot, which shows the empty_slot string and a grey drawable
            // instead of the item's name and image.
            if (data.type != 0) {
                binding.cartridgeNameTextView.text = data.name
                val imageView = binding.cartridgeImageView
                imageView.loadFragrance(picasso, data.imgURL)
            } else {
                binding.cartridgeNameTextView.text = itemView.resources.getString(R.string.empty_slot)
                binding.cartridgeImageView.setImageResource(R.drawable.airound_grey)
            }
            // The click listener is reset on every bind, so a recycled row reports its current
            // item rather than the one it showed before.
            itemView.setOnClickListener { listener(data) }
        }
    }
}
