/*
 * Tests the mine page against TestBackend's seed data. It covers the guest and logged-in views,
 * the yesterday/week rank switch, the order counts and the pages its entries start. It also makes
 * direct calls on MineFragment and MineViewModel. openMine selects tab 2 and waits for the rank
 * block. Views are then read by id on the activity. A login made mid-test shows only after the
 * activity is paused and resumed.
 */
package com.alrorix.xjtx.module.mine

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.alrorix.xjtx.*
import com.alrorix.xjtx.bean.resp.UserInfoBean
import com.alrorix.xjtx.databinding.MineUnLoginRankLayoutBinding
import com.alrorix.xjtx.login.TempLoginDialogFragment
import com.alrorix.xjtx.module.main.MainActivity
import com.alrorix.xjtx.module.record.TaskRecordActivity
import com.alrorix.xjtx.module.setting.SettingActivity
import com.alrorix.xjtx.module.shop.view.OrderListActivity
import com.alrorix.xjtx.utils.LocalData
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

@RunWith(RobolectricTestRunner::class)
class MineFragmentTest {

    @Before
    fun setUp() {
        TestBackend.reset()
        LocalData.isAgree = true
    }

    /**
     * Returns the controller rather than the activity, so a test can pause and resume it.
     */
    private fun openMine(): ActivityController<MainActivity> {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        controller.get().selectTab(2)
        idleUntil { controller.get().findViewById<View>(R.id.rank_title_tv) != null }
        return controller
    }

    private fun MainActivity.text(id: Int) = findViewById<TextView>(id).text.toString()

    private fun MainActivity.podium() = listOf(R.id.rank1_name_tv, R.id.rank2_name_tv, R.id.rank3_name_tv).map { text(it) }

    private fun MainActivity.rankRows() = findViewById<RecyclerView>(R.id.mine_rank_rv).adapter!!.itemCount

    /**
     * Reads the Intent the tap started. nextStartedActivity also removes it, so each call sees
     * only its own start.
     */
    private fun MainActivity.tapStarts(id: Int): String {
        findViewById<View>(id).tap()
        return shadowOf(this).nextStartedActivity.component!!.className
    }

    @Test
    fun guestThenUserWithRankSwitchAndOrderCounts() {
        val controller = openMine()
        val main = controller.get()
        // In the guest view the name is the default, the login link is shown, today's reward is
        // replaced by a prompt, and there is no shop block.
        assertEquals("小奖游客", main.text(R.id.mine_user_name))
        assertTrue(main.findViewById<View>(R.id.un_login_id_tv).isShown)
        assertEquals("注册/登录后查看", main.text(R.id.mine_task_today_reward))
        assertFalse(main.findViewById<View>(R.id.mine_shop_layout).isShown)
        assertEquals(listOf("阿强", "大刘", "莉莉"), main.podium())
        assertEquals(3, main.rankRows())
        // As a guest, the settings icon opens the login dialog. Once logged in, it starts
        // SettingActivity instead, as checked further down.
        main.findViewById<View>(R.id.mine_iv_setting).tap()
        idleUntil { main.findFragment<TempLoginDialogFragment>() != null }
        // Dismissed so the dialog does not cover the page during the logged-in checks.
        main.findFragment<TempLoginDialogFragment>()!!.dismiss()

        TestBackend.login()
        // Pausing and resuming makes the page load again, now with the token that login stored.
        controller.pause().resume()
        idleUntil { main.text(R.id.mine_user_name) == "小奖用户10001" }
        assertEquals("ID 10001", main.text(R.id.mine_user_id))
        assertEquals("已加入小奖同学12天", main.text(R.id.mine_register_time))
        assertEquals("今日已赚 1.50 元", main.text(R.id.mine_task_today_reward))
        assertEquals(TaskRecordActivity::class.java.name, main.tapStarts(R.id.mine_task_history_tv_btn))
        assertEquals(SettingActivity::class.java.name, main.tapStarts(R.id.mine_iv_setting))
        val counts = listOf(R.id.shop_wait_pay_count, R.id.shop_wait_delivery_count, R.id.shop_wait_take_over_count, R.id.shop_wait_service_count)
        // The four counters are read in the order wait-pay, wait-delivery, wait-take-over,
        // wait-service.
        assertEquals(listOf("1", "1", "2", "1"), counts.map { main.text(it) })
        assertEquals(OrderListActivity::class.java.name, main.tapStarts(R.id.shop_wait_take_over_tv_view))

        // The week list has its own podium and two rows below it. Switching back to yesterday
        // restores the first podium.
        main.findViewById<View>(R.id.week_label_tv).tap()
        assertEquals(listOf("老周", "小美", "阿强"), main.podium())
        assertEquals(2, main.rankRows())
        main.findViewById<View>(R.id.yesterday_label_tv).tap()
        assertEquals(listOf("阿强", "大刘", "莉莉"), main.podium())

        // the first activity opens in WebActivity
        val activities = main.findViewById<RecyclerView>(R.id.mine_interactive_rv)
        activities.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val web = shadowOf(main).nextStartedActivity
        assertEquals(WebActivity::class.java.name, web.component!!.className)
        // Only the end of the path is checked, so the host part of the url does not matter.
        assertTrue(web.getStringExtra("url")!!.endsWith("page/activity-sign"))
        // the like / collect frames stay hidden
        assertFalse(main.findViewById<View>(R.id.playlet_tab_layout).isShown)
        assertFalse(main.findViewById<View>(R.id.playlet_content_layout).isShown)
    }

