/*
 * Starts MainActivity through the package's launch intent and checks the agreement dialog on first
 * start. Confirming stores LocalData.isAgree and shows the first page, while cancelling finishes
 * the activity. The test then switches tabs and uses assertShown to check that exactly one
 * ViewPager2 page is resumed and only its tab is selected. Pages are looked up by the tags f0 to
 * f2 that FragmentStateAdapter gives them by position.
 */
package com.alrorix.xjtx.module.main

import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.alrorix.xjtx.R
import com.alrorix.xjtx.TestBackend
import com.alrorix.xjtx.findFragment
import com.alrorix.xjtx.idleUntil
import com.alrorix.xjtx.login.AgreementDialog
import com.alrorix.xjtx.module.mine.MineFragment
import com.alrorix.xjtx.module.shop.view.MainShopFragment
import com.alrorix.xjtx.tap
import com.alrorix.xjtx.utils.LocalData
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

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    @Before
    fun setUp() = TestBackend.reset()

    /** Starts the app as the launcher does. */
    private fun launch(): MainActivity {
        val app = RuntimeEnvironment.getApplication()
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        // Proves MainActivity is the launcher's entry point, not just that it can be built.
        assertEquals(MainActivity::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(MainActivity::class.java, intent).setup().get().also {
            // Runs pending main-looper work so the agreement dialog is attached before the test
            // looks for it.
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    @Test
    fun firstStartAsksForAgreementThenTabsSwitchPages() {
        // Logs in before launch so the mine page opens as a logged-in user.
        TestBackend.login()
        val activity = launch()
        activity.findFragment<AgreementDialog>()!!.requireView().findViewById<View>(R.id.tv_confirm).tap()
        idleUntil { activity.findFragment<AgreementDialog>() == null }
        assertTrue(LocalData.isAgree)
        assertShown(activity, 0, HomeFragment::class.java)

        activity.findViewById<View>(R.id.tab_tv2).tap()
        assertShown(activity, 1, MainShopFragment::class.java)
        activity.findViewById<View>(R.id.tab_tv3).tap()
        assertShown(activity, 2, MineFragment::class.java)
        // the mine page's task button sends the user to the first page through selectTab
        val mine = activity.supportFragmentManager.findFragmentByTag("f2") as MineFragment
        // The task button acts only once the task data has arrived with jump type 1.
        idleUntil { mine.mTaskData?.buttonJumpType == 1 }
        activity.findViewById<View>(R.id.mine_task_btn).tap()
        assertShown(activity, 0, HomeFragment::class.java)

        // once agreed, the next start does not ask again
        assertNull(launch().findFragment<AgreementDialog>())
    }

    @Test
    fun cancellingTheAgreementClosesTheApp() {
        // There is no prior agreement here because reset cleared the stored preferences, so the
        // dialog shows.
        val activity = launch()
        activity.findFragment<AgreementDialog>()!!.requireView().findViewById<View>(R.id.tv_cancel).tap()
        assertTrue(activity.isFinishing)
        assertFalse(LocalData.isAgree)
    }

    /** Page index is the one resumed in vp2 (the others wait at STARTED) and only its tab is marked. */
    private fun assertShown(activity: MainActivity, index: Int, type: Class<out Fragment>) {
        val fm = activity.supportFragmentManager
        // Waits for the lifecycle states to settle, because right after a switch the old page can
        // still be resumed.
        idleUntil { (0..2).all { (fm.findFragmentByTag("f$it")?.isResumed == true) == (it == index) } }
        assertEquals(index, activity.findViewById<ViewPager2>(R.id.vp2).currentItem)
        assertTrue(type.isInstance(fm.findFragmentByTag("f$index")))
        // The tab views are listed in page order, so list index i belongs to page i.
        listOf(R.id.tab_tv1, R.id.tab_tv2, R.id.tab_tv3).forEachIndexed { i, id ->
            assertEquals(i == index, activity.findViewById<View>(id).isSelected)
        }
    }
}
