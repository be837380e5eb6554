/*
 * Binds one cartridge slot to a list row. It shows the fragrance brand name and image, or a
 * not-found text when the slot has no cartridge, and sets the check mark and whether the row is
 * clickable and focusable. It also installs a touch listener that asks the drag listener to start
 * a drag. The adapter passes its drag listener in at construction and calls setData on each bind,
 * so each bind replaces the row's touch listener.
 */
package com.dorsarex.presentation.cartridgesPositions

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.MotionEventCompat
import androidx.recyclerview.widget.RecyclerView
import com.dorsarex.R
import com.dorsarex.domain.entity.CartridgesSlot
import com.dorsarex.presentation.common.loadFragrance
import com.squareup.picasso.Picasso
import timber.log.Timber

class CartridgeViewHolder(
    val view: View,
    private val dragListener: OnStartDragListener? = null
) : RecyclerView.ViewHolder(view) {
    /**
     * Views are looked up once per holder and reused on every later bind.
     */
    private val cartridgeImage: ImageView = view.findViewById(R.id.cartridgeImageView)
    private val cartridgeName: TextView = view.findViewById(R.id.cartridgeNameTextView)
    private val cartridgeCheck: ImageView = view.findViewById(R.id.cartridgeCheck)

    @SuppressLint("ClickableViewAccessibility")
    fun setData(data: CartridgesSlot, picasso: Picasso) {
        with(itemView) {

            // The brand can be null even when a cartridge is present, and its name and image URL
            // are then passed on as null.
            if (data.cartridge != null) {
                cartridgeName.text = data.cartridge.fragranceBrand?.name
                cartridgeImage.loadFragrance(picasso, data.cartridge.fragranceBrand?.imgUrl)


            } else {
                cartridgeName.text = this.resources.getText(R.string.device_cartridge_notfound)
            }
            Timber.d("Cartridges slot : %s", data.id)

            // Certainty false or unknown, or slot 2, takes the else branch. Certainty true with
            // any other slot shows the check mark.
            if (data.certainty == true && data.slot != 2L) {

                if (data.certainty == true) {
                    cartridgeCheck.visibility = View.VISIBLE
                    this@CartridgeViewHolder.itemView.isClickable = false
                    this@CartridgeViewHolder.itemView.isFocusable = false
                    // The listener sits on the whole row, so an ACTION_DOWN anywhere in it starts
                    // a drag when a drag listener was given. Returning false leaves the event
                    // unconsumed, so the row's other touch handling still gets it.
                    setOnTouchListener { v, event ->
                        if (MotionEventCompat.getActionMasked(event) == MotionEvent.ACTION_DOWN){
                        if (dragListener != null) {
                            dragListener.onStartDrag(this@CartridgeViewHolder)

                        }}
                        false
                    }
                }

            } else {
                // Unchecked rows are made clickable and focusable and checked rows are not, but
                // both start a drag on touch in the same way.
                cartridgeCheck.visibility = View.GONE
                this@CartridgeViewHolder.itemView.isClickable = true
                this@CartridgeViewHolder.itemView.isFocusable = true
              setOnTouchListener { v, event ->
                  if (MotionEventCompat.getActionMasked(event) == MotionEvent.ACTION_DOWN){
                      if (dragListener != null) {
                          dragListener.onStartDrag(this@CartridgeViewHolder)

                      }}
                  false
              }
            }


        }
    }

}
