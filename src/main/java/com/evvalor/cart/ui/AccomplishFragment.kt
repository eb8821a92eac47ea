/*
 * Lists status-4 cabinet products and reloads them whenever an order is confirmed. It stays
 * registered on EventBusHelper from attach to detach, and reports a show event on each resume.
 */
package com.evvalor.cart.ui

import android.content.Context
import com.evvalor.base.helper.EventBusHelper
import com.evvalor.base.helper.EventObject
import com.evvalor.base.report.Reporter
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class AccomplishFragment : AbsOrderFragment() {
    override val orderStatus: Int = 4

    override fun onAttach(context: Context) {
        super.onAttach(context)
        EventBusHelper.register(this)
    }

    override fun onResume() {
        super.onResume()
        Reporter.onEvent("p_accomplish_show")
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: EventObject){
        // Delivered on the main thread. Any other event code is ignored, and a match does a full
        // refresh.
        if (event.eventCode == EventBusHelper.EVENT_CONFIRM_ORDER) loadData(true)
    }

    override fun onDetach() {
        super.onDetach()
        EventBusHelper.unregister(this)
    }
}
