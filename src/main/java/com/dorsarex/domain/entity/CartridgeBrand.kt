/*
 * Serializable brand record; id, name and model all default to null.
 */
package com.dorsarex.domain.entity

import kotlinx.serialization.Serializable

@Serializable
data class CartridgeBrand(
    val id: Long? = null,
    val name: String? = null,
    val model: Model? = null
)
