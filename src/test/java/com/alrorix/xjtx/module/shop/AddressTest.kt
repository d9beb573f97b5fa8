/*
 * Exercises the shipping-address flow against the test backend, which starts each test logged in
 * with two saved addresses. The tests cover the list screen, the add/edit form, the three-level
 * region picker, the delete and result dialogs, the five-address limit and the selection mode used
 * by the goods dialog. Helpers wrap repeated steps: forms are returned only once their content
 * shows, the picker helpers tap rows level by level, and rowTexts flattens each row into one
 * string so whole lists compare at once. Some setup calls apiService directly inside runBlocking
 * instead of going through the UI.
 */
package com.alrorix.xjtx.module.shop

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.alrorix.xjtx.latestToast
import com.alrorix.xjtx.R
import com.alrorix.xjtx.TestBackend
import com.alrorix.xjtx.base.rv.BaseViewBindingRecyclerViewAdapter
import com.alrorix.xjtx.bean.req.ReqAddressEditBean
import com.alrorix.xjtx.bean.req.ReqChangeAddressBean
import com.alrorix.xjtx.bean.resp.RespAddressListBean
import com.alrorix.xjtx.findFragment
import com.alrorix.xjtx.idleUntil
import com.alrorix.xjtx.launchNext
import com.alrorix.xjtx.module.setting.SettingActivity
import com.alrorix.xjtx.module.shop.dialog.ChangeAddressStatusDialogFragment
import com.alrorix.xjtx.module.shop.dialog.DeleteAddressTipDialogFragment
import com.alrorix.xjtx.module.shop.dialog.SelectAddressDialogFragment
import com.alrorix.xjtx.module.shop.dialog.SelectGoodsInfoDialogFragment
import com.alrorix.xjtx.module.shop.view.AddAddressActivity
import com.alrorix.xjtx.module.shop.view.CommodityDetailActivity
import com.alrorix.xjtx.module.shop.view.UserAddressActivity
import com.alrorix.xjtx.net.netutils.apiService
import com.alrorix.xjtx.tap
import com.alrorix.xjtx.utils.GsonUtils
import com.alrorix.xjtx.utils.decrypt
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

@RunWith(RobolectricTestRunner::class)
class AddressTest {

    @Before
    fun setUp() {
        TestBackend.reset()
        TestBackend.login()
    }

    @Test
    fun addEditAndDeleteFromSettings() {
        val settings = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        settings.findViewById<View>(R.id.rl_address_layout).tap()
        val list = started<UserAddressActivity>(settings)
        val rows = list.get().findViewById<RecyclerView>(R.id.address_rv_list)
        // The list loads asynchronously. waitForRows also waits for row 0 to be bound so that
        // rowTexts can read its view holders.
        waitForRows(rows, 2)
        assertEquals(listOf("张三 13800000001 广东省广州市天河区 天河路100号 默认", "李四 13900000002 浙江省杭州市西湖区 文三路20号"), rowTexts(rows))

        // add through the picker
        list.get().findViewById<View>(R.id.btn_add_address).tap()
        var form = openForm(list.get())
        form.text(R.id.et_user_name, "王五")
        form.text(R.id.et_phone, "13700000003")
        form.text(R.id.detail_address_tv, "中山路1号")
        // pick(0, 1, 0) takes the first province, its second city and that city's first district.
        // The form joins the names with spaces, while the list row joins them without.
        openPicker(form).pick(0, 1, 0)
        assertEquals("广东省 深圳市 南山区", form.textOf(R.id.user_address_tv))
        save(form, "添加成功")
        // The list only picks up changes on resume, so it is paused and resumed after the form
        // finishes. The new address appears as the third row.
        list.pause().resume()
        waitForRows(rows, 3)
        assertEquals("王五 13700000003 广东省深圳市南山区 中山路1号", rowTexts(rows)[2])

        // edit: the saved region names show; made the default
        editRow(rows, 2)
        form = openForm(list.get())
        // The region text of an existing address is filled in after the form opens, so the test
        // waits for it rather than asserting straight away.
        idleUntil { form.textOf(R.id.user_address_tv) == "广东省 深圳市 南山区" }
        assertEquals("中山路1号", form.textOf(R.id.detail_address_tv))
        form.text(R.id.et_user_name, "王六")
        form.findViewById<View>(R.id.change_default_address_iv).tap()
        save(form, "修改成功")
        list.pause().resume()
        idleUntil { rowTexts(rows).getOrNull(2)?.startsWith("王六") == true }
        // Making row 2 the default moves the badge off row 0, while the row order stays the same.
        assertEquals("王六 13700000003 广东省深圳市南山区 中山路1号 默认", rowTexts(rows)[2])
        assertEquals("张三 13800000001 广东省广州市天河区 天河路100号", rowTexts(rows)[0])

        // delete after confirming
        editRow(rows, 2)
        form = openForm(list.get())
        form.findViewById<View>(R.id.top_view_right_title).tap()
        // The right title action opens the delete confirmation, and its confirm button performs
        // the delete.
        idleUntil { form.findFragment<DeleteAddressTipDialogFragment>()?.view != null }
        form.findFragment<DeleteAddressTipDialogFragment>()!!.requireView().findViewById<View>(R.id.btn_confirm_tv).tap()
        waitForResult(form, "删除成功")
        list.pause().resume()
        waitForRows(rows, 2)
        // Once the default address is deleted, the first remaining address shows the default badge
        // again.
        assertEquals("张三 13800000001 广东省广州市天河区 天河路100号 默认", rowTexts(rows)[0])
    }

