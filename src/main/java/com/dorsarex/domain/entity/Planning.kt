/*
 * Serializable planning record; every field is nullable and defaults to null when absent.
 */
package com.dorsarex.domain.entity

import kotlinx.serialization.Serializable

@Serializable
data class Planning(
    val id: Long? = null,
    val startDate: String? = null,
    val active: Boolean? = null,
    val sequences: List<Sequence>? = null
)
