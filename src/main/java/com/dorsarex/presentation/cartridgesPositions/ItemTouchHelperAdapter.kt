/*
 * Lets a drag helper ask an adapter to move an item between positions.
 */
package com.dorsarex.presentation.cartridgesPositions

interface ItemTouchHelperAdapter {

    fun onItemMove(fromPosition: Int, toPosition: Int): Boolean
}
