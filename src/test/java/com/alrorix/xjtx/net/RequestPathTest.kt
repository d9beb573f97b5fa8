/*
 * Tests of the app's request path, in two parts. Three tests run a BuyCoinViewModel request
 * against the test backend and check one LiveData each: the data itself, the error channel for a
 * server error code, and the loading status while the backend is down. The last test calls
 * externalExceptionProcess directly to check how three exception kinds map to a status and
 * message. Each value is observed forever, and idleUntil waits for it to arrive.
 */
package com.alrorix.xjtx.net

import com.alrorix.xjtx.TestBackend
import com.alrorix.xjtx.base.ErrorDataBean
import com.alrorix.xjtx.base.RequestStatusBean
import com.alrorix.xjtx.bean.resp.RespBuyCoinListBean
import com.alrorix.xjtx.idleUntil
import com.alrorix.xjtx.module.shop.vm.BuyCoinViewModel
import com.alrorix.xjtx.utils.ext.externalExceptionProcess
import com.google.gson.JsonParseException
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import java.net.ConnectException
import java.net.SocketTimeoutException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RequestPathTest {

    @Before
    fun setUp() = TestBackend.reset()

    @Test
    fun pageArrivesDecryptedWithItsPageNumber() {
        // Login comes first here, since the error test below shows a guest call returning code
        // 1005.
        TestBackend.login()
        val vm = BuyCoinViewModel()
        val pages = mutableListOf<RespBuyCoinListBean>()
        vm.buyCoinData.observeForever { pages.add(it) }

        // With true the request starts at page 1; the call without it asks for the next page.
        // extendData then reads 1 and 2, and only the second page is marked last.
        vm.requestBuyCoinData(1, true)
        idleUntil { pages.size == 1 }
        vm.requestBuyCoinData(1)
        idleUntil { pages.size == 2 }

        assertEquals(listOf(1, 2), pages.map { it.extendData[0] })
        assertEquals(20, pages[0].mallCoinList.size)
        // changeType 1 is the income list, the one type this request was expected to return.
        assertTrue(pages[0].mallCoinList.all { it.changeType == 1 })
        assertEquals(listOf(false, true), pages.map { it.isLastPage })
        assertEquals(410, pages[0].userMallCoin)
    }

    @Test
    fun serverErrorCodeReachesTheErrorChannel() {
        val vm = BuyCoinViewModel()
        var error: ErrorDataBean? = null
        vm.mBaseErrorLiveData.observeForever { error = it }

        vm.requestBuyCoinData(1, true)
        idleUntil { error != null }

        // No login was made, so the server refuses the call with code 1005 and its message.
        assertEquals(1005, error!!.code)
        assertEquals("请先登录", error!!.message)
    }

    @Test
    fun refusedConnectionShowsTheNetworkError() {
        val vm = BuyCoinViewModel()
        var status: RequestStatusBean? = null
        vm.mLoadingStatusLiveData.observeForever { status = it }

        TestBackend.whileDown {
            vm.requestBuyCoinData(1, true)
            idleUntil { status != null }
        }

        // A refused connection ends as status 2 with the network message, not on the error
        // channel.
        assertEquals(RequestStatusBean(2, "请确认网络连接是否正常"), status)
    }

    @Test
    fun exceptionsMapToTheirMessages() {
        // The observer is attached before any value is set, so it gets all three statuses.
        val statuses = UnPeekLiveData<RequestStatusBean>()
        val seen = mutableListOf<RequestStatusBean>()
        statuses.observeForever { seen.add(it) }

        externalExceptionProcess(SocketTimeoutException(), statuses)
        idleUntil { seen.size == 1 }
        externalExceptionProcess(JsonParseException("bad"), statuses, isShowErrorLoaderSir = false)
        idleUntil { seen.size == 2 }
        externalExceptionProcess(IllegalStateException("boom"), statuses)
        idleUntil { seen.size == 3 }

        assertEquals(RequestStatusBean(2, "网络连接超时，请重试"), seen[0])
        // The parse error arrives with status 5, while the timeout status is 2; the message begins
        // with the parse-error text and may carry more after it.
        assertEquals(5, seen[1].status)
        assertTrue(seen[1].message.startsWith("数据解析错误"))
        // For an exception with no mapping, the exception's own toString is appended to the
        // fallback message.
        assertEquals("请求异常,请联系客服：java.lang.IllegalStateException: boom", seen[2].message)
    }
}
