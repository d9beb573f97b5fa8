/*
 * Tests the goods detail screen and its dialogs. The cases are the detail data and banner, the
 * price comparison, SKU selection with stock limits, price dialogs for a guest and a logged-in
 * user, login from the detail, and the error tip for goods that cannot be bought. open() starts
 * the detail through CommodityDetailActivity.open and waits for the title. The dialog helpers tap
 * the matching control and wait for the fragment's view. Time-based behaviour is driven by
 * advancing the main looper with idleFor, so the banner, toasts and self-closing dialogs are
 * checked at exact moments.
 */
package com.alrorix.xjtx.module.shop

import android.app.Activity
import android.graphics.Color
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.alrorix.xjtx.latestToast
import com.alrorix.xjtx.R
import com.alrorix.xjtx.TestBackend
import com.alrorix.xjtx.base.rv.BaseViewBindingRecyclerViewAdapter
import com.alrorix.xjtx.findFragment
import com.alrorix.xjtx.idleUntil
import com.alrorix.xjtx.login.TempLoginDialogFragment
import com.alrorix.xjtx.module.shop.dialog.GoodsPriceDetailDialogFragment
import com.alrorix.xjtx.module.shop.dialog.LowPriceStrategyDialogFragment
import com.alrorix.xjtx.module.shop.dialog.RecalculateShopPriceTipsDialogFragment
import com.alrorix.xjtx.module.shop.dialog.SelectGoodsInfoDialogFragment
import com.alrorix.xjtx.module.shop.dialog.ShopErrorTipDialogFragment
import com.alrorix.xjtx.module.shop.view.CommodityDetailActivity
import com.alrorix.xjtx.module.shop.view.UserAddressActivity
import com.alrorix.xjtx.tap
import com.alrorix.xjtx.utils.LocalData
import java.time.Duration
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

@RunWith(RobolectricTestRunner::class)
class CommodityDetailTest {

    @Before
    fun setUp() = TestBackend.reset()

    @Test
    fun detailShowsTheGoodsAndBuyOpensTheSkuSelection() {
        TestBackend.login()
        val a = open(101).get()
        with(a.mActivityBinding) {
            assertEquals("纯棉短袖T恤", activityCommodityName.text)
            // The price is spread over child views, so allText joins them, for example "33" and
            // ".91".
            assertEquals("33.91", activityCommodityMoney.allText())
            assertEquals("¥39.90", activityCommodityOldMoney1.text)
            // the banner counter follows the 2.5 s loop and wraps after the third picture
            assertEquals("1/3", activityCommodityIndicator.text)
            idleFor(2500)
            assertEquals("2/3", activityCommodityIndicator.text)
            // The counter reads 2/3 at 2,500 ms. Another 5,000 ms is two more steps, 3/3 and then
            // a wrap back to 1/3.
            idleFor(5000)
            assertEquals("1/3", activityCommodityIndicator.text)
            assertTrue(shadowOf(goodsWebView).lastLoadDataWithBaseURL.data.contains("纯棉短袖T恤：精选好物"))
            // Scrolling 2,000 px down must make the top action bar visible.
            scrollView.scrollTo(0, 2000)
            assertEquals(View.VISIBLE, rlTopActionBarLayout.visibility)

            // Row 0 of the parity list is the first platform. Clicking it shows a toast and then
            // starts an intent whose data ends with the platform page path.
            val platform = activityCommodityPriceParityRv.findViewHolderForAdapterPosition(0)!!.itemView
            assertEquals("比淘宝低 11.98元", platform.findViewById<TextView>(R.id.item_desc).text)
            platform.performClick()
            assertEquals("正在帮您打开淘宝...", toastText())
            // peekNextStartedActivity leaves the intent queued while polling, so the next line can
            // still take it.
            idleUntil { shadowOf(a).peekNextStartedActivity() != null }
            assertTrue(shadowOf(a).nextStartedActivity.dataString!!.endsWith("/page/plat-taobao"))

            goodsBottomLayout.goodsBuyBtn.tap()
        }
        val d = selectionDialog(a)
        // Each skuCompare joins one key per spec row. In the next test, the third value of row 0
        // gives 1-13 and the third value of row 1 gives 2-23.
        assertEquals(listOf("1-11,2-21", "1-11,2-22", "1-11,2-23"), d.mSkuList.map { it.skuCompare })
        assertEquals("已选  白色 M ", d.text(R.id.dialog_user_selected_tv))
        assertEquals("张三", d.text(R.id.dialog_user_name))
        d.find(R.id.goods_buy_btn).tap()
        // Buying from the selection dialog only shows a toast.
        assertEquals("当前版本仅支持商品查看", toastText())
    }

