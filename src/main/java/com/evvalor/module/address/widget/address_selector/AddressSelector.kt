/*
 * The region list is parsed once when the dialog is built, and the only state after that is the
 * three nullable picks. showLevel reads the picks and rebuilds both the choice rows for the first
 * unpicked level and the tab row of picks so far. A tap on a row goes to pick, which stores the
 * choice and calls showLevel again, or reports a full address to the listener. A tap on a tab goes
 * to back, which clears that level and the ones below it before rebuilding.
 */
package com.evvalor.module.address.widget.address_selector

import android.app.Dialog
import android.graphics.Color
import android.view.Gravity
import android.view.ViewGroup
import android.view.Window
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.evvalor.base.ktx.dp
import com.evvalor.module.address.db.entity.Area
import com.evvalor.module.address.db.entity.City
import com.evvalor.module.address.db.entity.Province
import com.evvalor.module.address.db.entity.Street
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * Bottom dialog that picks a province, then a city, an area and a street from the region list in
 * assets/regions.json. The tabs on top show the picks so far; tapping one goes back to that level.
 */
class AddressSelector(activity: FragmentActivity) : Dialog(activity) {

    companion object {
        private const val REGIONS_FILE = "regions.json"
    }

    /**
     * Read and parsed on the thread that builds the dialog, so a missing or malformed file makes
     * the constructor throw. The TypeToken keeps the element type, so Gson builds Province
     * objects. use closes the reader.
     */
    private val provinces: List<Province> = activity.assets.open(REGIONS_FILE).reader().use {
        Gson().fromJson(it, object : TypeToken<List<Province>>() {}.type)
    }

    // A null pick is the level being chosen; picking a level again clears the ones below it.
    private var province: Province? = null
    private var city: City? = null
    private var area: Area? = null

    private var listener: OnSelectedListener? = null

    /**
     * Keeps LinearLayout's default horizontal orientation, so the picked names and the prompt sit
     * side by side.
     */
    private val tabs = LinearLayout(context)
    private val rows = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }

    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setBackgroundColor(Color.WHITE)
            addView(tabs, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            // Height 0 with weight 1 lets the scroll view take all the height left under the tabs.
            addView(ScrollView(context).apply { addView(rows) }, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
        })
        window?.apply {
            setGravity(Gravity.BOTTOM)
            // The dialog spans the full width and half the screen height, e.g. 1000 px on a 2000
            // px tall display.
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, context.resources.displayMetrics.heightPixels / 2)
        }
        // The province rows are built here, so they are ready before show is called.
        showLevel()
    }

    fun setOnSelectCompletedListener(listener: OnSelectedListener) {
        this.listener = listener
    }

    private fun pick(position: Int) {
        // Local copies of the var properties let the when branches smart-cast them to non-null.
        val province = province
        val city = city
        val area = area
        when {
            province == null -> this.province = provinces[position]
            city == null -> this.city = province.cities[position]
            area == null -> {
                val picked = city.areas[position]
                // An area without streets ends the selection at once with the Street("0", "")
                // placeholder, and area stays null. If the listener keeps the dialog open, it
                // still shows the area rows.
                if (picked.streets.isEmpty()) {
                    listener?.onSelect(this, province, city, picked, Street("0", ""))
                    return
                }
                this.area = picked
            }
            else -> {
                // A street pick stores nothing and returns before showLevel, so the street rows
                // stay on screen.
                listener?.onSelect(this, province, city, area, area.streets[position])
                return
            }
        }
        showLevel()
    }

    private fun showLevel() {
        val province = province
        val city = city
        val area = area
        val names = when {
            province == null -> provinces.map { it.name }
            city == null -> province.cities.map { it.name }
            area == null -> city.areas.map { it.name }
            else -> area.streets.map { it.name }
        }
        rows.removeAllViews()
        // Each position indexes the same list that pick reads for this level. The rows are rebuilt
        // after every change of state, so a tap never reads a stale level.
        names.forEachIndexed { position, name ->
            addTab(name, Color.BLACK, rows).setOnClickListener { pick(position) }
        }
        tabs.removeAllViews()
        // level is 0 for the province tab, 1 for city and 2 for area, which is what back expects.
        listOfNotNull(province?.name, city?.name, area?.name).forEachIndexed { level, name ->
            addTab(name, Color.BLACK).setOnClickListener { back(level) }
        }
        // The red prompt always comes last and has no click listener.
        addTab("请选择", Color.RED)
    }

    /**
     * back(0) clears all three picks. back(1) keeps the province and clears the city and area.
     * back(2) clears only the area.
     */
    private fun back(level: Int) {
        if (level < 1) province = null
        if (level < 2) city = null
        area = null
        showLevel()
    }

    /**
     * Tabs go to the tab row by default; showLevel passes rows for the choice list. There is 12 dp
     * of padding on every side.
     */
    private fun addTab(text: String, color: Int, parent: LinearLayout = tabs): TextView {
        return TextView(context).also {
            it.text = text
            it.setTextColor(color)
            it.setPadding(12.dp.toInt(), 12.dp.toInt(), 12.dp.toInt(), 12.dp.toInt())
            parent.addView(it)
        }
    }
}
