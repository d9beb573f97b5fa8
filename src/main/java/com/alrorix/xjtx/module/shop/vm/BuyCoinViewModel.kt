package com.alrorix.xjtx.module.shop.vm

import com.alrorix.xjtx.base.BaseViewModel
import com.alrorix.xjtx.bean.req.ReqChangeType
import com.alrorix.xjtx.bean.resp.RespBuyCoinListBean
import com.alrorix.xjtx.net.netutils.apiService
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.alrorix.xjtx.utils.ext.requestAndExtendData

class BuyCoinViewModel:BaseViewModel() {
    private val mBuyCoinData by lazy { UnPeekLiveData<RespBuyCoinListBean>() }
    val buyCoinData:UnPeekLiveData<RespBuyCoinListBean>
        get() = mBuyCoinData
    var mPage = 1

    fun requestBuyCoinData(changeType:Int,isRefresh:Boolean=false) {
        // Refresh restarts paging from the first page. Otherwise the page after mPage is asked for,
        // so a non-refresh call with mPage at 1 fetches page 2; only isRefresh=true requests page 1.
        // mPage moves only once the request has succeeded, so a failed load asks for it again.
        val page = if (isRefresh) 1 else mPage + 1
        // the requested page is attached to the decrypted result as extend data
        requestAndExtendData(mBuyCoinData, {
            apiService.mallCoinChangeList(ReqChangeType(changeType,page)).also { mPage = page }
        }, false, null, page)
    }
}
