/*
 * Fills UnpickedFragment.selectedIds from the fragment's arguments when ARouter injects the
 * fragment.
 */
package com.evvalor.cart.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `UnpickedFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val fragment = target as UnpickedFragment
        // The fragment must have arguments, or the !! throws; a missing "obj" key leaves
        // selectedIds null.
        fragment.selectedIds = fragment.arguments!!.getSerializable("obj") as ArrayList<String>?

    }
}
