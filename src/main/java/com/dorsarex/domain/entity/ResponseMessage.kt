/*
 * Serializable reply pairing a success flag with a message text.
 */
package com.dorsarex.domain.entity

import kotlinx.serialization.Serializable

@Serializable
data class ResponseMessage(val success: Boolean, val message: String)
