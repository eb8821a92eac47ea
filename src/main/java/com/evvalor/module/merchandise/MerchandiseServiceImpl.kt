/*
 * Keeps merchandise settings in a private SharedPreferences file and routes to box detail. init
 * must run before any other member touches sp, or the lateinit access throws. The buff flag is
 * stored in preferences and also exposed as buffState LiveData.
 */
package com.evvalor.module.merchandise

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.evvalor.base.ktx.routeTo
import com.evvalor.base.router.services.MerchandiseService

private const val SP_FILE_NAME = "_module_m_config"
private const val SP_BUFF_ENABLE = "c_module_m_config_buff"
private const val SP_GUIDE_LAYER_SHOWN = "c_module_m_config_guide"
private const val SP_PURCHASE_POLICY_CONFIRM = "c_module_m_config_policy"

class MerchandiseServiceImpl : MerchandiseService {

    override fun toDetail(boxId: String) {
        routeTo("/m/box_detail") { withString("t", boxId) }
    }

    // Buff state: 0 not enabled, 1 enabled, -1 after a successful payment
    override val buffState: LiveData<Int> by lazy { MutableLiveData(sp.getInt(SP_BUFF_ENABLE, 0)) }

    /**
     * Reads preferences on every call instead of the LiveData.
     */
    override val buffEnabled: Int get() = sp.getInt(SP_BUFF_ENABLE, 0)

    override fun enableBuff() {
        sp.edit { putInt(SP_BUFF_ENABLE, 1) }
        (buffState as MutableLiveData<Int>).postValue(1)
    }

    override fun onPaySuccess() {
        sp.edit { putInt(SP_BUFF_ENABLE, -1) }
    }

    override var guideLayerShown: Boolean
        get() = sp.getBoolean(SP_GUIDE_LAYER_SHOWN, false)
        set(value) {
            sp.edit { putBoolean(SP_GUIDE_LAYER_SHOWN, value) }
        }

    override var purchasingPolicyConfirmed: Boolean
        get() = sp.getBoolean(SP_PURCHASE_POLICY_CONFIRM, false)
        set(value) {
            sp.edit { putBoolean(SP_PURCHASE_POLICY_CONFIRM, value) }
        }

    override fun init(context: Context) {
        // The file name is the package name plus the suffix, e.g. com.example.app_module_m_config.
        sp = context.getSharedPreferences(context.packageName + SP_FILE_NAME, Context.MODE_PRIVATE)
    }

    private lateinit var sp: SharedPreferences
}
