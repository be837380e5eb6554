package com.dorsarex.presentation.cartridgesPositions

import androidx.recyclerview.widget.RecyclerView

/**
 * Lets a view holder ask its owner to begin dragging that row.
 */
interface OnStartDragListener {

    /**
     * Called when a view is requesting a start of a drag.
     */
    fun onStartDrag(viewHolder: RecyclerView.ViewHolder)
}
