/*
 * Runs the same request, parse and error routing as requestAndExtendDataBody, but posts the parsed
 * result into an UnPeekLiveData. There is no isShowErrorLoaderSir flag here, so block and parse
 * failures that are not server errors both reach externalExceptionProcess with only the status
 * live data. When requested, the loading dialog is shown before block and dismissed on both the
 * success and failure paths.
 */
package com.alrorix.xjtx.utils.ext

import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.alrorix.xjtx.base.BaseResponse
import com.alrorix.xjtx.base.BaseViewModel
import com.alrorix.xjtx.base.DISMISS_LOADING_DIALOG
import com.alrorix.xjtx.base.ErrorDataBean
import com.alrorix.xjtx.base.REQUEST_SUCCESS
import com.alrorix.xjtx.base.RequestStatusBean
import com.alrorix.xjtx.base.ResponseExtendDataClass
import com.alrorix.xjtx.base.SHOW_LOADING_DIALOG
import com.alrorix.xjtx.net.netutils.ResponseErrorException
import com.alrorix.xjtx.utils.GsonUtils
import com.alrorix.xjtx.utils.decrypt
import kotlinx.coroutines.CoroutineScope

/**
 * T must be reified because the parsed class is taken from T::class.java at runtime, which is why
 * the function is inline.
 */
suspend inline fun <reified T : ResponseExtendDataClass> CoroutineScope.requestAndExtendDataUnPeekBody(
    isShowLoadingDialog: Boolean,
    model: BaseViewModel,
    block: suspend CoroutineScope.() -> BaseResponse,
    liveData: UnPeekLiveData<T>,
    extendData: Array<out Any>,
    noinline fail: ((ErrorDataBean) -> Unit)?
) {
    runCatching {

        // 是否显示loading对话框
        if (isShowLoadingDialog) {
            model.mLoadingDialogStatusLiveData.postValue(SHOW_LOADING_DIALOG)
        }
        block()
    }.onSuccess {
        runCatching {
            liveData.postValue(
                GsonUtils.gson.fromJson(
                    decrypt(it.data),
                    T::class.java
                ).apply {
                    // Copying through the spread keeps later changes to the caller's array out of
                    // the posted result.
                    this.extendData = arrayOf(*extendData)
                }
            )
        }.onSuccess {
            model.mLoadingStatusLiveData.postValue(RequestStatusBean(REQUEST_SUCCESS))
        }.onFailure {
            externalExceptionProcess(it, model.mLoadingStatusLiveData)
        }
        // 请求成功关闭loading对话框
        if (isShowLoadingDialog) {
            model.mLoadingDialogStatusLiveData.postValue(DISMISS_LOADING_DIALOG)
        }
    }.onFailure {
        // 请求失败关闭loading对话框
        if (isShowLoadingDialog) {
            model.mLoadingDialogStatusLiveData.postValue(DISMISS_LOADING_DIALOG)
        }
        // Only ResponseErrorException carries code and errorMessage; a supplied fail callback
        // takes the error instead of mBaseErrorLiveData.
        if (it is ResponseErrorException) {
            if (fail == null) {
                model.mBaseErrorLiveData.postValue(ErrorDataBean(it.code, it.errorMessage).apply {
                    this.extendData = extendData
                })
            } else {
                fail(ErrorDataBean(it.code, it.errorMessage).apply {
                    this.extendData = extendData
                })
            }
        } else {
            externalExceptionProcess(it, model.mLoadingStatusLiveData)
        }
    }
}
