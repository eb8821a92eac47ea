/*
 * Pairs a gold count, 0 by default, with optional WxPayReq payment parameters.
 */
package com.evvalor.wallet.entity

import com.evvalor.base.entity.WxPayReq

class ChargeResult {
    var gold: Int = 0
    var payInfo: WxPayReq? = null
}
