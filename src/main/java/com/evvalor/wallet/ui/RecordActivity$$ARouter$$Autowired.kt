package com.evvalor.wallet.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// 生成目标类: RecordActivity$$ARouter$$Autowired，实现ISyringe接口
class `RecordActivity$$ARouter$$Autowired` : ISyringe {

    // 序列化服务，在inject方法中获取
    private var serializationService: SerializationService? = null

    // 实现inject方法，用于注入目标对象
    override fun inject(target: Any) {
        // 通过ARouter获取SerializationService
        serializationService = ARouter.getInstance()
            .navigation(SerializationService::class.java)
        // 将目标对象强制转换为RecordActivity类型
        val activity = target as RecordActivity

        // 获取传递到RecordActivity的Intent
        val intent = activity.intent

        // 通过Intent获取Extra，设置为RecordActivity的dataType属性
        activity.dataType = intent.getIntExtra("t", activity.dataType)
    }
}
