/*
 * Tests the coin balance and record screen. On the income tab, load-more pages through records
 * until the backend has none left, and pull to refresh starts over at the first page. The expense
 * tab swaps the list and the tab styling. A second user with no expense records gets the empty
 * layout and a hidden refresh layout. settle() follows each refresh action so that
 * SmartRefreshLayout's animations finish before its state is checked.
 */
package com.alrorix.xjtx.module.shop.view

import android.graphics.Typeface
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alrorix.xjtx.R
import com.alrorix.xjtx.TestBackend
import com.alrorix.xjtx.idleUntil
import com.alrorix.xjtx.tap
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BuyCoinActivityTest {

    @Before
    fun setUp() = TestBackend.reset()

    /** Lets SmartRefreshLayout's animations run to their end. */
    private fun settle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

    private fun BuyCoinActivity.text(id: Int) = findViewById<TextView>(id).text.toString()

    /** Title, date and amount of the first row, once it is laid out. */
    private fun firstRow(rv: RecyclerView): List<String> {
        idleUntil { rv.findViewHolderForAdapterPosition(0) != null }
        val row = rv.findViewHolderForAdapterPosition(0)!!.itemView
        return listOf(R.id.item_buy_coin_title, R.id.item_buy_coin_date, R.id.item_buy_coin_count)
            .map { row.findViewById<TextView>(it).text.toString() }
    }

    /**
     * The active tab is bold and shows its indicator, and the other tab must be neither.
     */
    private fun assertTab(activity: BuyCoinActivity, income: Boolean) {
        assertEquals(income, activity.findViewById<TextView>(R.id.income_tv).typeface == Typeface.DEFAULT_BOLD)
        assertEquals(!income, activity.findViewById<TextView>(R.id.pay_out_tv).typeface == Typeface.DEFAULT_BOLD)
        assertEquals(income, activity.findViewById<View>(R.id.income_tv_indicator).visibility == View.VISIBLE)
        assertEquals(!income, activity.findViewById<View>(R.id.pay_out_tv_indicator).visibility == View.VISIBLE)
    }

    @Test
    fun incomeThenExpenseRecordsPageToTheEnd() {
        TestBackend.login()
        val activity = Robolectric.buildActivity(BuyCoinActivity::class.java).setup().get()
        val rv = activity.findViewById<RecyclerView>(R.id.coin_list_rv)
        val refresh = activity.findViewById<SmartRefreshLayout>(R.id.refresh_layout)

        // The first page holds 20 income records.
        idleUntil { rv.adapter!!.itemCount == 20 }
        assertEquals("410", activity.text(R.id.buy_coin_count))
        assertEquals("购币可在商城下单时抵扣现金", activity.text(R.id.buy_coin_desc))
        assertTab(activity, income = true)
        assertEquals(listOf("浏览商品奖励", "2024-06-30 20:00", "+10"), firstRow(rv))

        // 26 income records: load-more brings the last 6, then stops
        settle()
        // autoLoadMore returns true when it starts a load. After the last page it returns false,
        // since no more loads are allowed.
        assertTrue(refresh.autoLoadMore())
        settle()
        // 26 is 20 plus the last 6, and the state must return to None before the next action.
        idleUntil { rv.adapter!!.itemCount == 26 && refresh.state == RefreshState.None }
        assertFalse(refresh.autoLoadMore())

        // pull to refresh starts again at page 1
        assertTrue(refresh.autoRefresh())
        settle()
        // A refresh reloads page 1 only, so the count falls back to 20.
        idleUntil { rv.adapter!!.itemCount == 20 && refresh.state == RefreshState.None }

        activity.findViewById<View>(R.id.tab2_layout).tap()
        // The three expense records fill less than a page, so load-more is refused on this tab as
        // well.
        idleUntil { rv.adapter!!.itemCount == 3 }
        assertTab(activity, income = false)
        assertEquals(listOf("购物抵扣", "2024-06-30 11:00", "-120"), firstRow(rv))
        settle()
        assertFalse(refresh.autoLoadMore())
    }

    @Test
    fun emptyTabShowsNoRecordsText() {
        TestBackend.login("lily", "111111")
        val activity = Robolectric.buildActivity(BuyCoinActivity::class.java).setup().get()
        val rv = activity.findViewById<RecyclerView>(R.id.coin_list_rv)
        // lily has two income records, and her expense tab has none.
        idleUntil { rv.adapter!!.itemCount == 2 }

        activity.findViewById<View>(R.id.tab2_layout).tap()
        val empty = activity.findViewById<View>(R.id.empty_layout)
        idleUntil { empty.visibility == View.VISIBLE }
        assertEquals("暂无明细", activity.text(R.id.loading_error_text))
        // With no records the whole refresh layout is hidden, not just emptied.
        assertEquals(View.GONE, activity.findViewById<View>(R.id.refresh_layout).visibility)
    }
}
