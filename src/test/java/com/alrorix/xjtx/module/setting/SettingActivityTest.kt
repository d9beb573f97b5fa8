/*
 * Drives the settings screen against the test backend with a logged-in user. It waits for the
 * user's ID and name to load, checks the auto-unlock icon, copies the ID to the clipboard, and
 * taps each entry row to check which activity and url it starts. It then logs in a second user and
 * pauses and resumes the same activity. The screen must fetch its data again on resume for the
 * final assertions to pass.
 */
package com.alrorix.xjtx.module.setting

import android.content.ClipboardManager
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.alrorix.xjtx.latestToast
import com.alrorix.xjtx.*
import com.alrorix.xjtx.module.shop.view.UserAddressActivity
import com.alrorix.xjtx.utils.ext.userPrivacy
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SettingActivityTest {

    @Before
    fun setUp() = TestBackend.reset()

    @Test
    fun showsTheUsersSettingsCopiesTheIdAndOpensItsPages() {
        TestBackend.login()
        val controller = Robolectric.buildActivity(SettingActivity::class.java).setup()
        val settings = controller.get()
        fun text(id: Int) = settings.findViewById<TextView>(id).text.toString()
        fun autoUnlockIcon() = shadowOf(settings.findViewById<ImageView>(R.id.iv_auto_play).drawable).createdFromResId
        // The ID text arrives from a backend request, so the test waits for it instead of reading
        // it straight after setup. The name and icon assertions below rely on that same response
        // having landed.
        idleUntil { text(R.id.tv_user_id) == "小奖同学ID：10001" }
        assertEquals("小奖同学用户10001", text(R.id.tv_user_name))
        assertEquals(R.drawable.ic_img_on, autoUnlockIcon())

        settings.findViewById<View>(R.id.tv_copy).tap()
        val clipboard = settings.getSystemService(ClipboardManager::class.java)
        assertEquals("10001", clipboard.primaryClip!!.getItemAt(0).text.toString())
        idleUntil { latestToast() == "您的小奖同学ID已复制成功！" }

        val base = TestBackend.server.baseUrl
        // Each entry pairs a row id with the expected class name joined to the url extra. Pages
        // started without a url get null from getStringExtra, and string concatenation renders it
        // as "null" on both sides. So the address row compares as the class name followed by
        // "null".
        val pages = listOf(
            R.id.rl_address_layout to UserAddressActivity::class.java.name + null,
            R.id.rl_privacy_layout to WebActivity::class.java.name + userPrivacy,
            R.id.rl_user_info_layout to WebActivity::class.java.name + base + "page/collect-person-list",
            R.id.rl_other_info_layout to WebActivity::class.java.name + base + "page/third-share-list",
            R.id.rl_about_app_layout to AboutAppActivity::class.java.name + null,
        )
        for ((entry, page) in pages) {
            settings.findViewById<View>(entry).tap()
            // nextStartedActivity removes the intent it returns, so each loop pass only sees the
            // activity its own tap started.
            val started = shadowOf(settings).nextStartedActivity
            assertEquals(page, started.component!!.className + started.getStringExtra("url"))
        }

        // the page asks again when it comes back: another user's name and auto-unlock off
        TestBackend.login("lily", "111111")
        // Only the lifecycle pass is triggered here; the new values come from a reload, hence the
        // wait on the name before the other checks.
        controller.pause().resume()
        idleUntil { text(R.id.tv_user_name) == "莉莉" }
        assertEquals("小奖同学ID：10002", text(R.id.tv_user_id))
        assertEquals(R.drawable.ic_img_off, autoUnlockIcon())
    }
}
