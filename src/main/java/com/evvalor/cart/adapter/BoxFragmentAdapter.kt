/*
 * Supplies ViewPager2 pages by routing to the path at each position and casting the result to
 * Fragment; the page count is pathList's size.
 */
package com.evvalor.cart.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.evvalor.base.ktx.routeTo

class BoxFragmentAdapter(
    activity: FragmentActivity,
    private val pathList: List<String>,
    val idList: ArrayList<String>? = null
) : FragmentStateAdapter(activity) {

    override fun createFragment(position: Int): Fragment =
        routeTo(pathList[position]) {
            // only the first page receives the id list
            if (position == 0 && idList != null) {
                // The list goes under the key "obj", so the routed fragment must read it with that
                // key.
                withStringArrayList("obj", idList)
            }
        } as Fragment

    override fun getItemCount(): Int = pathList.size
}
