/*
 * Supplies a ViewPager2 with exactly two pages, each a Fragment obtained by routing to
 * /w/record_list with the page position passed as the int argument "t".
 */
package com.evvalor.wallet.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.evvalor.base.ktx.routeTo

class RecordFragmentAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {

    override fun getItemCount(): Int {
        return 2
    }

    override fun createFragment(position: Int): Fragment {
        return routeTo("/w/record_list") {
            withInt("t", position)
        } as Fragment
    }
}
