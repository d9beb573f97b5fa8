/*
 * Backs the mall page with three result streams: main page data, goods list pages and goods list
 * failures. requestGoodList works out which page to ask for and tags the result with that page
 * number. It advances mPage only after the call returns, so a failed load-more leaves the counter
 * unchanged and the next attempt asks for the same page.
 */
package com.alrorix.xjtx.module.shop.vm

import com.alrorix.xjtx.base.BaseViewModel
import com.alrorix.xjtx.base.ErrorDataBean
import com.alrorix.xjtx.bean.req.ReqGoodsListBean
import com.alrorix.xjtx.bean.resp.RespGoodsListBean
import com.alrorix.xjtx.bean.resp.RespMallMainDataBean
import com.alrorix.xjtx.net.netutils.apiService
import com.alrorix.xjtx.utils.ext.request
import com.alrorix.xjtx.utils.ext.requestAndExtendData
import com.kunminx.architecture.ui.callback.UnPeekLiveData

class MallShopViewModel : BaseViewModel() {
    private val mMallMainData by lazy { UnPeekLiveData<RespMallMainDataBean>() }
    private val mGoodListData by lazy { UnPeekLiveData<RespGoodsListBean>() }
    private val mGoodListError by lazy { UnPeekLiveData<ErrorDataBean>() }

    val mallMainData: UnPeekLiveData<RespMallMainDataBean>
        get() = mMallMainData
    val goodListData: UnPeekLiveData<RespGoodsListBean>
        get() = mGoodListData
    val goodListError: UnPeekLiveData<ErrorDataBean>
        get() = mGoodListError
    /**
     * Public and mutable. It holds the last page that loaded, and load-more builds on it.
     */
    var mPage = 1

    fun requestMallMainData() {
        request(mMallMainData, { apiService.mallMainData() })
    }

    /**
     * 刷新从第 1 页开始，加载更多请求下一页；请求的页码作为扩展数据随结果返回，请求成功后才记为当前页
     */
    fun requestGoodList(categoryId: Int, isRefresh: Boolean = true) {
        // Example: with mPage at 3, a refresh asks for page 1 and a load-more asks for page 4.
        val page = if (isRefresh) 1 else mPage + 1
        requestAndExtendData(mGoodListData, {
            // The also block runs only when mallGoodsList returns normally. A non-200 response
            // throws from the converter and skips it.
            apiService.mallGoodsList(ReqGoodsListBean(categoryId, page)).also { mPage = page }
        }, fail = { mGoodListError.postValue(it) }, extendData = arrayOf(page))
    }
}
