/*
 * Shows sequences in a RecyclerView, mixing sequence rows with a row for adding a new sequence.
 * Assigning list triggers a full rebind. Every tap goes through the one listener, which gets the
 * sequence with SEQUENCE, or null with NEW_BUTTON. device must be set before binding for fragrance
 * details to appear, and mode decides whether the remove icon shows.
 */
package com.dorsarex.presentation.sequence

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorsarex.R
import com.dorsarex.databinding.SequenceListitemBinding
import com.dorsarex.domain.entity.Device
import com.dorsarex.domain.entity.ListModeEnum
import com.dorsarex.domain.entity.Sequence
import com.dorsarex.ext.getFragranceFromSlot
import com.dorsarex.ext.toHourMin
import com.dorsarex.presentation.common.loadFragrance
import com.squareup.picasso.Picasso

/**
 * picasso loads fragrance images into rows; listener receives every row tap.
 */
class SequenceAdapter(
  private val picasso: Picasso,
  private val listener: (Sequence?, ItemType) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

  enum class ItemType {
    SEQUENCE,
    NEW_BUTTON
  }

  private var mode = ListModeEnum.NORMAL
  var device: Device? = null
  /**
   * Any entry that is not a Sequence becomes the new-sequence button row, so the caller places
   * that button by where it puts it in the list.
   */
  var list: List<Any> = ArrayList()
    set(value) {
      field = value
      // Redraws every row, since the old and new lists are not compared.
      notifyDataSetChanged()
    }

  /**
   * mode is read only while binding, so a change here shows on rows bound afterwards, not on rows
   * already on screen.
   */
  fun setMode(mode: ListModeEnum) {
    this.mode = mode
  }

  override fun getItemViewType(position: Int): Int {
    // Enum ordinals serve as view types, and onCreateViewHolder maps them back the same way; for
    // example two sequences followed by a marker object give types 0, 0, 1.
    return if (list[position] is Sequence) ItemType.SEQUENCE.ordinal else ItemType.NEW_BUTTON.ordinal
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    return if (viewType == ItemType.SEQUENCE.ordinal)
      DiffusionPlanViewHolder(
          SequenceListitemBinding.inflate(
              LayoutInflater.from(parent.context),
              parent,
              false
          )
      )
    else
      NewButtonViewHolder(
          LayoutInflater.from(parent.context).inflate(
              R.layout.new_sequence_listitem,
              parent,
              false
          )
      )
  }

  override fun getItemCount(): Int = list.size

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    val item = list[position]
    // A sequence holder given a non-Sequence item leaves the row untouched; getItemViewType
    // normally keeps holder and item aligned.
    when (holder) {
      is DiffusionPlanViewHolder -> if (item is Sequence) holder.bind(item, listener)
      is NewButtonViewHolder -> holder.bind(listener)
    }
  }

  inner class DiffusionPlanViewHolder(
    private val binding: SequenceListitemBinding
  ) : RecyclerView.ViewHolder(binding.root) {
    fun bind(sequence: Sequence, listener: (Sequence?, ItemType) -> Unit) {
      // The remove icon shows in every mode other than NORMAL.
      binding.diffusionListItemRemoveImageView.visibility =
        if (mode != ListModeEnum.NORMAL) View.VISIBLE else View.GONE
      // Null start or end times are passed to the format string as null.
      val stringHeader = itemView.context.getString(
          R.string.sequence_fromto,
          sequence.startTime?.toHourMin(),
          sequence.endTime?.toHourMin()
      )

      // Jours
      binding.diffusionPlanMondayText.isSelected = sequence.monday ?: false
      // Each day label, Monday's included, is selected only when its flag is true; null counts as
      // false.
      binding.diffusionPlanTuesdayText.isSelected = sequence.tuesday ?: false
      binding.diffusionPlanWednesdayText.isSelected = sequence.wednesday ?: false
      binding.diffusionPlanThursdayText.isSelected = sequence.thursday ?: false
      binding.diffusionPlanFridayText.isSelected = sequence.friday ?: false
      binding.diffusionPlanSaturdayText.isSelected = sequence.saturday ?: false
      binding.diffusionPlanSundayText.isSelected = sequence.sunday ?: false


      binding.diffusionplanDateTextView.text = stringHeader
      // Essence
      device?.getFragranceFromSlot(sequence)?.let { fragrance ->
        binding.diffusionplanFragranceTextView.text = fragrance.name?.lowercase()
        // Puissance
        val intensity = sequence.intensity ?: 0L
        // This block runs only when a device is set and a fragrance matches the slot; otherwise
        // name, fans and image are cleared below. Fans light cumulatively: 3–5 lights one, 6–8
        // two, 9 or more three, and null or below 3 none.
        binding.fan1.isSelected = intensity >= 3
        binding.fan2.isSelected = intensity >= 6
        binding.fan3.isSelected = intensity >= 9
        // Logo fragrance
        binding.deviceListitemImageView.loadFragrance(
            picasso,
            fragrance.imgUrl
        )
      } ?: run {
        // A recycled row would otherwise keep the previous sequence's fragrance
        binding.diffusionplanFragranceTextView.text = null
        binding.fan1.isSelected = false
        binding.fan2.isSelected = false
        binding.fan3.isSelected = false
        binding.deviceListitemImageView.loadFragrance(picasso, null)
      }

      // The click listener is set again on every bind so a recycled row reports the sequence it
      // now shows, not the one it held before.
      itemView.setOnClickListener {
        listener(sequence, ItemType.SEQUENCE)
      }
    }
  }

  inner class NewButtonViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    fun bind(listener: (Sequence?, ItemType) -> Unit) {
      itemView.setOnClickListener {
        // This row has no sequence yet, so null goes with NEW_BUTTON.
        listener(null, ItemType.NEW_BUTTON)
      }
    }
  }
}
