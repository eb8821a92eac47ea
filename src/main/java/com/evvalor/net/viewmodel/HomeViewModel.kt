/*
 * Feeds a home screen with four independent data sets: top banners, a new-user box, recently
 * unpacked goods and a paged recommended-box list. Each is fetched in its own coroutine and posted
 * to its own LiveData. A refresh starts all four requests with no ordering between them. Only the
 * recommended list keeps state, a page counter that the refresh resets and each later load
 * advances.
 */
package com.evvalor.net.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evvalor.base.api.BoxApi
import com.evvalor.base.entity.BannerInfo
import com.evvalor.base.entity.BoxPageInfo
import com.evvalor.base.entity.NewNoviceBannerInfo
import com.evvalor.base.entity.RecentlyGoodInfo
import com.evvalor.base.internet.RequestClient
import kotlinx.coroutines.launch

class HomeViewModel : ViewModel() {

    /**
     * Last page requested for the recommended-box list; it starts at 0, so the first load asks for
     * page 1.
     */
    private var pageIndex = 0

    val homeBannerLiveData = MutableLiveData<List<BannerInfo>>()
    val newUserBoxLiveData = MutableLiveData<NewNoviceBannerInfo?>()
    val recentlyGoodLiveData = MutableLiveData<List<RecentlyGoodInfo>>()
    val recommendBoxLiveData = MutableLiveData<BoxPageInfo>()


    fun refresh() {
        requestTopBanner()
        requestNewUserBox()
        requestRecentlyGood()
        refreshRecommendBox()
    }


    fun requestTopBanner() {
        viewModelScope.launch {
            try {
                val response = RequestClient.get().getService(BoxApi::class.java)
                    .getHomeBanner()
                homeBannerLiveData.value = response.data
            } catch (e: Exception) {
                e.printStackTrace()
                // On failure, observers get an empty list rather than keeping stale banners.
                homeBannerLiveData.value = arrayListOf()
            }
        }
    }

    fun requestNewUserBox() {
        viewModelScope.launch {
            try {
                val response = RequestClient.get().getService(BoxApi::class.java)
                    .getNewUserBoxInfo()

                if (response.data == null) {
                    newUserBoxLiveData.value = null
                    return@launch
                }

                newUserBoxLiveData.value = response.data!!

            } catch (e: Exception) {
                e.printStackTrace()
                newUserBoxLiveData.value = null
            }
        }
    }

    private fun requestRecentlyGood() {
        viewModelScope.launch {

            // Any failure or null body collapses to an empty list; this request always asks for
            // page 1.
            val response = runCatching {
                RequestClient.get().getService(BoxApi::class.java)
                    .getRecentlyUnpackedList(1)
            }.getOrNull()

            val data = response?.data ?: arrayListOf()

            recentlyGoodLiveData.value = data
        }
    }

    private fun refreshRecommendBox() {
        pageIndex = 0
        requestRecommendBox()
    }

    fun requestRecommendBox() {

        ++pageIndex

        viewModelScope.launch {
            try {
                val response = RequestClient.get().getService(BoxApi::class.java)
                    .getBoxList("BOX_COMPLEX", "", "", "", pageIndex)

                // A null body undoes the increment and posts the restored index with a null list,
                // so observers can tell a failed load (null) from an empty page (empty list, index
                // kept). For example, a failure on page 3 posts BoxPageInfo(2, null).
                if (response.data == null) {
                    --pageIndex
                    recommendBoxLiveData.value = BoxPageInfo(pageIndex, null)
                    return@launch
                }

                response.data!!.let {
                    if (it.isEmpty()) {
                        recommendBoxLiveData.value = BoxPageInfo(pageIndex, arrayListOf())
                        return@launch
                    }

                    recommendBoxLiveData.value = BoxPageInfo(pageIndex, it)
                }

            } catch (e: Exception) {
                e.printStackTrace()
                --pageIndex
                recommendBoxLiveData.value = BoxPageInfo(pageIndex, null)
            }
        }
    }
}
