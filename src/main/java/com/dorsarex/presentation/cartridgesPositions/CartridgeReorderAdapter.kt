/*
 * Holds the cartridge slots shown on the reorder screen, inflates and binds one row per slot, and
 * reorders the backing list as rows are dragged. The fragment sends arrayItems when saving, so the
 * list order is the order that is saved.
 */
package com.dorsarex.presentation.cartridgesPositions

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorsarex.R
import com.dorsarex.domain.entity.CartridgesSlot
import com.squareup.picasso.Picasso
import java.util.Collections
import timber.log.Timber

class CartridgeReorderAdapter(
    val dragStartListener: OnStartDragListener,
    private val picasso: Picasso
) : RecyclerView.Adapter<CartridgeViewHolder>(),
    ItemTouchHelperAdapter {
    /**
     * Kept in display order; onItemMove changes it in place.
     */
    var arrayItems: ArrayList<CartridgesSlot> = ArrayList()

    /**
     * Adds the items after any already held, without clearing the list first, then redraws the
     * whole list.
     */
    fun setData(array:List<CartridgesSlot>){
        for (item in array){
            arrayItems.add(item)
            Timber.d("Cartridge")

        }
        notifyDataSetChanged()

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CartridgeViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(
            R.layout.cartridge_listitem,
            parent,
            false
        )
        return CartridgeViewHolder(v, dragStartListener)
    }

    override fun onBindViewHolder(holder: CartridgeViewHolder, position: Int) {
        val data = arrayItems[position]
        holder.setData(data,picasso)
    }

    override fun getItemCount(): Int {
        return arrayItems.size
    }

    override fun onItemMove(fromPosition: Int, toPosition: Int): Boolean {

        // Swapping keeps the list in step with the rows, e.g. moving 0 to 1 turns [A, B] into [B,
        // A].
        Collections.swap(arrayItems, fromPosition, toPosition)
        notifyItemMoved(fromPosition, toPosition)
        return true
    }


}