    @Test
    fun specChoiceAndQuantityFollowTheChosenSkuStock() {
        TestBackend.login()
        val a = open(101).get()
        a.mActivityBinding.goodsBottomLayout.goodsBuyBtn.tap()
        val d = selectionDialog(a)
        val count = d.find(R.id.et_goods_count) as EditText
        fun plus() = d.find(R.id.fl_goods_count_plus).tap()
        // Returns the resource ids of the minus and plus drawables, so the icon state can be
        // compared as a list.
        fun icons() = listOf(R.id.dialog_iv_minus, R.id.dialog_iv_plus)
            .map { shadowOf((d.find(it) as ImageView).drawable).createdFromResId }

        // 灰色 in the first row asks the server for its SKUs; 灰色 M has none left, so L is taken
        value(d, 0, 2).performClick()
        // The new choice goes through the server, so the test waits for mSkuCompare to change and
        // then idles 100 ms before reading the stock.
        idleUntil { d.mSkuCompare == "1-13,2-22" }
        idleFor(100)
        assertEquals(18, d.mCurStock)
        // M is greyed
        assertEquals(Color.parseColor("#909399"), value(d, 1, 0).findViewById<TextView>(R.id.item_value).currentTextColor)
        value(d, 1, 0).performClick()
        idleFor(100)
        assertEquals("此规格暂无货", toastText())
        // Tapping the sold-out M only shows a toast; the selection stays on grey L.
        assertEquals("1-13,2-22", d.mSkuCompare)

        // The count is held within 1 to mCurStock: 50 becomes 18, plus at 18 stays 18, and 0
        // becomes 1. The icon pair is checked at 18, 17 and 1.
        count.setText("50")
        assertEquals("18", count.text.toString())
        plus()
        assertEquals("18", count.text.toString())
        assertEquals(listOf(R.drawable.ic_goods_count_minus, R.drawable.ic_goods_count_plus), icons())
        d.find(R.id.fl_goods_count_minus).tap()
        assertEquals("17", count.text.toString())
        assertEquals(listOf(R.drawable.ic_goods_count_minus, R.drawable.ic_goods_count_plus2), icons())
        count.setText("0")
        assertEquals("1", count.text.toString())
        assertEquals(listOf(R.drawable.ic_goods_count_minus2, R.drawable.ic_goods_count_plus2), icons())

        // XL in the second row is picked locally and brings its own stock
        value(d, 1, 2).performClick()
        idleFor(100)
        // XL carries its own stock of 21, so the same clamp now stops at 21 and mGoodsNum follows
        // the field.
        assertEquals("1-13,2-23", d.mSkuCompare)
        assertEquals("已选  灰色 XL ", d.text(R.id.dialog_user_selected_tv))
        count.setText("50")
        assertEquals("21", count.text.toString())
        plus()
        assertEquals(21, d.mGoodsNum)
    }