    @Test
    fun rankSlotsWithFewerThanThreeEntriesAreEmptied() {
        val main = openMine().get()
        // The rank block's root is found as the parent of its title, so the binding wraps the same
        // views the fragment fills.
        val binding = MineUnLoginRankLayoutBinding.bind(main.findViewById<View>(R.id.rank_title_tv).parent as View)
        val fragment = main.findFragment<MineFragment>()!!

        // Two entries fill slots one and two, and slot three is cleared. With fewer than three
        // entries, the list below is left without an adapter.
        fragment.setRankThreeData(binding, listOf(UserInfoBean.RankData(1, "甲", "", "9.00"), UserInfoBean.RankData(2, "乙", "", "8.00")))
        assertEquals(listOf("甲", "乙", ""), main.podium())
        assertNull(binding.mineRankRv.adapter)
        // An empty list clears all three slots.
        fragment.setRankThreeData(binding, emptyList())
        assertEquals(listOf("", "", ""), main.podium())
    }

    @Test
    fun loadMoreAfterAFailedOneAsksForTheSamePage() {
        TestBackend.login()
        // The view model is built directly, with no fragment. observeForever needs no lifecycle
        // owner.
        val vm = MineViewModel()
        val pages = mutableListOf<Pair<Int, Int>>()
        // Each delivered page is recorded as its page number, read from extendData[0], together
        // with how many items it held.
        vm.shortVideoListData.observeForever { pages += (it.extendData[0] as Int) to it.data.size }
        var failed = false
        // Any status of 2 sets failed, which the wait below depends on.
        vm.mLoadingStatusLiveData.observeForever { if (it.status == 2) failed = true }

        vm.requestShortVideoData(2)
        idleUntil { pages.size == 1 }
        TestBackend.whileDown {
            // isRefresh false asks for the next page. This request fails, so the page counter must
            // not move forward.
            vm.requestShortVideoData(2, isRefresh = false)
            idleUntil { failed }
        }
        // the restarted stand-in starts from its seed, logged out
        TestBackend.login()
        // Asks again after the failure. The assertion below expects page 2 again, not page 3.
        vm.requestShortVideoData(2, isRefresh = false)
        idleUntil { pages.size == 2 }

        // the test account likes 12 playlets: 10 on page 1, 2 on page 2
        assertEquals(listOf(1 to 10, 2 to 2), pages)
    }

    @Test
    fun taskCardOpensTheEmptyDialogForStatusThreeOrFourElseTheFirstTab() {
        TestBackend.login()
        // Logging in first makes the page load the user's task card. The user id appearing marks
        // that load as done.
        val main = openMine().get()
        idleUntil { main.text(R.id.mine_user_id) == "ID 10001" }
        val fragment = main.findFragment<MineFragment>()!!
        val pager = main.findViewById<ViewPager2>(R.id.vp2)
        val button = main.findViewById<View>(R.id.mine_task_btn)

        // the seed's task: jump type 1, status 0
        button.tap()
        // Jump type 1 with status 0 switches the pager to the first page, index 0.
        assertEquals(0, pager.currentItem)
        // Returns to the mine page before statuses 3 and 4 are forced into the task data.
        main.selectTab(2)
        val task = fragment.mTaskData!!
        for (status in listOf(3, 4)) {
            // copy keeps the seed's other fields, including the reward the dialog shows.
            fragment.mTaskData = task.copy(taskStatus = status)
            button.tap()
            idleUntil { main.findFragment<TaskEmptyDialogFragment>()?.view != null }
            val dialog = main.findFragment<TaskEmptyDialogFragment>()!!.requireView()
            assertTrue(dialog.findViewById<TextView>(R.id.dialog_reward_tv).text.contains("0.50元"))
            // The dialog's button closes it without finishing the activity or changing the page.
            dialog.findViewById<View>(R.id.dialog_btn).tap()
            idleUntil { main.findFragment<TaskEmptyDialogFragment>() == null }
            assertFalse(main.isFinishing)
            assertEquals(2, pager.currentItem)
        }
        // other jump types do nothing
        fragment.mTaskData = task.copy(buttonJumpType = 2, taskStatus = 3)
        button.tap()
        // idleUntil { true } runs the looper once, so any dialog the tap would post has a chance
        // to appear.
        idleUntil { true }
        assertNull(main.findFragment<TaskEmptyDialogFragment>())
        assertEquals(2, pager.currentItem)
    }
}
