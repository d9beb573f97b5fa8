/*
 * Robolectric tests of the mall tab, driven through the real MainActivity. Before each test the
 * test backend is reset and LocalData.isAgree is set. openMall then builds the activity, taps the
 * second bottom tab and waits for the shop fragment's three category tabs; page finds one
 * category's list and refresh layout. settle advances the main looper's clock so delayed work can
 * finish. Most tests go from tab, to list page, to the refresh and load-more calls; the last one
 * calls MallShopViewModel directly, with no activity.
 */
package com.alrorix.xjtx.module.shop.view

import android.os.Looper
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alrorix.xjtx.R
import com.alrorix.xjtx.TestBackend
import com.alrorix.xjtx.base.ErrorDataBean
import com.alrorix.xjtx.findFragment
import com.alrorix.xjtx.idleUntil
import com.alrorix.xjtx.login.TempLoginDialogFragment
import com.alrorix.xjtx.module.main.MainActivity
import com.alrorix.xjtx.module.shop.dialog.BackCashTipDialogFragment
import com.alrorix.xjtx.module.shop.vm.MallShopViewModel
import com.alrorix.xjtx.tap
import com.alrorix.xjtx.utils.LocalData
import com.google.android.material.tabs.TabLayout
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
class MallShopTest {

    @Before
    fun setUp() {
        TestBackend.reset()
        LocalData.isAgree = true
    }

    /** Starts the app and taps the mall tab; returns once the mall data is shown. */
    private fun openMall(): Pair<MainActivity, MainShopFragment> {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.findViewById<View>(R.id.tab_tv2).tap()
        val shop = activity.findFragment<MainShopFragment>()!!
        // Three category tabs is the sign that the mall data has arrived, because the first test
        // expects exactly three categories; a backend seeded with a different number would leave
        // this wait unmet.
        idleUntil { shop.view?.findViewById<TabLayout>(R.id.tab_layout)?.tabCount == 3 }
        return activity to shop
    }

    /** The list page of category tab [index]: its grid and refresh layout. */
    private fun page(shop: MainShopFragment, index: Int): Pair<RecyclerView, SmartRefreshLayout> {
        // The page fragment is found by the tag "f" plus its index. Both !! and requireView fail
        // the test when the page has not been created yet, so callers must switch to a tab and let
        // it settle before asking for its page.
        val view = shop.childFragmentManager.findFragmentByTag("f$index")!!.requireView()
        return view.findViewById<RecyclerView>(R.id.shop_list_rv) to view.findViewById(R.id.refresh_layout)
    }

    /** Lets SmartRefreshLayout's animations run to their end. */
    private fun settle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun categoryTabsListTheirGoodsPageByPageAndOpenTheDetail() {
        val (activity, shop) = openMall()
        val tabs = shop.requireView().findViewById<TabLayout>(R.id.tab_layout)
        assertEquals(listOf("精选", "数码", "家居"), (0..2).map { tabs.getTabAt(it)!!.text.toString() })
        val (rv, refresh) = page(shop, 0)
        // A holder for position 0 exists only once the RecyclerView has laid out, so waiting on
        // the count of 20 alone would not be enough before reading the first row's name.
        idleUntil { rv.adapter!!.itemCount == 20 && rv.findViewHolderForAdapterPosition(0) != null }
        assertEquals("纯棉短袖T恤", rv.findViewHolderForAdapterPosition(0)!!.itemView.text(R.id.item_commodity_name))

        // autoLoadMore returns true only if it could start a load, so the layout is settled first;
        // the later count of 23 is the first page's 20 goods plus 3 from page two.
        settle()
        assertTrue(refresh.autoLoadMore())
        settle()
        idleUntil { rv.adapter!!.itemCount == 23 }

        // Appending page two can rebind rows, so the holder is looked up again instead of reusing
        // the earlier one.
        idleUntil { rv.findViewHolderForAdapterPosition(0) != null }
        rv.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(CommodityDetailActivity::class.java.name, next.component!!.className)
        // 101 is the goods id of the first row; the 0 default would show up if the extra were
        // missing.
        assertEquals(101, next.getIntExtra("goodsId", 0))
    }

