/*
 * Turns a push type string into a sealed subtype for exhaustive when branching; each subtype keeps
 * the raw string in typeStr.
 */
package com.evvalor.push

/**
 * 极光通知推送的信息类型
 */
sealed class PushType(val typeStr: String) {

    class Invite(typeStr: String) : PushType(typeStr)   //邀请成功
    class ProductSend(typeStr: String) : PushType(typeStr)   //商品已发出
    class AutoRecycle(typeStr: String) : PushType(typeStr)   //自动回收
    class NewBox(typeStr: String) : PushType(typeStr)   //新盲盒
    class Coupon(typeStr: String) : PushType(typeStr)       //优惠券即将过期
    class UnKnow(typeStr: String) : PushType(typeStr)

    companion object {
        /**
         * Matching is exact and case-sensitive, so "coupon" or "" yields UnKnow; each call builds
         * a new instance, so test with is, not identity.
         */
        fun getPushType(typeStr: String) = let {
            when (typeStr) {
                "Invite" -> Invite(typeStr)
                "NewBox" -> NewBox(typeStr)
                "ProductSend" -> ProductSend(typeStr)
                "AutoRecycle" -> AutoRecycle(typeStr)
                "Coupon" -> Coupon(typeStr)
                else -> {
                    UnKnow(typeStr)
                }
            }
        }
    }
}
