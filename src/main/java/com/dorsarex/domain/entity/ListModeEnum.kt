/*
 * Enumerates the two list modes, NORMAL and EDIT, as a two-state switch.
 */
package com.dorsarex.domain.entity

enum class ListModeEnum {
    NORMAL,
    EDIT,
}
