package com.evvalor.wallet

import com.evvalor.host.AppHost

/** Boots the app and logs in a new user (500 diamonds, a new-user coupon), closing the coupon popup. */
fun AppHost.bootAndLogin(): AppHost {
    boot()
    for (s in listOf("tap accept", "tap login", "wait 1500", "back")) step(s)
    return this
}

/** The replacement server's in-memory store (package-private in gboxserver), for setting up state. */
class ServerState(host: AppHost) {
    val store: Any = host.server.javaClass.getDeclaredField("store").apply { isAccessible = true }.get(host.server)

    private fun field(name: String): Any = store.javaClass.getDeclaredField(name).apply { isAccessible = true }.get(store)

    val user: Any get() = (field("users") as Map<*, *>).values.first()!!

    private fun call(name: String, vararg args: Any) =
        store.javaClass.declaredMethods.first { it.name == name }.apply { isAccessible = true }.invoke(store, user, *args)

    fun giveCoupon(require: Int, reduce: Int) { call("giveCoupon", 0, require, reduce) }

    fun giveCard() { call("giveCard", 0) }

    /** Amounts of the payments the server was asked for. */
    fun paymentAmounts(): List<Int> = (field("payments") as Map<*, *>).values.map {
        it!!.javaClass.getDeclaredField("amount").apply { isAccessible = true }.getInt(it)
    }
}

/** Opens the novice box with the new-user coupon (nothing left to pay) and returns the cabinet's goods. */
fun openNoviceBox(): List<com.evvalor.base.entity.CartModel> = kotlinx.coroutines.runBlocking {
    val api = com.evvalor.base.internet.RequestClient.get().getService(com.evvalor.wallet.net.WalletApi::class.java)
    val coupon = api.queryCouponList("", 0).execute().body()!!.data!!.list!!.first()
    val order = api.purchaseBox(1, coupon.id.toString(), 0, 0, "ONE_BOX").data!!
    api.unbox(order.openBoxId)
    com.evvalor.base.internet.RequestClient.get().getService(com.evvalor.cart.net.OrderApi::class.java)
        .queryOrderList(1).execute().body()!!.data!!.list!!
}

/** Logs in with a recycle card, opens the novice box and its recycle sheet; returns the goods' worth in cents. */
fun AppHost.openRecycleSheetWithCard(): Int {
    bootAndLogin()
    ServerState(this).giveCard()
    val goods = openNoviceBox()
    com.evvalor.base.ktx.walletManager.updateCardList()
    settle()
    com.evvalor.base.ktx.walletManager.refund(top as androidx.fragment.app.FragmentActivity, goods)
    settle()
    return goods.sumOf { it.skuPrice }
}
