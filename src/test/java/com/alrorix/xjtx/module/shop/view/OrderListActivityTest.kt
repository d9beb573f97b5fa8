/*
 * A Robolectric test of the order list screen, run from one built OrderListActivity. It checks the
 * five order tabs in order and that choosing a tab enlarges and bolds its label while the first
 * one goes back to normal. It also checks that the empty-state button closes the screen.
 */
package com.alrorix.xjtx.module.shop.view

import android.graphics.Typeface
import android.widget.TextView
import com.alrorix.xjtx.*
import com.alrorix.xjtx.utils.DensityUtils
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class OrderListActivityTest {

    @Test
    fun chosenTabIsBoldAndLargerAndTheEmptyButtonCloses() {
        val orders = Robolectric.buildActivity(OrderListActivity::class.java).setup().get()
        val tabs = orders.findViewById<TabLayout>(R.id.order_list_tab)
        // The label is taken as the second child of the tab's view and cast to TextView; this
        // fails if the tab layout puts its views in another order.
        fun label(i: Int) = tabs.getTabAt(i)!!.view.getChildAt(1) as TextView
        assertEquals(listOf("全部", "待付款", "待发货", "待收货", "售后"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })

        tabs.getTabAt(2)!!.view.performClick()
        idleUntil { true }
        // the tab's auto-size range runs from the size given to one pixel more
        assertTrue(label(2).textSize - DensityUtils.px(R.dimen.sp_18) in 0f..1f)
        assertEquals(Typeface.BOLD, label(2).typeface.style)
        // The unselected tab falls back to the 14sp size, within the same one-pixel range.
        assertTrue(label(0).textSize - DensityUtils.px(R.dimen.sp_14) in 0f..1f)
        assertEquals(Typeface.NORMAL, label(0).typeface.style)

        assertEquals("暂无购物记录", orders.findViewById<TextView>(R.id.empty_layout_tv1).text.toString())
        orders.findViewById<TextView>(R.id.empty_layout_btn_tv).tap()
        // isFinishing turns true once finish() is called, so no looper step is needed after the
        // tap.
        assertTrue(orders.isFinishing)
    }
}
