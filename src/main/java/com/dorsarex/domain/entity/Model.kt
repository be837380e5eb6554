/*
 * Serializable record whose fields all default to null; only dry can change after construction.
 */
package com.dorsarex.domain.entity

import kotlinx.serialization.Serializable

@Serializable
data class Model(
    val id: Int? = null,
    val name: String? = null,
    val baseDiffusion: Int? = null,
    val contenance: Int? = null,
    var dry: Boolean? = null,
)
