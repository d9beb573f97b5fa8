/*
 * Opens TaskRecordActivity twice for a logged-in user. The first time the server is stopped, and
 * the page shows its load error text. The second time the server is back up, the page shows its
 * empty layout, and that layout's button finishes the page.
 */
package com.alrorix.xjtx.module.record

import android.view.View
import android.widget.TextView
import com.alrorix.xjtx.*
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TaskRecordActivityTest {

    @Before
    fun setUp() = TestBackend.reset()

    @Test
    fun requestsTheRecordsAndItsEmptyButtonClosesThePage() {
        // Logs in before the server is stopped, because login itself needs the server.
        TestBackend.login()
        // the page asks for the records as it starts: with the stand-in down that request fails on the page
        TestBackend.whileDown {
            // setup runs onCreate through onResume, and the records request starts during that.
            val failed = Robolectric.buildActivity(TaskRecordActivity::class.java).setup().get()
            idleUntil { failed.findViewById<TextView>(R.id.loading_error_desc_tv)?.text == "请确认网络连接是否正常" }
        }

        val records = Robolectric.buildActivity(TaskRecordActivity::class.java).setup().get()
        assertEquals("当前暂无奖励记录", records.findViewById<TextView>(R.id.empty_layout_tv1).text.toString())
        val button = records.findViewById<TextView>(R.id.empty_layout_btn_tv)
        assertEquals("好的，知道了", button.text.toString())
        // The empty layout's button finishes the activity instead of reloading.
        button.tap()
        assertTrue(records.isFinishing)
    }
}
