package com.alrorix.xjtx

import android.os.Looper
import com.alrorix.xjtx.net.netutils.apiService
import com.alrorix.xjtx.server.StandInServer
import com.alrorix.xjtx.utils.GsonUtils
import com.alrorix.xjtx.utils.LocalData
import com.alrorix.xjtx.utils.decrypt
import kotlinx.coroutines.runBlocking
import org.junit.Assert.fail
import org.robolectric.Shadows.shadowOf

/**
 * Starts the backend stand-in once and points the app's baseUrl at it; touch it before the app's
 * network layer is first used.
 */
object TestBackend {
    var server: StandInServer = StandInServer().also {
        System.setProperty("xjtx.baseUrl", it.start())
    }
        private set

    /** Starts every test from the seed's state. */
    fun reset() = server.reset()

    /** Stops the stand-in while block runs, then starts it again on the same port. */
    fun whileDown(block: () -> Unit) {
        val port = server.port
        server.stop()
        try {
            block()
        } finally {
            server = StandInServer(port).also { it.start() }
        }
    }

    /** Logs an account in through the app's api, storing what TempLoginDialogFragment stores. */
    fun login(account: String = "test", password: String = "123456") {
        val response = runBlocking { apiService.tempLogin(mapOf("account" to account, "password" to password)) }
        LocalData.token = GsonUtils.gson.fromJson(decrypt(response.data), String::class.java)
        LocalData.isLogin = true
    }
}

/** Runs the main looper until condition holds, failing after timeoutMs. */
fun idleUntil(timeoutMs: Long = 10_000, condition: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        if (condition()) return
        if (System.currentTimeMillis() > end) fail("condition not met in $timeoutMs ms")
        Thread.sleep(20)
    }
}
