package com.evvalor.module.address.db.entity

/**
 * Code "0" stands for no street.
 */
data class Street(
    val code: String = "",
    val name: String = ""
)
