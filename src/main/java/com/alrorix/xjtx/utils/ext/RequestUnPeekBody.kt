/*
 * Runs a request block and routes its result to a view model's LiveData. On success, the response
 * data is decrypted and parsed by Gson into T and posted to liveData, followed by a success
 * status. A ResponseErrorException becomes an ErrorDataBean. Any other failure goes to
 * externalExceptionProcess. The loading dialog, when requested, is shown before the block and
 * dismissed on both paths.
 */
package com.alrorix.xjtx.utils.ext

import com.blankj.utilcode.util.LogUtils
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.alrorix.xjtx.base.BaseResponse
import com.alrorix.xjtx.base.BaseViewModel
import com.alrorix.xjtx.base.DISMISS_LOADING_DIALOG
import com.alrorix.xjtx.base.ErrorDataBean
import com.alrorix.xjtx.base.REQUEST_SUCCESS
import com.alrorix.xjtx.base.RequestStatusBean
import com.alrorix.xjtx.base.SHOW_LOADING_DIALOG
import com.alrorix.xjtx.net.netutils.ResponseErrorException
import com.alrorix.xjtx.utils.GsonUtils
import com.alrorix.xjtx.utils.decrypt
import kotlinx.coroutines.CoroutineScope

/**
 * 执行请求，成功时解密返回数据并解析后投递给 liveData
 * 失败时按错误类型交给 fail 回调或 ViewModel 的状态 LiveData 处理
 */
suspend inline fun <reified T> CoroutineScope.requestUnPeekBody(
    isShowLoadingDialog: Boolean,
    model: BaseViewModel,
    crossinline block: suspend CoroutineScope.() -> BaseResponse,
    liveData: UnPeekLiveData<T>,
    noinline fail: ((ErrorDataBean) -> Unit)? = null
) {
    kotlin.runCatching {
        //请求体方法
        if (isShowLoadingDialog) model.mLoadingDialogStatusLiveData.postValue(SHOW_LOADING_DIALOG)
        block()
    }.onSuccess { response ->
        kotlin.runCatching {
            // T::class.java works only because T is reified, which requires the function to be
            // inline; generic arguments inside T are still erased here.
            liveData.postValue(GsonUtils.gson.fromJson(decrypt(response.data), T::class.java))
        }.onSuccess {
            //解析成功后更新请求状态
            model.mLoadingStatusLiveData.postValue(RequestStatusBean(REQUEST_SUCCESS))
        }.onFailure { throwable ->
            externalExceptionProcess(
                throwable,
                model.mLoadingStatusLiveData
            )
        }
        // This runs after the parse attempt whether it succeeded or failed, so the dialog is also
        // dismissed when decryption or parsing throws.
        if (isShowLoadingDialog) model.mLoadingDialogStatusLiveData.postValue(DISMISS_LOADING_DIALOG)
    }.onFailure { throwable ->
        if (isShowLoadingDialog) model.mLoadingDialogStatusLiveData.postValue(DISMISS_LOADING_DIALOG)
        if (throwable is ResponseErrorException) {
            // When fail is given, the error goes only to that callback, and mBaseErrorLiveData is
            // not posted.
            if (fail == null) {
                LogUtils.e("${throwable.code}    ${throwable.errorMessage}")
                model.mBaseErrorLiveData.postValue(
                    ErrorDataBean(
                        throwable.code,
                        throwable.errorMessage
                    )
                )
            } else {
                fail(ErrorDataBean(throwable.code, throwable.errorMessage))
            }
        } else {
            // Throwables that are not ResponseErrorException, including any thrown by block
            // itself, are handled by the shared status handler.
            externalExceptionProcess(throwable, model.mLoadingStatusLiveData)
        }
    }
}
