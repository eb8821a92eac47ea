/*
 * Loads a CabinetNumInfo from OrderApi on the IO dispatcher and publishes it through
 * cabinetNumLiveData, so observers get data only after getCabinetNum is called.
 */
package com.evvalor.cart

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.evvalor.base.entity.CabinetNumInfo
import com.evvalor.base.internet.RequestClient
import com.evvalor.base.ktx.requestSimple
import com.evvalor.base.router.IOrderManagerService
import com.evvalor.cart.net.OrderApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class OrderManagerServiceImpl : IOrderManagerService {
    override val cabinetNumLiveData = MutableLiveData<CabinetNumInfo>()

    override suspend fun getCabinetNum() {
        withContext(Dispatchers.IO) {
            val data = RequestClient.get().getService(OrderApi::class.java).getCabinetNum().requestSimple()
            // postValue is required here because this runs on an IO thread, where LiveData's
            // setValue would throw.
            cabinetNumLiveData.postValue(data)
        }
    }

    override fun init(context: Context) {
    }
}