    @Test
    fun pickerGoesBackToAChosenLevel() {
        val form = newForm()
        val picker = openPicker(form)
        // After a province and a city, the chosen-levels strip shows both names plus a placeholder
        // for the next level. Tapping chip 1 drops the city, shows the placeholder and lists the
        // cities again. Chip 0 goes back to the province list.
        picker.pick(0, 0)
        assertEquals(listOf("广东省", "广州市", "请选择"), picker.texts(R.id.top_selected_rv))
        picker.chip(1)
        assertEquals("选择城市", picker.requireView().textOf(R.id.dialog_select_tv))
        assertEquals(listOf("广东省", "请选择"), picker.texts(R.id.top_selected_rv))
        assertEquals(listOf("广州市", "深圳市"), picker.texts(R.id.select_rv))
        picker.chip(0)
        assertEquals("选择省份/地区", picker.requireView().textOf(R.id.dialog_select_tv))
        assertEquals(listOf("广东省", "浙江省", "江苏省"), picker.texts(R.id.select_rv))
        // Picking restarts at the province level, so the form shows only the newly chosen path.
        picker.pick(2, 1, 0)
        assertEquals("江苏省 苏州市 姑苏区", form.textOf(R.id.user_address_tv))
    }

    @Test
    fun incompleteFormIsRefused() {
        val form = newForm()
        form.text(R.id.et_user_name, "王五")
        // The phone here has ten digits, against eleven in every other address of these tests,
        // while all other fields are filled. The save is refused with the fill-in-completely
        // message.
        form.text(R.id.et_phone, "1370000000")
        form.text(R.id.detail_address_tv, "中山路1号")
        openPicker(form).pick(0, 0, 0)

        form.findViewById<View>(R.id.btn_save_change).tap()
        idleUntil { resultText(form) == "请填写完整再保存" }
        // the failure dialog closes itself and leaves the form open
        idleUntil(5_000) { form.findFragment<ChangeAddressStatusDialogFragment>() == null }
        assertFalse(form.isFinishing)
        // addressCount asks the backend directly, so this proves nothing was stored, not only that
        // the list shows nothing new.
        assertEquals(2, addressCount())
    }

    @Test
    fun limitGreysTheButtonUntilAnAddressIsGone() {
        // Three added plus the two seeded addresses make five, the count at which the button turns
        // grey.
        repeat(3) { add("收货人$it") }
        val list = Robolectric.buildActivity(UserAddressActivity::class.java).setup()
        val rows = list.get().findViewById<RecyclerView>(R.id.address_rv_list)
        val button = list.get().findViewById<TextView>(R.id.btn_add_address)
        waitForRows(rows, 5)

        assertEquals("收货地址数量已达上限", button.text.toString())
        // Backgrounds are compared by constantState, because each load of a resource yields a new
        // Drawable object while its constant state is shared.
        assertEquals(drawable(R.drawable.rec_c4c7cc_2in), button.background.constantState)
        button.tap()
        assertEquals("收货地址数量已达上限", latestToast())
        assertNull(shadowOf(list.get()).nextStartedActivity)

        // Deleting address 1 through the API brings the count to four; the list only notices after
        // resume.
        runBlocking { apiService.addressDel(ReqChangeAddressBean(1)) }
        list.pause().resume()
        waitForRows(rows, 4)
        assertEquals("添加新地址", button.text.toString())
        assertEquals(drawable(R.drawable.rec_ff4444_ff7070_2in), button.background.constantState)
        button.tap()
        assertEquals(AddAddressActivity::class.java.name, shadowOf(list.get()).nextStartedActivity.component!!.className)
    }

