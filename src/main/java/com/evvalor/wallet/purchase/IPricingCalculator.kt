/*
 * Declares mutable LiveData inputs for pricing (diamonds, coin, coupon list, chosen coupon and
 * both use flags), plus a read-only LiveData of Bill, whose constructor takes matching values.
 */
package com.evvalor.wallet.purchase

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.evvalor.base.entity.CouponModel

interface IPricingCalculator {

    val diamond: MutableLiveData<Int>

    val couponList: MutableLiveData<List<CouponModel>>
    val couponModel: MutableLiveData<CouponModel?>

    val coin: MutableLiveData<Int>

    val useDiamond: MutableLiveData<Boolean?>

    val useCoin: MutableLiveData<Boolean?>

    val finalPriceLiveData: LiveData<Bill>
}
