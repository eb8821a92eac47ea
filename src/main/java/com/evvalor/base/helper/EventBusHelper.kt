/*
 * Sends events through the default EventBus instance, either as given or wrapped with an integer
 * status in an EventObject, and registers or unregisters subscribers on that same bus.
 */
package com.evvalor.base.helper

import org.greenrobot.eventbus.EventBus

object EventBusHelper {
    /**
     * Subscribers receive an EventObject whose eventCode is status, with obj defaulting to null;
     * for example post(EVENT_LOGIN_SUCCESS) sends EventObject(6, null).
     */
    fun post(status: Int, obj: Any? = null) {
        EventBus.getDefault().post(EventObject(status, obj))
    }

    fun post(event: Any) {
        EventBus.getDefault().post(event)
    }


    fun register(subscriber: Any) {
        EventBus.getDefault().register(subscriber)
    }

    fun unregister(subscriber: Any) {
        EventBus.getDefault().unregister(subscriber)
    }

    /**
     * 抽奖成功购买
     */
    const val EVENT_PICK_UP = 1

    /**
     * 确认结算
     */
    const val EVENT_CONFIRM_ORDER = 2

    /**
     * 回收回来
     */
    const val EVENT_RECYCLE_CART = 3

    /**
     * 跳转分类指定页面
     */
    const val EVENT_JUMP_CLASSIFY_TAB = 4

    //跳转首页
    const val EVENT_JUMP_HOME_TAB = 5

    //登陆成功
    const val EVENT_LOGIN_SUCCESS = 6

    //登出成功
    const val EVENT_LOGIN_OUT_SUCCESS = 7

    const val EVENT_OPEN_BOX = 8

    const val EVENT_UNBOX_SUCCESS = 9

    //广告初始化完成
    const val EVENT_AD_INIT_COMPLETED = 10

}
