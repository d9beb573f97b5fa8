/*
 * Checks that WebActivity.open passes the given url to the WebActivity it starts, that the WebView
 * there loads that url, and that tapping the top bar's back icon finishes the activity.
 */
package com.alrorix.xjtx

import android.view.View
import android.webkit.WebView
import com.alrorix.xjtx.module.main.MainActivity
import com.alrorix.xjtx.utils.LocalData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WebActivityTest {

    @Test
    fun urlReachesTheWebViewAndBackCloses() {
        // Set before MainActivity is built so the agreement dialog does not open over it.
        LocalData.isAgree = true
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val url = TestBackend.server.baseUrl + "page/privacy"

        WebActivity.open(main, url)
        // launchNext builds the activity from the Intent that open recorded on main, so the url
        // extra arrives the same way it does in the app.
        val web = launchNext<WebActivity>(main)

        assertEquals(url, shadowOf(web.findViewById<WebView>(R.id.web_view)).lastLoadedUrl)
        web.findViewById<View>(R.id.top_view_iv_back).tap()
        assertTrue(web.isFinishing)
    }
}
