package com.dorsarex.domain.entity

import com.google.gson.annotations.SerializedName

/**
 * The token endpoint's answer.
 */
data class OAuthResponse(
    @SerializedName("access_token")
    val accessToken: String? = null,
    @SerializedName("refresh_token")
    val refreshToken: String? = null
)
