/*
 * Loads daily sign-in rewards, daily task status and the sign-in record, and submits the daily
 * sign-in, exposing each result through LiveData. Each request is launched in mScope on the IO
 * dispatcher and posts its outcome; a failed or unsuccessful request posts null instead of
 * throwing. The ViewModel also listens on the default EventBus so that an unbox success can
 * refresh task status while a task is still unfinished. onCleared unregisters from the bus and
 * cancels mScope, so coroutines still running are cancelled with it.
 */
package com.evvalor.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.evvalor.base.entity.BaseResponse
import com.evvalor.base.helper.EventBusHelper
import com.evvalor.base.helper.EventObject
import com.evvalor.base.internet.RequestClient
import com.evvalor.base.ktx.walletManager
import com.evvalor.net.Api
import com.evvalor.net.entity.DailyTaskBean
import com.evvalor.net.entity.SignInBoonBean
import com.evvalor.net.entity.SignInRecord
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class BoonViewModel : ViewModel() {

    /**
     * Holds null whether the request threw, reported failure or returned no data, so observers
     * cannot tell these cases apart.
     */
    var ldSignInBoons = MutableLiveData<List<SignInBoonBean>?>()
    var ldOneShotTask = MutableLiveData<DailyTaskBean>()
    var ldFiveShotTask = MutableLiveData<DailyTaskBean>()
    var ldSignInRecord = MutableLiveData<SignInRecord?>()
    var ldReqSignResult = MutableLiveData<BaseResponse<Unit>>()

    /**
     * MainScope runs on the main thread by default, so each launch below switches to
     * Dispatchers.IO itself for the network call.
     */
    var mScope: CoroutineScope = MainScope()

    init {
        // Paired with unregister in onCleared; the default bus keeps a reference to every
        // registered subscriber until it is unregistered.
        EventBus.getDefault().register(this)
    }

    override fun onCleared() {
        super.onCleared()
        EventBus.getDefault().unregister(this)
        mScope.cancel()
    }

    /**
     * MAIN mode means the finish checks below read LiveData.value on the main thread; before any
     * fetch those values are null and count as unfinished, so the first unbox event always
     * refetches.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(eventObject: EventObject) {
        // An unbox success only triggers a refetch while at least one task is unfinished. Once both
        // are finished, later events are ignored.
        if (eventObject.eventCode == EventBusHelper.EVENT_UNBOX_SUCCESS &&
            (!isOneShotTaskFinish() || !isFiveShotTaskFinish())
        ) {
            fetchShotTaskStatus()
        }
    }

    fun fetchSignInDayBoon() {
        mScope.launch(Dispatchers.IO) {
            try {
                val response = RequestClient.get()
                    .getService(Api::class.java)
                    .getDayTaskBoon()

                if (!response.isSuccess() || response.data == null) {
                    ldSignInBoons.postValue(null)
                } else {
                    ldSignInBoons.postValue(response.data!!)
                }
            } catch (e: Exception) {
                ldSignInBoons.postValue(null)
            }
        }
    }

    /**
     * Returns false both before any status has arrived and after a failed fetch has posted null.
     */
    fun isOneShotTaskFinish() = ldOneShotTask.value?.hasFinished ?: false

    fun isFiveShotTaskFinish() = ldFiveShotTask.value?.hasFinished ?: false

    /**
     * Each task in the response is routed by its type, and other types are ignored. postValue
     * keeps only the latest pending value, so if several tasks share a type, the last one wins.
     * Example: [OneShot unfinished, FiveShot finished] posts both and triggers the coupon refresh.
     */
    fun fetchShotTaskStatus() {
        mScope.launch(Dispatchers.IO) {
            val response = try {
                RequestClient.get()
                    .getService(Api::class.java)
                    .dayTaskRecord()
            } catch (e: Exception) {
                null
            }
            if (response?.isSuccess() == true && response.data != null) {
                response.data!!.forEach {
                    when (it.type) {
                        is DailyTaskBean.Type.OneShot -> {
                            ldOneShotTask.postValue(it)
                        }

                        is DailyTaskBean.Type.FiveShot -> {
                            ldFiveShotTask.postValue(it)
                        }

                        else -> {}
                    }
                }
                // Read from the response, since the posted values are not applied yet here.
                val tasks = response.data!!
                // The refresh runs on every successful fetch where either task is finished, not
                // only when a task changes to finished.
                if (tasks.lastOrNull { it.type is DailyTaskBean.Type.OneShot }?.hasFinished == true ||
                    tasks.lastOrNull { it.type is DailyTaskBean.Type.FiveShot }?.hasFinished == true
                ) {
                    // 更新卡片列表和可用券
                    reqUpdateCouponList()
                }
            } else {
                // Resetting both to null makes both finish checks false, so the next unbox event
                // fetches again.
                ldOneShotTask.postValue(null)
                ldFiveShotTask.postValue(null)
            }
        }

    }

    fun fetchSignInRecord() {
        mScope.launch(Dispatchers.IO) {
            try {
                val response = RequestClient.get()
                    .getService(Api::class.java)
                    .getSignInRecord()
                if (!response.isSuccess() || response.data == null) {
                    ldSignInRecord.postValue(null)
                } else {
                    ldSignInRecord.postValue(response.data!!)
                }
            } catch (e: Exception) {
                ldSignInRecord.postValue(null)
            }
        }
    }

    /**
     * The raw response is posted, including unsuccessful ones, for the observer to inspect; only
     * an exception becomes null.
     */
    fun reqSignIn() {
        mScope.launch(Dispatchers.IO) {
            val response = try {
                RequestClient.get().getService(Api::class.java).dailySign()
            } catch (e: Exception) {
                null
            }
            ldReqSignResult.postValue(response)
        }
    }

    fun reqUpdateCouponList() {
        // Called from the IO coroutine in fetchShotTaskStatus, so these wallet updates start on
        // that background thread.
        walletManager.updateCouponList()
        walletManager.updateCardList()
    }

}
