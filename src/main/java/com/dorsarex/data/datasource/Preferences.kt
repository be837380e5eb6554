/*
 * Persists the OAuth access and refresh tokens and a first-run flag in one private
 * SharedPreferences file. Each setter writes with apply, so the change is visible at once in
 * memory but reaches disk asynchronously.
 */
package com.dorsarex.data.datasource

import android.content.Context
import android.content.SharedPreferences

class Preferences(val context: Context) {

    /**
     * Fetched on every access instead of cached; Android hands back the same instance for the same
     * name.
     */
    private val storage: SharedPreferences
        get() = context.getSharedPreferences(STORAGE_TOKEN_PREF, Context.MODE_PRIVATE)

    /**
     * A missing token reads as an empty string, not null; setting null removes the key.
     */
    var accessToken: String?
        get() = storage.getString(PREF_ACCESS_TOKEN_KEY, "")
        set(value) = storage.edit().putString(PREF_ACCESS_TOKEN_KEY, value).apply()

    var refreshToken: String?
        get() = storage.getString(PREF_REFRESH_TOKEN_KEY, "")
        set(value) = storage.edit().putString(PREF_REFRESH_TOKEN_KEY, value).apply()

    /**
     * Reads false when never written.
     */
    var firstRun: Boolean
        get() = storage.getBoolean(PREF_FIRST_RUN, false)
        set(value) = storage.edit().putBoolean(PREF_FIRST_RUN, value).apply()

    /**
     * Removes both tokens in one edit and leaves firstRun untouched.
     */
    fun clearStoredTokens() {
        storage.edit()
            .remove(PREF_ACCESS_TOKEN_KEY)
            .remove(PREF_REFRESH_TOKEN_KEY)
            .apply()
    }

    companion object {
        private const val STORAGE_TOKEN_PREF = "storage_token"
        private const val PREF_ACCESS_TOKEN_KEY = "accesstoken"
        private const val PREF_REFRESH_TOKEN_KEY = "refreshtoken"
        private const val PREF_FIRST_RUN = "first_run"
    }
}
