/*
 * Immutable customer record whose fields all default to null, so any subset can be supplied.
 */
package com.dorsarex.domain.entity

data class Customer(
    val id: Long? = null,
    val name: String? = null,
    val key: String? = null,
    val contact: String? = null,
    val isVisible: Boolean? = null,
    val creationDate: String? = null,
    val lastUpdate: String? = null,
    val state: Int? = null
)
