/*
 * Feeds ViewPager2 from a caller-built fragment list: the page count is the list size, and each
 * position returns the stored fragment instead of building one.
 */
package com.alrorix.xjtx.module.shop.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class ShopVPAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle, val mList: MutableList<Fragment>) :
    FragmentStateAdapter(fragmentManager, lifecycle) {

    override fun getItemCount() = mList.size

    override fun createFragment(position: Int) = mList[position]

}
