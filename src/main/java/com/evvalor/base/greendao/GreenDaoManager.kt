package com.evvalor.base.greendao

import android.content.Context

object GreenDaoManager {

    /**
     * Set by init, which App Startup runs (StartupInitializer) before any screen reads it.
     */
    lateinit var mDaoSession: DaoSession

    fun init(context: Context) {
        val helper = DaoMaster.DevOpenHelper(context, "box_history.db")
        mDaoSession = DaoMaster(helper.writableDb).newSession()
    }
}
