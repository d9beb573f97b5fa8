/*
 * Runs a server call in the view model's coroutine scope, decrypts the response's data and parses
 * it into T with Gson, then hands the result to success. The loading dialog's show and dismiss,
 * the success status and any errors are posted to the view model's LiveData fields.
 */
package com.alrorix.xjtx.utils.ext

import android.util.Log
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.LogUtils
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
import kotlinx.coroutines.launch

inline fun <reified T> BaseViewModel.request(
    isShowLoadingDialog: Boolean,
    crossinline block: suspend CoroutineScope.() -> BaseResponse,
    crossinline success: (T) -> Unit,
    noinline fail: ((ErrorDataBean) -> Unit)? = null

) {
    val model = this
    // The coroutine belongs to viewModelScope, so clearing the view model cancels it; postValue
    // can be called from any thread.
    viewModelScope.launch {
        val request = runCatching {
            if (isShowLoadingDialog){
                model.mLoadingDialogStatusLiveData.postValue(SHOW_LOADING_DIALOG)
            }
            // Any exception from block, including ResponseErrorException, is caught here and
            // handled in request.onFailure below.
            block()
        }


        //当请求执行成功后，执行onSuccess回调中的代码
        request.onSuccess {//it为协同作⽤域函数block(){}的返回值
            // success also runs inside this runCatching, so an exception thrown by the caller's
            // callback is handled like a decrypt or parse error, and REQUEST_SUCCESS is then not
            // posted.
            runCatching {
                //解密data后，通过Gson转成T，出现异常会交给onFailure{}处理
                val data:T=GsonUtils.gson.fromJson(decrypt(it.data), T::class.java)
                //请求成功，执行传递过来的方法
                success(data)
                //请求成功，在mLoadingStatusLiveData中发出成功通知
                model.mLoadingStatusLiveData.postValue(RequestStatusBean(REQUEST_SUCCESS))
            }.onFailure {
                Log.e("xxx", it.toString())
                externalExceptionProcess(it, model.mLoadingStatusLiveData)
            }

            // Reached whether parsing succeeded or failed, so the dialog is dismissed in both
            // cases.
            if (isShowLoadingDialog){
                model.mLoadingDialogStatusLiveData.postValue(DISMISS_LOADING_DIALOG)
            }

        }


        //如果发生异常，会通过onFailure{}闭包传到此处
        request.onFailure {
            if (isShowLoadingDialog){
                model.mLoadingDialogStatusLiveData.postValue(DISMISS_LOADING_DIALOG)
            }
            if (it is ResponseErrorException){
                // When fail is given, invoke returns non-null Unit and the fallback is skipped;
                // the error is logged and posted to mBaseErrorLiveData only when fail is null.
                fail?.invoke(ErrorDataBean(it.code,it.errorMessage))?: kotlin.run {
                    LogUtils.e(it.code.toString() + "    " + it.errorMessage)
                    model.mBaseErrorLiveData.postValue(ErrorDataBean(it.code, it.errorMessage))
                }

            }else {
                //非服务器返回失败，全部算为请求失败，显示异常
                Log.e("xxx", it.toString())
                externalExceptionProcess(it, model.mLoadingStatusLiveData)
            }
        }
    }
}
