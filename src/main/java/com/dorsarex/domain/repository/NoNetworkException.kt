/*
 * A plain Exception subclass whose only content is the caller-supplied message.
 */
package com.dorsarex.domain.repository

class NoNetworkException(message: String) : Exception(message)
