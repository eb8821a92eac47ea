/*
 * Loads and changes the user's shipping addresses and reports the outcome through two LiveData.
 * Each method launches a coroutine in viewModelScope and gets the UserApi service from
 * RequestClient. It then unwraps the response with requestSimple or requestSimpleNoData. Every
 * add, modify, set-default or delete posts a Result tagged with one of the mode constants below,
 * and only a successful add also reloads the list.
 */
package com.evvalor.module.user.net

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evvalor.base.entity.AddressModel
import com.evvalor.base.entity.toJsonBody
import com.evvalor.base.internet.RequestClient
import com.evvalor.base.ktx.requestSimple
import com.evvalor.base.ktx.requestSimpleNoData
import kotlinx.coroutines.launch

class AddressViewModel: ViewModel() {
    /**
     * Holds whatever requestSimple returns for the list call, which may be null.
     */
    val addressListLiveData = MutableLiveData<List<AddressModel>?>()
    /**
     * Shared by all four change operations, so observers tell them apart by Result.mode.
     */
    val addressResult = MutableLiveData<Result>()

    fun queryAddressList() {
        viewModelScope.launch {
            val res = RequestClient.get().getService(UserApi::class.java).queryAddressList()
            addressListLiveData.value = res.requestSimple()
        }
    }

    fun addAddress(addressModel: AddressModel) {
        viewModelScope.launch {
            val res = RequestClient.get().getService(UserApi::class.java).addAddress(addressModel.toJsonBody())
            val isSuccess = res.requestSimpleNoData()
            addressResult.value = Result(ADD, isSuccess, addressModel)
            // Only add refreshes the list. After a modify, set-default or delete, the list stays
            // as last loaded.
            if (isSuccess) {
                queryAddressList()
            }
        }
    }

    fun modifyAddress(addressModel: AddressModel) {
        viewModelScope.launch {
            val res = RequestClient.get().getService(UserApi::class.java).modifyAddress(addressModel.toJsonBody())
            val isSuccess = res.requestSimpleNoData()
            addressResult.value = Result(MODIFY, isSuccess, addressModel)
        }
    }

    fun modifyDefaultAddress(addressModel: AddressModel) {
        viewModelScope.launch {
            // The request is built from defaultModel with isDefault set to true, while the posted
            // Result carries addressModel as passed in.
            val defaultModel = addressModel.copy()
            defaultModel.isDefault = true
            val res = RequestClient.get().getService(UserApi::class.java).modifyAddress(defaultModel.toJsonBody())
            val isSuccess = res.requestSimpleNoData()
            addressResult.value = Result(SET_DEFAULT, isSuccess, addressModel)
        }
    }

    fun deleteAddress(id: Long) {
        viewModelScope.launch {
            val res = RequestClient.get().getService(UserApi::class.java).deleteAddress(id)
            val isSuccess = res.requestSimpleNoData()
            // Only the id is known here, so the Result carries an AddressModel built from the id
            // alone.
            addressResult.value = Result(DELETE, isSuccess, AddressModel(id))
        }
    }
}

/**
 * Values for Result.mode; for example, a set-default call posts mode 4.
 */
const val ADD = 1
const val MODIFY = 2
const val DELETE = 3
const val SET_DEFAULT = 4