    @Test
    fun priceDialogsComputeForGuestAndUser() {
        // goods 106: 59.00, coins may deduct 5.90, cash back 2.95; lily's 40 coins are worth 0.40
        val guest = open(106).get()
        // 8.85 is the 5.90 coin deduction plus the 2.95 cash back.
        assertEquals("低价购 已节省8.85元", guest.mActivityBinding.goodsBottomLayout.goodsSaveMoneyDes.text)
        assertEquals("100购币=1元，本单抵扣后¥59", lowPriceDialog(guest).text(R.id.dialog_tip1_tv2))
        val guestPrice = priceDialog(guest)
        assertEquals("-5.90元 / 590购币", guestPrice.text(R.id.buy_coin_deduction_count))
        // 53.10 is 59.00 minus 5.90, and the real price 50.15 is 53.10 minus 2.95.
        assertEquals("¥53.10", guestPrice.text(R.id.pay_price))
        assertEquals("50.15", guestPrice.find(R.id.dialog_real_price).allText())
        guestPrice.find(R.id.goods_buy_btn).tap()
        idleUntil { guest.findFragment<GoodsPriceDetailDialogFragment>() == null }
        // A guest's buy button only closes the price dialog and starts nothing.
        assertNull(shadowOf(guest).nextStartedActivity)

        TestBackend.login("lily", "111111")
        val user = open(106).get()
        // For lily, 59.00 minus her coins' worth of 0.40 gives 58.6.
        assertEquals("100购币=1元，本单抵扣后¥58.6", lowPriceDialog(user).text(R.id.dialog_tip1_tv2))
        val userPrice = priceDialog(user)
        assertEquals("实际-0.40元 / 40购币", userPrice.text(R.id.buy_coin_deduction_count))
        // 58.60 is 59.00 minus 0.40, and 55.65 is 58.60 minus 2.95; the deduction line gains a
        // leading "实际".
        assertEquals("¥58.60", userPrice.text(R.id.pay_price))
        assertEquals("55.65", userPrice.find(R.id.dialog_real_price).allText())
        // lily has no address: buying sends her to pick one
        userPrice.find(R.id.goods_buy_btn).tap()
        val next = shadowOf(user).nextStartedActivity
        assertEquals(UserAddressActivity::class.java.name, next.component!!.className)
        // The address list is started with isFrom set, the selection mode that AddressTest
        // exercises.
        assertTrue(next.getBooleanExtra("isFrom", false))
        idleUntil { user.findFragment<GoodsPriceDetailDialogFragment>() == null }
    }

    @Test
    fun lowPriceDialogOnADeviceWithADecimalComma() {
        val locale = Locale.getDefault()
        // Locale.GERMANY formats decimals with a comma, yet the text must still read ¥59. The
        // previous default is restored in finally so later tests keep their locale.
        Locale.setDefault(Locale.GERMANY)
        try {
            assertEquals("100购币=1元，本单抵扣后¥59", lowPriceDialog(open(106).get()).text(R.id.dialog_tip1_tv2))
        } finally {
            Locale.setDefault(locale)
        }
    }

    @Test
    fun loginFromTheDetailRefreshesItAndOpensTheSelection() {
        // Not logged in here, so buy opens the temporary login dialog instead of the selection.
        val a = open(106).get()
        a.mActivityBinding.goodsBottomLayout.goodsBuyBtn.tap()
        idleUntil { a.findFragment<TempLoginDialogFragment>()?.view != null }
        assertNull(a.findFragment<SelectGoodsInfoDialogFragment>())
        a.findFragment<TempLoginDialogFragment>()!!.requireView().run {
            findViewById<EditText>(R.id.test_name_et).setText("test")
            findViewById<EditText>(R.id.test_password_et).setText("123456")
            findViewById<View>(R.id.agreement_select_iv).performClick()
            findViewById<View>(R.id.action_button).tap()
        }
        idleUntil { a.findFragment<TempLoginDialogFragment>() == null }
        // After login the detail reloads and shows the logged-in saving. The selection dialog then
        // opens by itself on the default SKU.
        idleUntil { a.mActivityBinding.goodsBottomLayout.goodsSaveMoneyDes.text == "低价购 已节省7.05元" }
        assertEquals("1-11,2-21", selectionDialog(a).mSkuCompare)
        // A recalculation tip appears and must be gone after 3 s of looper time.
        idleUntil { a.findFragment<RecalculateShopPriceTipsDialogFragment>() != null }
        idleFor(3000)
        idleUntil { a.findFragment<RecalculateShopPriceTipsDialogFragment>() == null }
    }

