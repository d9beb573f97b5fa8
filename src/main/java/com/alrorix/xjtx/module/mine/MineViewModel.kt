package com.alrorix.xjtx.module.mine

import com.alrorix.xjtx.base.BaseViewModel
import com.alrorix.xjtx.bean.req.ReqPageBean
import com.alrorix.xjtx.bean.resp.RespShortVideoBean
import com.alrorix.xjtx.bean.resp.UserInfoBean
import com.alrorix.xjtx.net.netutils.apiService
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.alrorix.xjtx.utils.ext.request
import com.alrorix.xjtx.utils.ext.requestAndExtendData

class MineViewModel : BaseViewModel() {
    /**
     * Kept private so only this model posts; views observe through infoData.
     */
    private val mUserData by lazy { UnPeekLiveData<UserInfoBean>() }
    private val mShortVideoList by lazy { UnPeekLiveData<RespShortVideoBean>() }
    var mPage = 1
    val infoData: UnPeekLiveData<UserInfoBean>
        get() = mUserData

    val shortVideoListData: UnPeekLiveData<RespShortVideoBean>
        get() = mShortVideoList

    fun requestUserInfo() {

        request(mUserData, { apiService.myPageMain() })


    }


    fun requestShortVideoData(type: Int, isRefresh: Boolean = true, isShowLoading: Boolean = false) {
        // A refresh restarts from page 1, so the page sent with the result lets observers replace
        // the list instead of appending. mPage moves only once the request has succeeded, so a
        // failed load-more asks for the same page again.
        val page = if (isRefresh) 1 else mPage + 1

        // the requested page travels with the result as extend data
        requestAndExtendData(mShortVideoList, {
            // Type 1 loads the collect list; any other value loads the like list.
            (if (type == 1) {
                apiService.userCollectList(ReqPageBean(page))
            } else {
                apiService.userLikeList(ReqPageBean(page))
            }).also { mPage = page }

        }, isShowLoading, null, page)
    }

}
