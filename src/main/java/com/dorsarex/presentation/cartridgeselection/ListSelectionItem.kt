/*
 * Mutable list row; the type-only constructor leaves id, name and imgURL null.
 */
package com.dorsarex.presentation.cartridgeselection

data class ListSelectionItem(
        var id: Int?,
        var name: String?,
        var imgURL: String?,
        var type: Int) {

    constructor(
            type: Int
    ) : this(null, null, null, type)
}