    @Test
    fun offShelfAndOutOfStockGoodsShowTheErrorTip() {
        TestBackend.login()
        // 102 is off shelf, 103's default SKU has no stock, 104 has no SKU at all
        for ((id, tip) in listOf(102 to "商品已下架", 103 to "商品无货", 104 to "商品无货")) {
            val a = open(id).get()
            val buy = a.mActivityBinding.goodsBottomLayout.goodsBuyBtn
            assertEquals(tip, buy.text)
            buy.tap()
            idleUntil { a.findFragment<ShopErrorTipDialogFragment>()?.view != null }
            assertEquals(tip, a.findFragment<ShopErrorTipDialogFragment>()!!.text(R.id.dialog_tv_tip))
            assertNull(a.findFragment<SelectGoodsInfoDialogFragment>())
            // One second of looper time is enough for the error tip to close itself.
            idleFor(1000)
            assertNull(a.findFragment<ShopErrorTipDialogFragment>())
        }
    }

    /**
     * Starts the detail from a plain activity through the public open(), so the intent is built
     * the same way as elsewhere. The title text appearing is taken as the sign that the data has
     * loaded.
     */
    private fun open(goodsId: Int): ActivityController<CommodityDetailActivity> {
        val from = Robolectric.buildActivity(Activity::class.java).setup().get()
        CommodityDetailActivity.open(from, goodsId)
        val controller = Robolectric.buildActivity(CommodityDetailActivity::class.java, shadowOf(from).nextStartedActivity).setup()
        idleUntil { controller.get().mActivityBinding.tvTitle.text.isNotEmpty() }
        return controller
    }

    private fun selectionDialog(a: CommodityDetailActivity): SelectGoodsInfoDialogFragment {
        // Waits until the dialog has its SKU list, not merely a view.
        idleUntil { a.findFragment<SelectGoodsInfoDialogFragment>()?.mSkuList?.isNotEmpty() == true }
        return a.findFragment()!!
    }

    private fun lowPriceDialog(a: CommodityDetailActivity): LowPriceStrategyDialogFragment {
        a.mActivityBinding.lowPriceStrategy.tap()
        idleUntil { a.findFragment<LowPriceStrategyDialogFragment>()?.view != null }
        // The fragment is dismissed before it is returned, and callers read its text straight
        // away.
        return a.findFragment<LowPriceStrategyDialogFragment>()!!.also { it.dismiss() }
    }

    private fun priceDialog(a: CommodityDetailActivity): GoodsPriceDetailDialogFragment {
        a.mActivityBinding.goodsBottomLayout.goodPriceDetail.tap()
        idleUntil { a.findFragment<GoodsPriceDetailDialogFragment>()?.view != null }
        return a.findFragment()!!
    }

    /** Value v of spec row `row` in the selection dialog. */
    private fun value(d: SelectGoodsInfoDialogFragment, row: Int, v: Int): View {
        // Finds the holder of value v inside the nested list of spec row `row`. mCurrentTime is
        // zeroed as in the address tests' tapRow, and callers then perform the click.
        val values = d.requireView().findViewById<RecyclerView>(R.id.specs_rv).findViewHolderForAdapterPosition(row)!!
            .itemView.findViewById<RecyclerView>(R.id.item_spec_list_rv)
        (values.adapter as BaseViewBindingRecyclerViewAdapter<*, *>).mCurrentTime = 0
        return values.findViewHolderForAdapterPosition(v)!!.itemView
    }

    private fun Fragment.find(id: Int): View = requireView().findViewById(id)

    private fun Fragment.text(id: Int) = (find(id) as TextView).text.toString()

    /** All text shown inside a view, e.g. "33" + ".91" of a DecimalTextViewLayout. */
    private fun View.allText(): String = when (this) {
        is TextView -> text.toString()
        is ViewGroup -> (0 until childCount).joinToString("") { getChildAt(it).allText() }
        else -> ""
    }

    /**
     * idleFor(0) runs main-looper tasks that are already due, so a toast posted by a click is
     * recorded before it is read.
     */
    private fun toastText(): String? {
        idleFor(0)
        return latestToast()
    }

    /**
     * Advances the main looper's clock by ms and runs the tasks that fall due.
     */
    private fun idleFor(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))
}
