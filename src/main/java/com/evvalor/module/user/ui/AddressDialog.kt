/*
 * Edits a delivery address in a centered dialog pre-filled from the AddressModel passed in. Name,
 * number and detail are copied back from the text fields only when addressModel is read. Province,
 * city, region and street are written straight onto that same object by the area picker. A caller
 * attaches its save handler through setClickCallback, which validates the fields and hands the
 * dialog over; the dialog does not close itself on save.
 */
package com.evvalor.module.user.ui

import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.WindowManager
import androidx.fragment.app.FragmentActivity
import com.evvalor.base.entity.AddressModel
import com.evvalor.base.ktx.toast
import com.blankj.utilcode.util.RegexUtils
import com.evvalor.module.address.db.entity.Area
import com.evvalor.module.address.db.entity.City
import com.evvalor.module.address.db.entity.Province
import com.evvalor.module.address.db.entity.Street
import com.evvalor.module.address.widget.address_selector.AddressSelector
import com.evvalor.module.address.widget.address_selector.OnSelectedListener
import com.evvalor.module.user.R
import com.evvalor.module.user.databinding.DialogAddressBinding

class AddressDialog(val activity: FragmentActivity, val address: AddressModel) : Dialog(activity){

    /**
     * Declared before init, so it is inflated before init uses it.
     */
    private val binding = DialogAddressBinding.inflate(layoutInflater)

    init {
        setContentView(binding.root)
        binding.name.setText(address.receiverName)
        binding.number.setText(address.receiverNumber)
        // The parts are joined with no separator; for example province A, city B, region C and an
        // empty street show as ABC.
        binding.area.setText(StringBuilder().apply {
            append(address.receiverProvince)
            append(address.receiverCity)
            append(address.receiverRegion)
            append(address.receiverStreet)
        }.toString())
        binding.detailedAddress.apply {
            // Turning off horizontal scrolling lets the detail text wrap onto several lines.
            setHorizontallyScrolling(false)
            setText(address.receiverAddressDetail)
        }

        binding.close.setOnClickListener {
            dismiss()
        }
        binding.area.setOnClickListener {
            showCityPicker()
        }
        binding.name.requestFocus()
        window?.apply {
            // An empty ColorDrawable replaces the default window background. The window then spans
            // the screen width and takes its height from the content.
            setBackgroundDrawable(ColorDrawable())
            setGravity(Gravity.CENTER)
            setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        }
    }

    /**
     * Each read writes the current name, number and detail text into address and returns that same
     * object, so area fields set earlier by the picker are kept.
     */
    val addressModel: AddressModel
        get() = address.also {
            it.receiverNumber = binding.number.text.toString()
            it.receiverName = binding.name.text.toString()
            it.receiverAddressDetail = binding.detailedAddress.text.toString()
        }

    fun setTitle(title: String) {
        binding.title.setText(title)
    }

    fun setName(name: String) {
        binding.name.setText(name)
    }

    fun setNumber(number: String) {
        binding.number.setText(number)
    }

    /**
     * Changes only the shown text; the area fields on address are set only by the picker.
     */
    fun setArea(area: String) {
        binding.area.setText(area)
    }

    fun setDetailArea(detailedArea: String) {
        binding.detailedAddress.setText(detailedArea)
    }

    /**
     * Checks run in field order and stop at the first blank one, focusing it; the number's format
     * is checked last. The callback runs only when all pass.
     */
    fun setClickCallback(clicked: (AddressDialog) -> Unit) {
        binding.apply {
            save.setOnClickListener {
                if (name.text.isBlank()) {
                    activity.toast(context.getString(R.string.plz_input_receiving_name))
                    name.requestFocus()
                    return@setOnClickListener
                }
                if (number.text.isBlank()) {
                    activity.toast(context.getString(R.string.plz_input_receiving_number))
                    number.requestFocus()
                    return@setOnClickListener
                }
                if (area.text.isBlank()) {
                    activity.toast(context.getString(R.string.plz_input_receiving_area))
                    // A blank area opens the picker instead of focusing a field.
                    showCityPicker()
                    return@setOnClickListener
                }
                if (detailedAddress.text.isBlank()) {
                    activity.toast(context.getString(R.string.plz_input_receiving_detail_address))
                    detailedAddress.requestFocus()
                    return@setOnClickListener
                }
                if (!RegexUtils.isMobileSimple(number.text)) {
                    activity.toast(context.getString(R.string.plz_input_right_number))
                    number.requestFocus()
                    return@setOnClickListener
                }
                // The dialog itself is passed on so the handler can read addressModel and dismiss
                // it.
                clicked(this@AddressDialog)
            }
        }
    }

    private fun showCityPicker() {
        // A new selector is built on each call, so every tap opens a fresh picker.
        val selectAddressDialog = AddressSelector(activity)
        selectAddressDialog.setOnSelectCompletedListener( object : OnSelectedListener {

            override fun onSelect(
                dialog: AddressSelector,
                province: Province,
                city: City,
                area: Area,
                street: Street
            ) {
                dialog.dismiss()
                // A street whose code is "0" is stored and shown as empty, so the text ends with
                // the area name.
                val streetName = if (street.code=="0") "" else street.name
                address.receiverProvince = province.name
                address.receiverCity = city.name
                address.receiverRegion = area.name
                address.receiverStreet = streetName
                binding.area.setText(province.name + city.name + area.name + streetName)
            }

        })
        selectAddressDialog.show()
    }

}