    @Test
    fun selectionModeFromTheGoodsDialogPostsTheAddress() {
        val intent = Intent(RuntimeEnvironment.getApplication(), CommodityDetailActivity::class.java).putExtra("goodsId", 101)
        val detail = Robolectric.buildActivity(CommodityDetailActivity::class.java, intent).setup().get()
        val buy = detail.findViewById<View>(R.id.goods_bottom_layout).findViewById<View>(R.id.goods_buy_btn)
        // Buy is tapped on every poll until the dialog exists, since early taps may land before
        // the detail has loaded. The loop ends once the dialog shows the default address holder.
        idleUntil {
            if (detail.findFragment<SelectGoodsInfoDialogFragment>() == null) buy.tap()
            detail.findFragment<SelectGoodsInfoDialogFragment>()?.view?.textOf(R.id.dialog_user_name) == "张三"
        }
        val dialog = detail.findFragment<SelectGoodsInfoDialogFragment>()!!.requireView()

        // a tap posts that address and closes the list
        dialog.findViewById<View>(R.id.user_address_layout).tap()
        // Opened from the goods dialog, a row tap finishes the list instead of editing, and the
        // dialog then shows the chosen address.
        var list = launchNext<UserAddressActivity>(detail)
        val rows = list.findViewById<RecyclerView>(R.id.address_rv_list)
        waitForRows(rows, 2)
        tapRow(rows, 1)
        assertTrue(list.isFinishing)
        idleUntil { dialog.textOf(R.id.dialog_user_name) == "李四" }
        assertEquals("浙江省杭州市西湖区 文三路20号", dialog.textOf(R.id.dialog_user_address_tv))

        // leaving with no address left clears the choice
        runBlocking { listOf(1, 2).forEach { apiService.addressDel(ReqChangeAddressBean(it)) } }
        dialog.findViewById<View>(R.id.user_address_layout).tap()
        list = launchNext(detail)
        idleUntil { list.findViewById<View>(R.id.loading_empty_text)?.isShown == true }
        list.findViewById<View>(R.id.top_view_iv_back).tap()
        assertTrue(list.isFinishing)
        idleUntil { dialog.findViewById<View>(R.id.without_address_layout).isShown }
        assertFalse(dialog.findViewById<View>(R.id.user_address_layout).isShown)
    }

    /**
     * Builds and sets up an activity of type T from the intent that `from` queued last. Taking
     * that intent also removes it from the queue.
     */
    private inline fun <reified T : Activity> started(from: Activity): ActivityController<T> =
        Robolectric.buildActivity(T::class.java, shadowOf(from).nextStartedActivity).setup()

    /**
     * Builds the form the given activity just started and returns it once its content is showing.
     */
    private fun openForm(from: Activity) = shown(launchNext<AddAddressActivity>(from))

    private fun newForm() = shown(Robolectric.buildActivity(AddAddressActivity::class.java).setup().get())

    /** The form shows once the area list has loaded. */
    private fun shown(form: AddAddressActivity) = form.also { idleUntil { it.findViewById<View>(R.id.content_layout).isShown } }

    private fun Activity.text(id: Int, value: String) = findViewById<TextView>(id).setText(value)

    private fun Activity.textOf(id: Int) = findViewById<TextView>(id).text.toString()

    /**
     * Nullable variant for views that may not exist yet, so it can be polled inside idleUntil.
     */
    private fun View.textOf(id: Int) = findViewById<TextView>(id)?.text?.toString()

    /**
     * Taps the edit icon inside row i rather than the row itself; the row must already be bound.
     */
    private fun editRow(rows: RecyclerView, i: Int) =
        rows.findViewHolderForAdapterPosition(i)!!.itemView.findViewById<View>(R.id.item_user_address_change).tap()

