/*
 * Holds one slot's selection data: the slot identifiers are fixed once built, while state,
 * cartridge, fragrance, name and image URL stay mutable. Both secondary constructors take non-null
 * ids and leave cartridgeId null.
 */
package com.dorsarex.presentation.cartridgeselection

data class DataSelectionState(
        val id: Int? = null,
        val slot: Int? = null,
        val slotIndication: Int? = null,
        var state: Int? = null,
        var cartridgeId: Int? = null,
        var fragranceId: Int? = null,
        var name: String? = null,
        var imgURL: String? = null) {

    constructor(
            id: Int,
            slot: Int,
            slotIndication: Int,
            name: String?,
            imgURL: String?,
            fragranceId: Int?,
            state: Int
    ) : this(id, slot, slotIndication, state) {
        // The delegated call fills only id, slot, slotIndication and state, so these three are
        // copied in afterwards.
        this.fragranceId = fragranceId
        this.imgURL = imgURL
        this.name = name
    }

    constructor(
            id: Int,
            slot: Int,
            slotIndication: Int,
            state: Int
    ) : this(id, slot, slotIndication, state, null)
}
