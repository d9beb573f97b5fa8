/*
 * Checks the confirmation dialog that the settings screen opens from both the account-deletion row
 * and the logout button. The close icon and the left button only dismiss it: the login state stays
 * and no activity starts. The right button of the logout dialog clears the login flag and token
 * and starts the main activity. Every step waits until the fragment is gone before the dialog is
 * opened again.
 */
package com.alrorix.xjtx.module.setting

import android.view.View
import android.widget.TextView
import com.alrorix.xjtx.*
import com.alrorix.xjtx.module.main.MainActivity
import com.alrorix.xjtx.utils.LocalData
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class UserOutTipsDialogFragmentTest {

    @Before
    fun setUp() = TestBackend.reset()

    @Test
    fun confirmLogsOutAndReopensMainWhileCancelAndCloseOnlyDismiss() {
        TestBackend.login()
        val settings = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        // Opens the dialog through the given entry, waits until its view exists and checks its
        // title, so one helper serves both entries.
        fun open(entry: Int, title: String): View {
            settings.findViewById<View>(entry).tap()
            idleUntil { settings.findFragment<UserOutTipsDialogFragment>()?.view != null }
            val dialog = settings.findFragment<UserOutTipsDialogFragment>()!!.requireView()
            assertEquals(title, dialog.findViewById<TextView>(R.id.dialog_tv_title).text.toString())
            return dialog
        }

        open(R.id.rl_logout_layout, "注销账号").findViewById<View>(R.id.dialog_iv_close).tap()
        idleUntil { settings.findFragment<UserOutTipsDialogFragment>() == null }
        open(R.id.login_out_btn, "退出登录").findViewById<View>(R.id.dialog_left_btn).tap()
        idleUntil { settings.findFragment<UserOutTipsDialogFragment>() == null }
        // After the close and cancel paths the session must still be active. A null
        // nextStartedActivity shows that neither dismissal queued an activity start.
        assertTrue(LocalData.isLogin)
        assertNull(shadowOf(settings).nextStartedActivity)

        open(R.id.login_out_btn, "退出登录").findViewById<View>(R.id.dialog_right_btn).tap()
        idleUntil { settings.findFragment<UserOutTipsDialogFragment>() == null }
        // Confirming must clear both the login flag and the stored token, and only then is main
        // started.
        assertFalse(LocalData.isLogin)
        assertEquals("", LocalData.token)
        assertEquals(MainActivity::class.java.name, shadowOf(settings).nextStartedActivity.component!!.className)
    }
}
