/*
 * A city of the region list; its areas default to empty.
 */
package com.evvalor.module.address.db.entity

data class City(
    val code: String = "",
    val name: String = "",
    val areas: List<Area> = emptyList()
)
