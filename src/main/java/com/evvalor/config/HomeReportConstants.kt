/*
 * Defines report event names and two helpers that send an event through Reporter with the current
 * login state attached as the is_login parameter.
 */
package com.evvalor.config

import com.evvalor.base.ktx.userManager
import com.evvalor.base.report.Reporter

const val btn_home_search = "b_home_search"//搜索
const val HOT_BOX = "hot_banner_box"//热门
const val LOW_BOX = "low_banner_box"//物超所值
const val NEW_USER_BOX = "new_user_box"//神秘盲盒

const val HOME_BANNER = "home_banner"//banner位置点击

const val HOME_HAS_NEW = "p_home_show_has_new"
const val HOME_NO_NEW = "p_home_show_no_new"

fun reportHomePageShow(hasNew: Boolean) {
    // hasNew picks between the two page-show events, and is_login becomes "true" or "false".
    val event = if (hasNew) HOME_HAS_NEW else HOME_NO_NEW
    val maps = mutableMapOf<String, String>()
    maps["is_login"] =  userManager.isLogin().toString()
    Reporter.onEvent(event, maps)
}

//点击事件
fun reportBoxClick(type: String, boxId: String = "") {
    // The event name is the type plus "_click"; for example, HOT_BOX gives "hot_banner_box_click".
    // An empty boxId leaves the boxId key out.
    val event = type + "_click"
    val maps = mutableMapOf<String, String>()
    if (boxId.isNotEmpty()) maps["boxId"] = boxId
    maps["is_login"] =  userManager.isLogin().toString()
    Reporter.onEvent(event, maps)
}
