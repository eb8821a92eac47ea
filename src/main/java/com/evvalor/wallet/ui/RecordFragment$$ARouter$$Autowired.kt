package com.evvalor.wallet.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// 生成目标类: RecordFragment$$ARouter$$Autowired，实现ISyringe接口
class `RecordFragment$$ARouter$$Autowired` : ISyringe {

    // 序列化服务，在inject方法中获取
    private var serializationService: SerializationService? = null

    // 实现inject方法，用于注入目标对象
    override fun inject(target: Any) {
        // 通过ARouter获取SerializationService
        serializationService = ARouter.getInstance()
            .navigation(SerializationService::class.java)
        // 将目标对象强制转换为RecordFragment类型
        val fragment = target as RecordFragment

        // 获取传递给RecordFragment的参数
        val arguments = fragment.arguments

        // 通过参数获取Extra，设置为RecordFragment的dataType属性
        fragment.dataType = arguments!!.getInt("t", fragment.dataType)
    }
}
