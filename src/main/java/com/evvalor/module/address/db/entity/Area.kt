package com.evvalor.module.address.db.entity

/**
 * An area with no streets is completed with the placeholder street of code "0".
 */
data class Area(
    val code: String = "",
    val name: String = "",
    val streets: List<Street> = emptyList()
)
