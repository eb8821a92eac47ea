package com.evvalor.module.address.db.entity

/**
 * A province row of the region list (assets/regions.json). Every property has a default, so Gson
 * uses the no-argument constructor and a missing list stays empty.
 */
data class Province(
    val code: String = "",
    val name: String = "",
    val cities: List<City> = emptyList()
)
