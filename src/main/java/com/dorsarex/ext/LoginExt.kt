/*
 * Counts a user as logged in only when both stored tokens are non-blank.
 */
package com.dorsarex.ext

import com.dorsarex.data.datasource.Preferences

fun Preferences.isLogged(): Boolean {
    return refreshToken.isNullOrBlank().not() && accessToken.isNullOrBlank().not()
}
