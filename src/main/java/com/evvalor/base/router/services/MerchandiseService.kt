package com.evvalor.base.router.services

import androidx.lifecycle.LiveData

import com.alibaba.android.arouter.facade.template.IProvider

/**
 * Router-provided contract; buff state is exposed both as a current Int and as observable
 * LiveData.
 */
interface MerchandiseService : IProvider {
    fun onPaySuccess()
    fun toDetail(boxId: String)
    fun enableBuff()
    fun getBuffEnabled(): Int
    fun getBuffState(): LiveData<Int>
    fun getGuideLayerShown(): Boolean
    fun setGuideLayerShown(shown: Boolean)
    fun getPurchasingPolicyConfirmed(): Boolean
    fun setPurchasingPolicyConfirmed(confirmed: Boolean)

}
