/*
 * Serializable brand whose fields are all nullable and default to null, so missing keys decode as
 * null.
 */
package com.dorsarex.domain.entity

import kotlinx.serialization.Serializable

@Serializable
data class Brand(var id: Int? = null, var name: String? = null , var imgURL: String? = null,
    var fragrances: List<Fragrance>? = null,)
