/*
 * Fetches the result of an opened box and exposes it as observable state. unbox launches in
 * viewModelScope, resets unboxResult to loading, then stores whatever reqUnbox returns. reqUnbox
 * gets the service from RequestClient, calls it inside requestSafely, and posts an unbox-success
 * event carrying the box id when the response holds data.
 */
package com.evvalor.module.merchandise.unbox

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.evvalor.base.entity.UnboxResult
import com.evvalor.base.helper.EventBusHelper
import com.evvalor.base.internet.RequestClient
import com.evvalor.base.ktx.requestSafely
import com.evvalor.base.utils.State

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class BoxResultViewModel : ViewModel() {

    var target: String = ""
    var boxId = ""
    var openBoxId = ""

    val unboxResult = MutableLiveData<State<List<UnboxResult>>>(State.Loading())
    val animFinishResult = MutableLiveData<Boolean>(false)
    val totalResult = MediatorLiveData<Boolean>()

    /**
     * boxId is turned into a string only for the success event; the request itself sends id alone.
     */
    fun unbox(id: String, boxId: Long) = viewModelScope.launch {
        unboxResult.value = State.Loading()
        unboxResult.value = reqUnbox(id, boxId.toString())
    }


    private suspend fun reqUnbox(id: String, boxId: String): State<List<UnboxResult>> {
        return requestSafely {
            val unboxApi = RequestClient.get().getService(UnBoxApi::class.java)
            unboxApi.unbox(id).also {
                if (it.isSuccess() && it.data != null) {
                    // Posted only when the response succeeded and carries data.
                    EventBusHelper.post(EventBusHelper.EVENT_UNBOX_SUCCESS, boxId)
                }
            }
        }
    }


    /**
     * Reads unboxResult on each access, so it yields the loaded goods only once a success state is
     * set, and an empty list for any other state.
     */
    val boxSuccessGoods: List<UnboxResult>
        get() = if (unboxResult.value is State.Success) {
            (unboxResult.value as State.Success).data
        } else {
            emptyList()
        }
}
