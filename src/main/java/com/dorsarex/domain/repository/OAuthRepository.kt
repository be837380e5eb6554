package com.dorsarex.domain.repository

import com.dorsarex.data.api.OAuth2Api
import com.dorsarex.domain.entity.OAuthResponse

class OAuthRepository (private val oAuth2Api: OAuth2Api) : BaseRepository(){
    // The API's leading client parameters keep their default values
    suspend fun getTokenByCredentials(username:String,password:String):OAuthResponse{

        return safeApiCall({oAuth2Api.getTokenByCredentials(username = username,password = password)},errorMessage = "Login Failed")
    }

    /**
     * Only the refresh token is passed; other API parameters take their defaults.
     */
    suspend fun getTokensWithRefreshToken(refreshToken: String):OAuthResponse{
        return safeApiCall({oAuth2Api.getTokensWithRefreshToken(refreshToken = refreshToken)},errorMessage = "refresh token failed")
    }

    /**
     * Passes no arguments, so every API parameter takes its default.
     */
    suspend fun getDrcTokens():OAuthResponse{
        return safeApiCall({oAuth2Api.getDrcTokens()},errorMessage = "getDrcTokens failed")
    }
}
