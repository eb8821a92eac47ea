/*
 * Outcome of one address change: the mode constant, whether it succeeded, and the address
 * involved.
 */
package com.evvalor.module.user.net

import com.evvalor.base.entity.AddressModel

data class Result(val mode: Int, val success: Boolean, val data: AddressModel)
