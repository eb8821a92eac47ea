/*
 * Holds the state of the box detail page. saveParams stores the box id and starts both loads. Each
 * load first resets its LiveData to Loading, then writes the State returned by the repository.
 */
package com.evvalor.module.merchandise.detail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evvalor.base.entity.BoxDetail
import com.evvalor.base.entity.BoxInfo
import com.evvalor.base.utils.State
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class BoxDetailViewModel : ViewModel() {

    private val repository: IBoxDetailRepository = BoxDetailRepository()

    private val _info = MutableLiveData<State<BoxDetail>>(State.Loading())
    private val _recommends = MutableLiveData<State<List<BoxInfo>>>(State.Loading())

    val unboxResult = MutableLiveData<State<String>>()

    /**
     * Must be set through saveParams before either request runs, or reading it throws.
     */
    lateinit var boxId: String
    val boxInfoLiveData: LiveData<State<BoxDetail>> = _info
    val recommendBoxes: LiveData<State<List<BoxInfo>>> = _recommends

    fun saveParams(boxId: String) {
        this.boxId = boxId
        requestBoxInfo()
        requestRecommendBox()
    }

    fun requestBoxInfo(): Job = viewModelScope.launch {
        _info.value = State.Loading()
        _info.value = repository.boxInfo(boxId)
    }

    fun requestRecommendBox(): Job = viewModelScope.launch {
        _recommends.value = State.Loading()
        _recommends.value = repository.recommendBoxes(boxId)
    }

    /**
     * Valid only after boxInfoLiveData holds a Success. Otherwise the cast throws.
     */
    val boxInfo: BoxDetail
        get(){
            return (_info.value as State.Success<BoxDetail>).data
        }

}
