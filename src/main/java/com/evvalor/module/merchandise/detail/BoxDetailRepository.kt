/*
 * Loads a box's detail and its recommended boxes through the BoxDetailApi service. Each call is
 * wrapped by requestSafely, so the result is returned as a State.
 */
package com.evvalor.module.merchandise.detail

import com.evvalor.base.entity.BoxDetail
import com.evvalor.base.entity.BoxInfo
import com.evvalor.base.internet.RequestClient
import com.evvalor.base.ktx.requestSafely
import com.evvalor.base.utils.State
import com.evvalor.module.merchandise.BoxDetailApi

class BoxDetailRepository : IBoxDetailRepository {
    override suspend fun boxInfo(id: String): State<BoxDetail> {
        return requestSafely {
            val service = RequestClient.get().getService(BoxDetailApi::class.java)
            service.boxInfo(id)
        }
    }

    override suspend fun recommendBoxes(boxId: String): State<List<BoxInfo>> {
        return requestSafely {
            val service = RequestClient.get().getService(BoxDetailApi::class.java)
            service.getBoxDetailRecommend(boxId, 1).also {
                // Removes the box itself from its own recommendations and keeps at most the first
                // 10. For example, 12 items that include boxId become 11, then 10. Null data stays
                // null.
                it.data = it.data?.filter { info -> info.id != boxId }?.take(10)?.toMutableList()
            }
        }
    }
}