    /**
     * Taps the region field on each poll until the picker fragment has a view, then returns that
     * fragment. findFragment takes its type from the return type.
     */
    private fun openPicker(form: AddAddressActivity): SelectAddressDialogFragment {
        idleUntil {
            if (form.findFragment<SelectAddressDialogFragment>() == null) form.findViewById<View>(R.id.address_layout).tap()
            form.findFragment<SelectAddressDialogFragment>()?.view != null
        }
        return form.findFragment()!!
    }

    /** Taps these rows of the picker's area list, one level after the other. */
    private fun SelectAddressDialogFragment.pick(vararg rows: Int) = rows.forEach { tapRow(requireView().findViewById(R.id.select_rv), it) }

    /** Taps entry i of the picker's chosen levels. */
    private fun SelectAddressDialogFragment.chip(i: Int) = tapRow(requireView().findViewById(R.id.top_selected_rv), i)

    /**
     * Waits until every adapter item is bound as a child so that each position has a holder. It
     * then returns the item texts in adapter order.
     */
    private fun SelectAddressDialogFragment.texts(list: Int): List<String> {
        val rv = requireView().findViewById<RecyclerView>(list)
        idleUntil { rv.childCount == rv.adapter!!.itemCount }
        return (0 until rv.adapter!!.itemCount).map {
            rv.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<TextView>(R.id.item_address).text.toString()
        }
    }

    /**
     * Waits for the holder of position i, zeroes the adapter's mCurrentTime and clicks the row.
     * The same sequence is used for list rows, picker levels and chips.
     */
    private fun tapRow(rv: RecyclerView, i: Int) {
        idleUntil { rv.findViewHolderForAdapterPosition(i) != null }
        (rv.adapter as BaseViewBindingRecyclerViewAdapter<*, *>).mCurrentTime = 0
        rv.findViewHolderForAdapterPosition(i)!!.itemView.performClick()
        idleUntil { true }
    }

    /**
     * A matching count alone is not enough, because layout can lag the adapter, so row 0's holder
     * must exist too.
     */
    private fun waitForRows(rv: RecyclerView, n: Int) =
        idleUntil { rv.adapter!!.itemCount == n && rv.findViewHolderForAdapterPosition(0) != null }

    /** Name, phone, full address and the default badge of every row. */
    private fun rowTexts(rv: RecyclerView) = (0 until rv.adapter!!.itemCount).map {
        // Fields are joined by single spaces, and " 默认" is appended only when the badge is
        // visible. For example, a non-default row reads name, phone, then the full address.
        val row = rv.findViewHolderForAdapterPosition(it)!!.itemView
        listOf(R.id.item_user_name, R.id.item_user_phone, R.id.item_user_address)
            .joinToString(" ") { id -> row.findViewById<TextView>(id).text } +
            if (row.findViewById<View>(R.id.item_default).visibility == View.VISIBLE) " 默认" else ""
    }

    private fun save(form: AddAddressActivity, result: String) {
        form.findViewById<View>(R.id.btn_save_change).tap()
        waitForResult(form, result)
    }

    /** The result dialog shows the message, then closes the form (after 2 s). */
    private fun waitForResult(form: AddAddressActivity, result: String) {
        // The result text is awaited first, then up to 5,000 ms for the form to finish, which
        // covers the delay before it closes.
        idleUntil { resultText(form) == result }
        idleUntil(5_000) { form.isFinishing }
    }

    /**
     * Null while the result dialog or its view does not exist yet, so it can be polled.
     */
    private fun resultText(form: AddAddressActivity) =
        form.findFragment<ChangeAddressStatusDialogFragment>()?.view?.findViewById<TextView>(R.id.dialog_tv_desc)?.text?.toString()

    /**
     * The first argument is null and the region codes and phone are fixed; only the name varies.
     * The limit test relies on each call adding one address.
     */
    private fun add(name: String) = runBlocking {
        apiService.addressEdit(ReqAddressEditBean(null, 440000, 440100, 440106, name, "13700000000", "天河路1号"))
    }

    private fun addressCount() = runBlocking {
        // The list response's data goes through decrypt before Gson parses it, and only the list
        // size is returned.
        GsonUtils.gson.fromJson(decrypt(apiService.addressList().data), RespAddressListBean::class.java).list.size
    }

    /**
     * Gives the resource's constant state, for comparison with a view's background.
     */
    private fun drawable(id: Int) = ContextCompat.getDrawable(RuntimeEnvironment.getApplication(), id)!!.constantState

}
