/*
 * Holds one cartridge record as an immutable value that kotlinx.serialization can encode and
 * decode, with its cartridge brand and fragrance nested inside.
 */
package com.dorsarex.domain.entity

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so decoding accepts input that lacks any key; externalID is
 * read and written under the key externalId.
 */
@Serializable
data class Cartridge(
    val id: Long? = null,
    val serial: String? = null,
    @SerialName("externalId")
    val externalID: String? = null,
    val batchNum: String? = null,
    val dluo: String? = null,
    val diffusion: Long? = null,
    val diffusionActive: Long? = null,
    val creationDate: String? = null,
    val lastUpdate: String? = null,
    val firstDiffusion: String? = null,
    val cartridgeBrand: CartridgeBrand? = null,
    val fragranceBrand: Fragrance? = null
)
