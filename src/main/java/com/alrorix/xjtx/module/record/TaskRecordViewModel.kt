package com.alrorix.xjtx.module.record

import com.alrorix.xjtx.base.BaseViewModel
import com.alrorix.xjtx.bean.req.ReqPageBean
import com.alrorix.xjtx.bean.resp.RespTaskRecordBean
import com.alrorix.xjtx.net.netutils.apiService
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.alrorix.xjtx.utils.ext.requestAndExtendData

class TaskRecordViewModel : BaseViewModel() {

    private val mData by lazy { UnPeekLiveData<RespTaskRecordBean>() }

    val data: UnPeekLiveData<RespTaskRecordBean>
        get() = mData

    /**
     * Pages are 1-based; holds the page of the latest request.
     */
    private var mPage = 1
    /**
     * A refresh restarts at page 1; otherwise the next page is requested, so three load-more calls
     * after a refresh ask for pages 2, 3 and 4. mPage moves only once a request has succeeded, so a
     * failed load-more asks for the same page again.
     */
    fun requestTaskRecord(isRefresh: Boolean) {
        val page = if (isRefresh) 1 else mPage + 1

        // The requested page number travels with the result as extend data
        requestAndExtendData(
            mData,
            {
                apiService.getUserRewardList(
                    ReqPageBean(page)
                ).also { mPage = page }
            },
            false,
            null,
            page
        )
    }
}
