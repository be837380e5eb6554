/*
 * Pairs a code with a name; toString shows only the name.
 */
package com.dorsarex.domain.entity

data class Country(val code: String, val name: String) {
    override fun toString() = name
}
