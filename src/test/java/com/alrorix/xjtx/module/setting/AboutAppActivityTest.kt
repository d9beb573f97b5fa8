/*
 * Checks the about page: the version line, a channel line that stays hidden until the app icon is
 * long-pressed, two entries that open the privacy and user agreements, and a back icon that
 * finishes the activity.
 */
package com.alrorix.xjtx.module.setting

import android.view.View
import android.widget.TextView
import com.alrorix.xjtx.*
import com.alrorix.xjtx.utils.ext.userAgreement
import com.alrorix.xjtx.utils.ext.userPrivacy
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AboutAppActivityTest {

    @Test
    fun showsTheVersionOpensTheAgreementsAndLongPressShowsTheChannel() {
        val about = Robolectric.buildActivity(AboutAppActivity::class.java).setup().get()
        assertEquals("当前版本：V1.0.0", about.findViewById<TextView>(R.id.tv_version_code).text.toString())
        val channel = about.findViewById<TextView>(R.id.tv_channel_code)
        assertEquals(View.GONE, channel.visibility)
        // performLongClick returns true only if a long-click listener consumed the press.
        assertTrue(about.findViewById<View>(R.id.iv_app_icon).performLongClick())
        assertEquals(View.VISIBLE, channel.visibility)
        assertEquals("渠道号：official", channel.text.toString())

        // The privacy entry must open userPrivacy and the appraise entry userAgreement. Each url
        // is read from the started Intent's url extra.
        for ((entry, url) in listOf(R.id.rl_privacy_layout to userPrivacy, R.id.rl_appraise_layout to userAgreement)) {
            about.findViewById<View>(entry).tap()
            assertEquals(url, shadowOf(about).nextStartedActivity.getStringExtra("url"))
        }
        about.findViewById<View>(R.id.top_view_iv_back).tap()
        assertTrue(about.isFinishing)
    }
}
