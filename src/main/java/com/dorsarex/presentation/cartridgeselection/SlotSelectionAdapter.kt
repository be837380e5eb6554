/*
 * Shows slot entries in a RecyclerView, one row each, with a slot label, a name and an image
 * picked by the entry's state code. Assigning slots redraws the whole list. onCreateViewHolder
 * inflates a row, and onBindViewHolder fills it from the entry at that position. Tapping a row
 * passes its entry to the listener given to the constructor.
 */
package com.dorsarex.presentation.cartridgeselection

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorsarex.R
import com.dorsarex.databinding.SlotListitemBinding
import com.dorsarex.presentation.common.loadFragrance
import com.squareup.picasso.Picasso

class SlotSelectionAdapter(val context: Context?, private val picasso: Picasso, private val listener: (DataSelectionState) -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

	var slots: List<DataSelectionState> = mutableListOf()
		set(value) {
			field = value
			// Every assignment redraws all rows, with no diff of the old and new lists.
			notifyDataSetChanged()
		}

	override fun getItemCount(): Int {
		return slots.size
	}

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

		val binding = SlotListitemBinding.inflate(LayoutInflater.from(parent.context), parent, false)

		return CartridgeSlotSelectionViewHolder(binding)
	}

	override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

		val slot = slots[position]

		when (holder) {
			is CartridgeSlotSelectionViewHolder -> holder.bind(slot, listener)
		}

	}

	inner class CartridgeSlotSelectionViewHolder(private val binding: SlotListitemBinding) : RecyclerView.ViewHolder(binding.root) {
		fun bind(dataSelectionState: DataSelectionState, listener: (DataSelectionState) -> Unit) {

			with(binding) {
				slotNameTextView.text = itemView.resources.getString(R.string.device_slot, dataSelectionState.slotIndication)

				// 0 marks an empty slot, -1 a slot whose refill is not set
				when (dataSelectionState.state) {
					0 -> {
						cartridgeNameTextView.text = itemView.resources.getString(R.string.empty_slot)
						cartridgeImageView.setImageResource(R.drawable.airound_grey)
					}
					-1 -> {
						cartridgeNameTextView.text = itemView.resources.getString(R.string.refill_unset)
						cartridgeImageView.setImageResource(R.drawable.airound_grey)
					}
					else -> {
						cartridgeNameTextView.text = dataSelectionState.name
						// Any other state, such as 1, shows the entry's own name and loads its
						// image URL through loadFragrance.
						cartridgeImageView.loadFragrance(picasso, dataSelectionState.imgURL)
					}
				}
			}

			// The listener is set anew on each bind, so a recycled row reports the entry it now
			// shows.
			itemView.setOnClickListener { listener(dataSelectionState) }
		}
	}
}
