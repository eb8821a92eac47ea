/*
 * Keeps a GreenDao browse history of mystery boxes, one row per boxId, stamped with the browse
 * time. Adding refreshes or inserts a row, a sweep on the IO dispatcher drops rows older than
 * thirty days, and reads return the newest first.
 */
package com.evvalor.base.greendao

import com.evvalor.base.entity.IMysteryBoxModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object BoxHistoryManager {
    /**
     * Updates the matching row's image, title, coin and time, and inserts a new row with a null
     * key only when no match exists.
     */
    fun addBoxHistory(model: IMysteryBoxModel) {
        val existing = GreenDaoManager.mDaoSession.boxHistoryModelDao?.queryBuilder()
            ?.where(BoxHistoryModelDao.Properties.BoxId.eq(model.boxId))?.limit(1)?.unique()?.apply {
                this.imgUrl = model.imgUrl
                this.title = model.title
                this.coin = model.coin
                this.browseTime = System.currentTimeMillis()
                GreenDaoManager.mDaoSession.update(this)
            }
        if (null == existing) {
            GreenDaoManager.mDaoSession.insert(
                BoxHistoryModel(
                    null,
                    model.boxId,
                    model.imgUrl,
                    model.title,
                    model.coin,
                    System.currentTimeMillis()
                )
            )
        }
    }

    suspend fun deleteDataOverDeadline() = withContext(Dispatchers.IO) {
        val allData = GreenDaoManager.mDaoSession.boxHistoryModelDao?.loadAll()
        // Records browsed more than 30 days ago are past the deadline
        val deadline = System.currentTimeMillis() - 24 * 60 * 60 * 1000 * 30L
        val deadlineKeys = allData?.filter { it.browseTime < deadline }?.map { it.id }
        if (allData?.isNotEmpty() == true) {
            GreenDaoManager.mDaoSession.boxHistoryModelDao?.deleteByKeyInTx(deadlineKeys!!)
        }
    }

    fun loadAllOrderByTime(): MutableList<BoxHistoryModel> {
        return GreenDaoManager.mDaoSession.boxHistoryModelDao.loadAll().apply {
            if (this.isNotEmpty() && this.size > 1) {
                // Negating both times sorts by descending browseTime.
                this.sortWith { a, b ->
                    compareValues(-a.browseTime, -b.browseTime)
                }
            }
        }
    }

    fun deleteAll() {
        GreenDaoManager.mDaoSession.boxHistoryModelDao.deleteAll()
    }
}
