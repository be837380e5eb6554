/*
 * Serializable fragrance record; every field defaults to null, so missing JSON fields still
 * decode.
 */
package com.dorsarex.domain.entity

import kotlinx.serialization.Serializable

@Serializable
data class Fragrance(
    val id: Long? = null,
    val name: String? = null,
    val description: String? = null,
    val imgUrl: String? = null
)
