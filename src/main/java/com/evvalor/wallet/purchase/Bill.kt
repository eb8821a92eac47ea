/*
 * Works out, once at construction, the price left to pay for a box and the text labels that
 * describe each deduction. The init block applies the coupon, then the coin balance, then
 * diamonds, each cutting a running price. The amounts consumed are stored in remainGold and
 * diamond. Choosing diamonds drops the coupon, so the two never combine. btnText is read
 * afterwards and depends only on finalPrice.
 */
package com.evvalor.wallet.purchase

import com.evvalor.base.entity.CouponModel
import com.evvalor.base.ktx.toYuan

/**
 * 将优惠价格、优惠券、钻石抵扣、开盒币，综合计算
 */
class Bill(
    originalPrice: Int,
    diamond: Int = 0,
    remainGold: Int = 0,
    var couponModel: CouponModel? = null,
    couponList: List<CouponModel>? = null,
    val useDiamond: Boolean = false,
    val useCoin: Boolean = false
) {
    // 第一步 计算优惠券
    val couponLabel: String
    val couponDeductionLabel: String

    val diamond: Int
    val diamondDeductionLabel: String

    val remainGold: Int
    val consumedCoinLabel: String

    val finalPrice: Int

    init {
        // Clearing couponModel here means both the coupon step and the later coupon == null check
        // see no coupon whenever diamonds are used.
        if (useDiamond) {
            couponModel = null
        }

        var price = originalPrice

        // 第一步 计算优惠券
        val coupon = couponModel
        if (coupon != null) {
            // 调整价格; a coupon worth more than the price brings it to 0, not below
            price = maxOf(price - coupon.reduceAmount, 0)
            // 描述
            couponLabel = coupon.name
            couponDeductionLabel = "- ¥${coupon.reduceAmount.toYuan}"
        } else {
            couponLabel = ""
            // With no coupon chosen, the label counts the coupons on offer, which is 0 when the
            // list is null.
            couponDeductionLabel = "${couponList?.size ?: 0}张可用"
        }

        // 第二步 计算开盒币，开盒币可以与钻石同时使用
        if (useCoin) {
            // Coins cover as much as they can. With price 500 and 300 coins, 200 remains and 300
            // is recorded as used. With 800 coins, the price drops to 0 and 500 is recorded.
            if (price > remainGold) {
                this.remainGold = remainGold
                price -= remainGold
            } else {
                this.remainGold = price
                price = 0
            }

            consumedCoinLabel = if (this.remainGold > 0) {
                "-" + this.remainGold.toYuan
            } else {
                "0"
            }
        } else {
            // Without coin use, remainGold keeps the whole balance and its label shows it
            // unsigned.
            this.remainGold = remainGold
            consumedCoinLabel = remainGold.toYuan
        }


        // 第三步 计算钻石
        if (useDiamond && coupon == null) {
            // Diamonds deduct the same way coins do. When the price is already 0 or no diamonds
            // are held, the whole balance is kept and shown without a minus sign.
            if (price != 0) { // 还有价格
                if (diamond > 0) {
                    if (price > diamond) {
                        price -= diamond
                        this.diamond = diamond
                    } else {
                        this.diamond = price
                        price = 0
                    }

                    diamondDeductionLabel = "-${this.diamond.toYuan}"
                } else {
                    // 用钻石抵扣，但是没有钻石
                    this.diamond = diamond
                    diamondDeductionLabel = diamond.toYuan
                }
            } else {
                // 用钻石抵扣，但是抵扣完了
                this.diamond = diamond
                diamondDeductionLabel = diamond.toYuan
            }
        } else {
            this.diamond = diamond
            diamondDeductionLabel = diamond.toYuan
        }

        finalPrice = price
    }

    val btnText: String
        get() {
            return if (finalPrice > 0) {
                "立即支付 ¥ ${finalPrice.toYuan}"
            } else {
                "立即开盒"
            }
        }
}
