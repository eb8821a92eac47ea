package com.evvalor.module.merchandise.detail

import com.evvalor.base.entity.BoxDetail
import com.evvalor.base.entity.BoxInfo
import com.evvalor.base.utils.State

/**
 * Contract for loading a box's detail and its recommendations, each returned as a State.
 */
interface IBoxDetailRepository {
    suspend fun boxInfo(id: String): State<BoxDetail>
    suspend fun recommendBoxes(boxId: String): State<List<BoxInfo>>
}
