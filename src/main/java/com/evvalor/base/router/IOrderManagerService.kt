package com.evvalor.base.router

import androidx.lifecycle.MutableLiveData
import com.alibaba.android.arouter.facade.template.IProvider
import com.evvalor.base.entity.CabinetNumInfo

interface IOrderManagerService : IProvider {

    suspend fun getCabinetNum()

    /**
     * Exposed as MutableLiveData, so holders can also post values.
     */
    val cabinetNumLiveData: MutableLiveData<CabinetNumInfo>
}
