package com.evvalor.module.address.widget.address_selector

import com.evvalor.module.address.db.entity.Area
import com.evvalor.module.address.db.entity.City
import com.evvalor.module.address.db.entity.Province
import com.evvalor.module.address.db.entity.Street

/**
 * Called once all four levels are picked; the selector stays open until the listener dismisses it.
 */
interface OnSelectedListener {
    fun onSelect(dialog: AddressSelector, province: Province, city: City, area: Area, street: Street)
}
