package com.alrorix.xjtx

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.alrorix.xjtx.net.netutils.apiService
import com.alrorix.xjtx.server.StandInServer
import com.alrorix.xjtx.utils.GsonUtils
import com.alrorix.xjtx.utils.LocalData
import com.alrorix.xjtx.utils.decrypt
import com.alrorix.xjtx.utils.lastClickTime
import com.blankj.utilcode.util.SPUtils
import kotlinx.coroutines.runBlocking
import org.junit.Assert.fail
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * Starts the backend stand-in once and points the app's baseUrl at it; touch it before the app's
 * network layer is first used.
 */
object TestBackend {
    /**
     * The server starts while the object first initialises, and start() returns the base URL, so
     * xjtx.baseUrl is set before anything can read it.
     */
    var server: StandInServer = StandInServer().also {
        System.setProperty("xjtx.baseUrl", it.start())
    }
        /**
         * whileDown replaces the instance, so callers should read server each time instead of
         * keeping a reference.
         */
        private set

    /**
     * Starts every test from the seed's state, logged out: LocalData keeps the SPUtils of the first
     * test's Application, so its values outlive the per-test preferences.
     */
    fun reset() {
        server.reset()
        SPUtils.getInstance().clear()
    }

    /** Stops the stand-in while block runs, then starts it again on the same port. */
    fun whileDown(block: () -> Unit) {
        // Reusing the port keeps the baseUrl already stored in the system property valid for the
        // new instance.
        val port = server.port
        server.stop()
        try {
            block()
        } finally {
            // This runs in finally, so the server comes back even if block throws. The new
            // instance starts from its seed, not from the state before the stop.
            server = StandInServer(port).also { it.start() }
        }
    }

    /** Logs an account in through the app's api, storing what TempLoginDialogFragment stores. */
    fun login(account: String = "test", password: String = "123456") {
        val response = runBlocking { apiService.tempLogin(mapOf("account" to account, "password" to password)) }
        // The decrypted data is a JSON string literal, so it is parsed as a String to drop its
        // quotes.
        LocalData.token = GsonUtils.gson.fromJson(decrypt(response.data), String::class.java)
        LocalData.isLogin = true
    }
}

/** Runs the main looper until condition holds, failing after timeoutMs. */
fun idleUntil(timeoutMs: Long = 10_000, condition: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (true) {
        // The looper is idled before each check, so work already posted counts toward the first
        // check.
        shadowOf(Looper.getMainLooper()).idle()
        if (condition()) return
        // The deadline is checked after the condition, so a success on the last idle still passes.
        if (System.currentTimeMillis() > end) fail("condition not met in $timeoutMs ms")
        // The pause lets background threads such as network calls and downloads make progress
        // between idles.
        Thread.sleep(20)
    }
}

/** Taps a view as a user would, clearing the 800 ms repeat-click guard of singleClick first. */
fun View.tap() {
    // lastClickTime is global, so a tap within 800 ms before, even in another test, would swallow
    // this one.
    lastClickTime = 0L
    performClick()
}

/** The first fragment of type T shown by this activity, searching child fragment managers too. */
inline fun <reified T : Fragment> FragmentActivity.findFragment(): T? =
    allFragments(supportFragmentManager).filterIsInstance<T>().firstOrNull()

/**
 * The search is depth-first with each fragment before its children, so findFragment returns the
 * outermost match.
 */
fun allFragments(fm: FragmentManager): List<Fragment> =
    fm.fragments.flatMap { listOf(it) + allFragments(it.childFragmentManager) }

/** Text of the latest toast: ToastUtils puts it into the toast's own view. */
fun latestToast(): String? =
    ShadowToast.getLatestToast()?.view?.findViewById<TextView>(android.R.id.message)?.text?.toString()

/** Creates, starts and resumes the activity that `from` started last. */
fun <T : Activity> launchNext(from: Activity): T {
    // A null intent here means nothing was started, and it fails as an assertion instead of an
    // NPE.
    val intent = shadowOf(from).nextStartedActivity ?: throw AssertionError("no activity was started")
    @Suppress("UNCHECKED_CAST")
    val type = Class.forName(intent.component!!.className) as Class<T>
    // The started intent is passed on, so the new activity sees the same extras.
    return Robolectric.buildActivity(type, intent).setup().get()
}
