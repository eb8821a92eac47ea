/*
 * Order list for orders with status 3, which reports a page-show event on every resume and reloads
 * when an order is confirmed.
 */
package com.evvalor.cart.ui

import android.content.Context
import com.evvalor.base.helper.EventBusHelper
import com.evvalor.base.helper.EventObject
import com.evvalor.base.report.Reporter
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class UnreceivedFragment : AbsOrderFragment() {


    /**
     * Status value that this tab supplies to AbsOrderFragment.
     */
    override val orderStatus: Int = 3

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Registration lasts from attach to detach, so confirm events arrive whenever the fragment
        // is attached.
        EventBusHelper.register(this)
    }
    override fun onResume() {
        super.onResume()
        Reporter.onEvent("p_unreceived_show")
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(eventObject: EventObject) {
        when (eventObject.eventCode) {
            // A confirmed order reloads the list as a refresh.
            EventBusHelper.EVENT_CONFIRM_ORDER -> loadData(true)
        }
    }

    override fun onDetach() {
        super.onDetach()
        EventBusHelper.unregister(this)
    }
}
