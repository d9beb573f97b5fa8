/*
 * Walks through the temporary login dialog opened from the mine tab. It checks that the agreement
 * text links to both agreement pages. It also checks that each bad submit shows its own toast and
 * leaves the dialog open. Finally, it checks that the right password logs in, closes the dialog
 * and fills the mine page with the user. The toasts show the order of the checks: empty fields
 * first, then the unticked agreement, then the server's rejection.
 */
package com.alrorix.xjtx.login

import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import com.alrorix.xjtx.latestToast
import com.alrorix.xjtx.*
import com.alrorix.xjtx.module.main.MainActivity
import com.alrorix.xjtx.utils.LocalData
import com.alrorix.xjtx.utils.ext.userAgreement
import com.alrorix.xjtx.utils.ext.userPrivacy
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TempLoginDialogFragmentTest {

    @Before
    fun setUp() {
        TestBackend.reset()
        LocalData.isAgree = true
    }

    /** ToastUtils puts its text into the toast's own view. */

    @Test
    fun wrongInputStaysAndTheTestAccountLogsIn() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Index 2 is the mine page, and rank_title_tv appearing shows its layout has been
        // inflated.
        main.selectTab(2)
        idleUntil { main.findViewById<View>(R.id.rank_title_tv) != null }
        main.findViewById<View>(R.id.un_login_id_tv).tap()
        idleUntil { main.findFragment<TempLoginDialogFragment>()?.view != null }
        val view = main.findFragment<TempLoginDialogFragment>()!!.requireView()
        val name = view.findViewById<EditText>(R.id.test_name_et)
        val password = view.findViewById<EditText>(R.id.test_password_et)
        val action = view.findViewById<View>(R.id.action_button)

        // the agreement text links both agreements
        val agreement = view.findViewById<TextView>(R.id.agreement_content_tv).text as Spanned
        // Clicking each span starts WebActivity, and its url extra is read back. The set
        // comparison proves both urls are present, though repeated spans would collapse into one.
        val urls = agreement.getSpans(0, agreement.length, ClickableSpan::class.java).map {
            it.onClick(view)
            shadowOf(main).nextStartedActivity.getStringExtra("url")
        }
        assertEquals(setOf(userAgreement, userPrivacy), urls.toSet())

        action.tap()
        idleUntil { latestToast() == "请输入账号和密码" }
        name.setText("test")
        password.setText("654321")
        action.tap()
        idleUntil { latestToast() == "请先阅读并同意用户协议和隐私协议" }
        view.findViewById<CheckBox>(R.id.agreement_select_iv).performClick()
        action.tap()
        // The test account's password is 123456, as in TestBackend.login, so 654321 is rejected,
        // nothing is stored and the dialog stays.
        idleUntil { latestToast() == "账号或密码错误" }
        assertFalse(LocalData.isLogin)
        assertNotNull(main.findFragment<TempLoginDialogFragment>())

        password.setText("123456")
        action.tap()
        // The dialog removing itself is the sign that the login went through.
        idleUntil { main.findFragment<TempLoginDialogFragment>() == null }
        assertTrue(LocalData.isLogin)
        // The token holds the decrypted value that TestBackend.login also stores, so a non-empty
        // string shows the response was read.
        assertTrue(LocalData.token.isNotEmpty())

        // the mine page that opened the dialog shows the user at once
        idleUntil { main.findViewById<TextView>(R.id.mine_user_name).text.toString() == "小奖用户10001" }
        assertEquals("ID 10001", main.findViewById<TextView>(R.id.mine_user_id).text.toString())
    }
}
