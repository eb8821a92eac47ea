/*
 * Returns the logged-in user held by the service's LiveData, or null when no value is held.
 */
@file:JvmName("HeaderInterceptorKt")

package com.evvalor.base.internet

import com.evvalor.base.entity.UserInfo
import com.evvalor.base.router.UserManagerService

fun UserManagerService.getLoginUserBean(): UserInfo? {
    val userInfo = userInfoLiveData.value
    return userInfo?.getOrNull()
}