    @Test
    fun lastPageStopsLoadMoreAndRefreshStartsOver() {
        val (_, shop) = openMall()
        // 数码 has 8 goods: its first page is its last
        shop.requireView().findViewById<TabLayout>(R.id.tab_layout).getTabAt(1)!!.view.performClick()
        // The tab click only creates the second page; settling lets it attach before page(shop, 1)
        // looks it up.
        settle()
        val (rv, refresh) = page(shop, 1)
        idleUntil { rv.adapter!!.itemCount == 8 }
        settle()
        // After a last page, load-more is refused, so no second request is made for this category.
        assertFalse(refresh.autoLoadMore())

        // Refreshing reloads page one and replaces the list: the count stays 8, where appending
        // would give 16.
        assertTrue(refresh.autoRefresh())
        settle()
        idleUntil { refresh.state == RefreshState.None }
        assertEquals(8, rv.adapter!!.itemCount)
    }

    @Test
    fun headerFollowsTheLoginState() {
        val (guest, guestShop) = openMall()
        guestShop.requireView().run {
            assertEquals("累计帮省0元", text(R.id.total_save_money_tv))
            assertEquals(View.GONE, findViewById<View>(R.id.cl_content1).visibility)
            assertEquals(View.GONE, findViewById<View>(R.id.back_cash_task_layout).visibility)
            findViewById<View>(R.id.iv_shop_look_btn).tap()
        }
        // A guest tapping the coin button gets the temporary login dialog, not the coin page.
        idleUntil { guest.findFragment<TempLoginDialogFragment>() != null }

        TestBackend.login()
        // A second activity is built after login, so the header is read fresh from the logged-in
        // answer rather than updated in place.
        val (user, shop) = openMall()
        shop.requireView().run {
            idleUntil { text(R.id.shop_buy_coin_count_tv) == "410" }
            assertEquals(View.VISIBLE, findViewById<View>(R.id.cl_content1).visibility)
            // four orders under way: the picture list, not the single picture
            assertEquals(4, findViewById<RecyclerView>(R.id.order_list).adapter!!.itemCount)
            assertEquals(View.VISIBLE, findViewById<View>(R.id.order_list).visibility)
            assertEquals(View.GONE, findViewById<View>(R.id.iv_shop_view).visibility)
            assertEquals("您有4个订单进行中", text(R.id.order_list_desc))
            // cash-back task: 3 of 7 days
            assertEquals("未完成", text(R.id.back_cash_status_tv))
            // 42 is 3 of 7 days as a percentage, rounded down: 300 / 7 = 42.86.
            assertEquals(42, findViewById<ProgressBar>(R.id.progress_bar).progress)
            findViewById<View>(R.id.back_cash_task_btn).tap()
            idleUntil { user.findFragment<BackCashTipDialogFragment>() != null }

            findViewById<View>(R.id.iv_shop_look_btn).tap()
            // The same button that asked a guest to log in now opens the coin list.
            assertEquals(BuyCoinActivity::class.java.name, shadowOf(user).nextStartedActivity.component!!.className)
            findViewById<View>(R.id.iv_order_bg).tap()
            assertEquals(OrderListActivity::class.java.name, shadowOf(user).nextStartedActivity.component!!.className)
        }
    }

    @Test
    fun listErrorArrivesWithTheServerMessage() {
        val vm = MallShopViewModel()
        var error: ErrorDataBean? = null
        // With no lifecycle owner, observeForever is the only way to receive the error; category
        // 99 does not exist, so the request must fail.
        vm.goodListError.observeForever { error = it }

        vm.requestGoodList(99)
        idleUntil { error != null }

        assertEquals("分类不存在", error!!.message)
    }
}
