/*
 * Lists saved addresses and lets the user add, edit, delete, copy or set a default, or, when tag
 * is 1, pick one to return to the caller. AddressAdapter reports row actions back through
 * OnItemClick, and each change is handed to AddressViewModel. The view model answers on
 * addressResult with a mode and a success flag, and the activity then updates the adapter, closes
 * the open AddressDialog and shows a toast. Injection has to run before anything reads tag.
 */
package com.evvalor.module.user.ui

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.evvalor.base.entity.AddressModel
import com.evvalor.base.ktx.toast
import com.evvalor.base.ui.BaseActivity
import com.evvalor.module.user.R
import com.evvalor.module.user.adapter.AddressAdapter
import com.evvalor.module.user.adapter.OnItemClick
import com.evvalor.module.user.databinding.ActivityMyAddressBinding
import com.evvalor.module.user.net.ADD
import com.evvalor.module.user.net.AddressViewModel
import com.evvalor.module.user.net.DELETE
import com.evvalor.module.user.net.MODIFY
import com.evvalor.module.user.net.SET_DEFAULT

class MyAddressActivity : BaseActivity<ActivityMyAddressBinding>(), View.OnClickListener, OnItemClick {

    // Filled from the "tag" intent extra by the ARouter injector; 1 means the page is used to pick an address
    @JvmField
    var tag: Int = 0

    override val mViewBinding: ActivityMyAddressBinding by lazy { ActivityMyAddressBinding.inflate(layoutInflater) }

    private val adapter: AddressAdapter by lazy {
        AddressAdapter(R.layout.item_address_detail, this)
    }

    private val viewModel: AddressViewModel by viewModels()

    /**
     * Holds the most recently opened add or edit dialog so that a successful ADD or MODIFY result
     * can dismiss it; it is null until the first dialog is created.
     */
    private var addressDialog: AddressDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Sets tag from the intent extra, which onLayoutClick depends on.
        ARouter.getInstance().inject(this)
        initView()
        initData()
    }

    private fun initView() {
        mViewBinding.title.ivArrowBack.setOnClickListener {
            onBackPressed()
        }
        mViewBinding.title.tvBarTitle.setText(R.string.my_address)
        mViewBinding.title.tvExpandRight.visibility = View.GONE
        mViewBinding.title.root.setBackgroundColor(Color.WHITE)

        mViewBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        mViewBinding.recyclerView.adapter = adapter
        mViewBinding.addNewAddress.setOnClickListener(this)
    }

    private fun initData() {
        // On each emission the adapter's empty view is turned on first, then a non-null list is
        // passed to setData.
        viewModel.addressListLiveData.observe(this) {
            adapter.showEmptyView(true)
            it?.apply {
                adapter.setData(it)
            }
        }
        // A single observer handles every write result and branches on mode. MODIFY, DELETE and
        // SET_DEFAULT change adapter rows using it.data or its id, while ADD only dismisses the
        // dialog and shows a toast.
        viewModel.addressResult.observe(this) {
            when (it.mode) {
                ADD -> {
                    if (it.success) {
                        addressDialog?.dismiss()
                        toast(getString(R.string.add_success))
                    } else {
                        toast(getString(R.string.add_fail))
                    }
                }
                MODIFY -> {
                    if (it.success) {
                        adapter.update(it.data)
                        addressDialog?.dismiss()
                        toast(getString(R.string.modify_success))
                    } else {
                        toast(getString(R.string.modify_fail))
                    }
                }
                DELETE -> {
                    if (it.success) {
                        adapter.delete(it.data.id)
                        toast(getString(R.string.delete_success))
                    } else {
                        toast(getString(R.string.delete_fail))
                    }
                }
                SET_DEFAULT -> {
                    if (it.success) {
                        // updateDefault is given the new default's id; this mode reuses the modify
                        // toasts.
                        adapter.updateDefault(it.data.id)
                        toast(getString(R.string.modify_success))
                    } else {
                        toast(getString(R.string.modify_fail))
                    }
                }
            }
        }
        viewModel.queryAddressList()
    }

    override fun onClick(v: View?) {
        when (v) {
            mViewBinding.addNewAddress -> {
                // Each tap builds a new dialog around an empty AddressModel and replaces the
                // reference to any earlier dialog.
                addressDialog = AddressDialog(this, AddressModel()).apply {
                    setTitle(getString(R.string.add_receiving_address))
                    setClickCallback {
                        val addressModel = it.addressModel
                        // The first address saved becomes the default: an empty list has
                        // dataSize 0 (itemCount counts the empty view), so isDefault is true.
                        addressModel.isDefault = adapter.dataSize == 0
                        viewModel.addAddress(addressModel)
                    }
                }
                addressDialog?.show()
            }
        }
    }

    /**
     * Makes no local change; the row is updated only when addressResult reports back.
     */
    override fun onCheck(data: AddressModel) {
        viewModel.modifyDefaultAddress(data)

    }

    override fun onCopy(data: AddressModel) {
        val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
        // Copies the full address as plain text under the clip label "Address".
        val clip = ClipData.newPlainText("Address", data.getFullAddress())
        clipboard.setPrimaryClip(clip)
        toast(getString(R.string.copy_success))
    }

    override fun onDelete(data: AddressModel) {
        // Only the id is sent; the row stays until a successful DELETE result removes it by that
        // id.
        viewModel.deleteAddress(data.id)
    }

    override fun onModify(data: AddressModel) {
        // The dialog edits the row's own model, and the callback sends on whatever model the
        // dialog returns.
        addressDialog = AddressDialog(this, data).apply {
            setTitle(getString(R.string.modify_receiving_address))
            setClickCallback {
                viewModel.modifyAddress(it.addressModel)
            }
        }
        addressDialog?.show()
    }

    override fun onLayoutClick(data: AddressModel) {
        // Outside pick mode a row tap does nothing. In pick mode the chosen model is returned
        // under "select_result" with RESULT_OK and the page closes.
        if (tag == 1) {
            setResult(RESULT_OK, Intent().putExtra("select_result", data))
            finish()
        }
    }

}
