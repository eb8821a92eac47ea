/*
 * Callbacks through which AddressAdapter reports which part of an address row was tapped, each
 * receiving that row's AddressModel; onCheck fires only for rows that are not already the default.
 */
package com.evvalor.module.user.adapter

import com.evvalor.base.entity.AddressModel

interface OnItemClick {
    fun onCheck(data: AddressModel)
    fun onModify(data: AddressModel)
    fun onCopy(data: AddressModel)
    fun onDelete(data: AddressModel)
    fun onLayoutClick(data: AddressModel)

}
