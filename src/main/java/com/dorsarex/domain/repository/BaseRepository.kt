package com.dorsarex.domain.repository

import java.io.IOException
import retrofit2.Response
import timber.log.Timber

/**
 * Base of the repositories: runs one API call and gives its body, or null when the call fails.
 */
open class BaseRepository {

    suspend fun <T : Any> safeApiCall(call: suspend () -> Response<T>, errorMessage: String): T? {
        return try {
            val response = call()
            if (response.isSuccessful) {
                response.body()
            } else {
                Timber.e("%s: HTTP %d", errorMessage, response.code())
                null
            }
        } catch (e: IOException) {
            Timber.e(e, errorMessage)
            null
        }
    }
}
