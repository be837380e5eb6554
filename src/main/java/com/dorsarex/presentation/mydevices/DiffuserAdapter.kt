/*
 * Feeds a RecyclerView with a mixed list in which each Device entry becomes a device row and any
 * other entry becomes the add-device row. getItemViewType picks the row kind from the runtime type
 * of each item, onCreateViewHolder inflates the matching layout, and onBindViewHolder passes the
 * shared listener to the holder. The mode is read only while binding, so a mode change takes
 * effect only after the caller triggers a rebind.
 */
package com.dorsarex.presentation.mydevices

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorsarex.R
import com.dorsarex.databinding.DeviceListitemBinding
import com.dorsarex.domain.entity.Device
import com.dorsarex.domain.entity.ListModeEnum
import com.dorsarex.presentation.common.loadFragrance
import com.dorsarex.presentation.mydevices.StateCode.Companion.findByCode
import com.squareup.picasso.Picasso

class DiffuserAdapter(
    val context: Context?,
    private val picasso: Picasso,
    private val listener: (Device?, ItemType) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var mode: ListModeEnum = ListModeEnum.NORMAL

    // Devices, followed by a trailing marker item for the "new device" button
    var devices: List<Any> = mutableListOf()
        set(devices) {
            field = devices
            notifyDataSetChanged()
        }

    /**
     * Any entry that is not a Device, such as the NEW_BUTTON marker, maps to the button row type,
     * and enum ordinals serve as the view-type ids.
     */
    override fun getItemViewType(position: Int) =
        if (devices[position] is Device) ItemType.DEVICE.ordinal else ItemType.NEW_BUTTON.ordinal

    /**
     * This only stores the mode, so callers must also call notifyDataSetChanged before visible
     * rows show or hide their remove icons.
     */
    fun setMode(mode: ListModeEnum) {
        this.mode = mode
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == ItemType.DEVICE.ordinal) {
            val binding = DeviceListitemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )

            DevicesViewHolder(binding)
        } else {
            val root = LayoutInflater.from(parent.context).inflate(R.layout.new_device_listitem, parent, false)

            NewButtonViewHolder(root)
        }
    }

    override fun getItemCount(): Int = devices.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = devices[position]
        // If a DevicesViewHolder is paired with an item that is not a Device, it is left unbound.
        if (holder is DevicesViewHolder && item is Device) {
            holder.bind(item, listener)
        } else if (holder is NewButtonViewHolder) {
            holder.bind(listener)
        }
    }

    inner class DevicesViewHolder(private val binding: DeviceListitemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(device: Device, listener: (Device?, ItemType) -> Unit) = with(binding) {
            // The remove icon shows in any mode other than NORMAL.
            deviceItemRemoveImageView.visibility = if (mode != ListModeEnum.NORMAL) View.VISIBLE else View.GONE
            deviceNameTextView.text = device.name

            val deviceLog = device.deviceLogs?.firstOrNull()
            // Missing logs or a missing intensity fall back to 0, which leaves every fan
            // unselected.
            val intensity: Long = device.deviceLogs?.firstOrNull()?.intensity ?: 0

            if (device.deviceLogs.isNullOrEmpty().not()) {

                if (deviceLog != null) {
                    // The fragrance name and image appear only when the first log has a fragrance
                    // and the state resolves to DIFFUSING; otherwise the state message is shown
                    // with the brand image.
                    if (deviceLog.fragrance != null && findByCode(device.state) == StateCode.DIFFUSING) {
                        binding.deviceStatusTextView.text =
                            "${itemView.context?.getString(findByCode(device.state).messageId)} ${deviceLog.fragrance!!.name}"
                        binding.deviceListitemImageView.loadFragrance(picasso, deviceLog.fragrance!!.imgUrl)
                    } else {
                        binding.deviceStatusTextView.text = itemView.context?.getString(findByCode(device.state).messageId)
                        // This branch requires deviceBrand to be set, as does the branch for
                        // devices with no logs.
                        binding.deviceListitemImageView.loadFragrance(picasso, device.deviceBrand!!.imgUrl)
                    }
                }

            } else {
                binding.deviceStatusTextView.text = itemView.context?.getString(findByCode(device.state).messageId)
                binding.deviceListitemImageView.loadFragrance(picasso, device.deviceBrand!!.imgUrl)
            }

            // Fans light up cumulatively by threshold, so intensity 7 selects fan1 and fan2 but
            // not fan3.
            fan1.isSelected = intensity >= 3L
            fan2.isSelected = intensity >= 6L
            fan3.isSelected = intensity >= 9L

            // The listener is reassigned on every bind, so a recycled view reports the device it
            // currently shows.
            itemView.setOnClickListener {
                listener.invoke(device, ItemType.DEVICE)
            }
        }
    }

    inner class NewButtonViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(listener: (Device?, ItemType) -> Unit) {
            itemView.setOnClickListener {
                // A null device tells the listener that the click came from the add row.
                listener.invoke(null, ItemType.NEW_BUTTON)
            }
        }
    }

    enum class ItemType { DEVICE, NEW_BUTTON }
}
