/*
 * A plain Exception subclass whose only content is its message.
 */
package com.dorsarex.api

class RegistrationException(message: String) : Exception(message)
