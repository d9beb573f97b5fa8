/*
 * Wraps a suspending request so a view model gets loading-dialog toggles, a parsed result and
 * error routing in one call. The outer runCatching covers the dialog show and block. Its success
 * path decrypts and parses the response data into the reified type, then posts a success status.
 * Its failure path splits server errors from everything else. Once the dialog has been shown, it
 * is dismissed on both paths.
 */
package com.alrorix.xjtx.utils.ext

import androidx.lifecycle.MutableLiveData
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
 * Runs block, decrypts and parses its data into the caller's type T, and posts it with
 * extendData attached. Server errors (ResponseErrorException) go to fail if given, else to
 * mBaseErrorLiveData; other exceptions go to externalExceptionProcess.
 */
suspend inline fun <reified T : ResponseExtendDataClass> CoroutineScope.requestAndExtendDataBody(
    isShowLoadingDialog: Boolean,
    model: BaseViewModel,
    block: suspend CoroutineScope.() -> BaseResponse,
    liveData: MutableLiveData<T>,
    extendData: Array<out Any>,
    isShowErrorLoaderSir: Boolean,
    noinline fail: ((ErrorDataBean) -> Unit)?
) {

    // The show post sits inside runCatching, so the failure branch below still dismisses the
    // dialog even if block throws right after it.
    runCatching {
        // 是否显示loading对话框
        if (isShowLoadingDialog) {
            model.mLoadingDialogStatusLiveData.postValue(SHOW_LOADING_DIALOG)
        }
        block()
    }.onSuccess {
        // A second runCatching keeps decrypt or Gson failures apart from request failures; these
        // go to externalExceptionProcess without isShowErrorLoaderSir.
        runCatching {
            liveData.postValue(
                GsonUtils.gson.fromJson(
                    decrypt(it.data),
                    T::class.java
                ).apply {
                    // The spread builds a fresh array, so the posted result does not share the
                    // caller's array, whereas the error beans below take extendData as passed.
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
            externalExceptionProcess(it, model.mLoadingStatusLiveData, isShowErrorLoaderSir)
        }
    }
}
