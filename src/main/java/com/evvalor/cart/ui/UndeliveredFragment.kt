/*
 * One order tab that gives AbsOrderFragment an orderStatus of 2. It reports "p_undelivered_show"
 * on every resume and reloads with loadData(true) when an EVENT_PICK_UP event arrives.
 */
package com.evvalor.cart.ui

import android.content.Context
import com.evvalor.base.helper.EventBusHelper
import com.evvalor.base.helper.EventObject
import com.evvalor.base.report.Reporter
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class UndeliveredFragment : AbsOrderFragment() {

    override val orderStatus: Int = 2

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The subscription lasts from attach to detach, so pick-up events reach the fragment even
        // while it is not resumed.
        EventBusHelper.register(this)
    }

    override fun onResume() {
        super.onResume()
        Reporter.onEvent("p_undelivered_show")
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: EventObject) {
        // A pick-up reloads this tab in full.
        if (event.eventCode == EventBusHelper.EVENT_PICK_UP){
            loadData(true)
        }
    }

    override fun onDetach() {
        super.onDetach()
        EventBusHelper.unregister(this)
    }
}
