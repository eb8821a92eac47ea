package com.evvalor.push

import cn.jpush.android.service.JCommonService

/**
 * 服务
 */
class PushService: JCommonService() {

}
