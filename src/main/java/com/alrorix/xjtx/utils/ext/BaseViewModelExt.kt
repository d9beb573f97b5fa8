/*
 * Extension helpers launch `BaseViewModel` network work on `viewModelScope` and route the outcomes
 * into the view model's LiveData channels. `launchSync` and `launchUI` only pick a dispatcher for
 * a block. The `request` variants launch on `Dispatchers.IO` and hand their arguments to the
 * request helpers. `requestNoFilter` handles its own results: it posts loading-dialog state,
 * delivers the raw value and sorts failures into `fail`, `mBaseErrorLiveData` or
 * `externalExceptionProcess`. Every delivery uses `postValue`, because all of this runs off the
 * main thread.
 */
package com.alrorix.xjtx.utils.ext

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.LogUtils
import com.google.gson.JsonParseException
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.alrorix.xjtx.base.BaseResponse
import com.alrorix.xjtx.base.BaseViewModel
import com.alrorix.xjtx.base.DISMISS_LOADING_DIALOG
import com.alrorix.xjtx.base.ErrorDataBean
import com.alrorix.xjtx.base.REQUEST_ERROR
import com.alrorix.xjtx.base.REQUEST_ERROR_ONLY_SHOW_TOAST
import com.alrorix.xjtx.base.REQUEST_SUCCESS
import com.alrorix.xjtx.base.RequestStatusBean
import com.alrorix.xjtx.base.ResponseExtendDataClass
import com.alrorix.xjtx.base.SHOW_LOADING_DIALOG
import com.alrorix.xjtx.net.netutils.ResponseErrorException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * 协程统一异常处理，打印捕获到的异常
 */
val errorHandler = CoroutineExceptionHandler { _, throwable ->
    LogUtils.e(
        "捕获到的异常为+" + throwable.message + "   " + throwable + "  " + throwable + "}"
    )
}
/**
 * Returns at once without waiting. The block runs on `Dispatchers.IO` inside `viewModelScope`, so
 * it is cancelled when the view model is cleared, and the launched `Job` is discarded.
 */
fun BaseViewModel.launchSync(block:suspend CoroutineScope.()->Unit){
    this.viewModelScope.launch (Dispatchers.IO){
        block()
    }
}
/**
 * Same as `launchSync`, but the block runs on `Dispatchers.Main`, where LiveData can be updated
 * directly.
 */
fun BaseViewModel.launchUI(block:suspend CoroutineScope.()->Unit){
    this.viewModelScope.launch (Dispatchers.Main){
        block()
    }
}

    /**
     * 协程异常处理反馈
     */
     fun   externalExceptionProcess (throwable:Throwable,loadingStatusLiveData:UnPeekLiveData<RequestStatusBean>,isShowErrorLoaderSir:Boolean=true){
        var failReason = "请求异常,请联系客服："+throwable

        // Picks the user message from the exception type. For example, an `UnknownHostException`
        // from a failed DNS lookup yields the connectivity message. Any unlisted type falls to the
        // generic text with the throwable's `toString` appended.
        if(throwable is   SocketTimeoutException){
            failReason = "网络连接超时，请重试"
        }else if(throwable is ConnectException|| throwable is UnknownHostException){
            failReason = "请确认网络连接是否正常"
        } else if (throwable is JsonParseException){
            failReason = "数据解析错误，请联系客服:"+throwable
        }else{
            failReason = "请求异常,请联系客服："+throwable
        }
        //异常结束加载动画loading
        var  requestStatusBean:RequestStatusBean
        // REQUEST_ERROR_ONLY_SHOW_TOAST ends loading without switching the page layout, while
        // REQUEST_ERROR lets the page swap to its error view with a refresh entry, as chosen by
        // isShowErrorLoaderSir.
        requestStatusBean =
            if (!isShowErrorLoaderSir){
                RequestStatusBean(REQUEST_ERROR_ONLY_SHOW_TOAST,failReason)
            }else{
                RequestStatusBean(REQUEST_ERROR,failReason)
            }
        // `postValue` lets this be called from the IO coroutines that use it. Observers receive
        // the status on the main thread.
        loadingStatusLiveData.postValue(requestStatusBean)

    }

 /**
  * Convenience overload in which the success value is posted straight into `liveData`. The
  * returned `Job` lets the caller cancel the request.
  */
 inline fun <reified T> BaseViewModel.request(
     liveData: MutableLiveData<T>,
     noinline block: suspend CoroutineScope.() -> BaseResponse,
     isShowLoadingDialog:Boolean=false,
     noinline fail: ((ErrorDataBean) -> Unit)? = null): Job {
     // 结果直接分发到 liveData
     return request<T>(block, isShowLoadingDialog, fail) { liveData.postValue(it) }
}

 inline fun <reified T> BaseViewModel.request(
     noinline block: suspend CoroutineScope.() -> BaseResponse,
     isShowLoadingDialog:Boolean=false,
     noinline fail: ((ErrorDataBean) -> Unit)? = null,
     crossinline success: (T) -> Unit): Job {
     // The IO launch has no CoroutineExceptionHandler, so anything thrown outside what
     // request catches propagates to viewModelScope rather than to errorHandler.
     return viewModelScope.launch(Dispatchers.IO) {
         // The arguments start with a Boolean, so this resolves to a different `request` overload
         // rather than recursing. `success` is wrapped in a new lambda because, as a `crossinline`
         // parameter, it cannot be passed on as a value.
         request<T>(isShowLoadingDialog, block, { success(it) }, fail)
     }
}

 inline fun <reified T> BaseViewModel.requestUnPeek(
     liveData: UnPeekLiveData<T>,
     noinline block: suspend CoroutineScope.() -> BaseResponse,
     isShowLoadingDialog:Boolean=false,
     noinline fail: ((ErrorDataBean) -> Unit)? = null
 ) {
     // Unlike `request`, no `Job` is returned, so callers cannot cancel this launch.
     // `this@requestUnPeek` passes the view model explicitly, because inside `launch` the receiver
     // `this` is the `CoroutineScope`.
     viewModelScope.launch(Dispatchers.IO) {
         requestUnPeekBody<T>(isShowLoadingDialog, this@requestUnPeek, block, liveData, fail)
     }
}

 /**
  * `T` is reified and bounded by `ResponseExtendDataClass`. The `extendData` varargs reach the
  * body as a single array.
  */
 inline fun <reified T:ResponseExtendDataClass> BaseViewModel.requestAndExtendDataUnPeek(liveData: UnPeekLiveData<T>, noinline block: suspend CoroutineScope.() -> BaseResponse,
                                 isShowLoadingDialog:Boolean=false,
                                 noinline fail: ((ErrorDataBean) -> Unit)? = null,
                                 vararg extendData:Any){
     viewModelScope.launch(Dispatchers.IO) {
         requestAndExtendDataUnPeekBody(isShowLoadingDialog, this@requestAndExtendDataUnPeek, block, liveData, extendData, fail)
     }
}
 /**
  * Here `block` returns `T` itself rather than a `BaseResponse`, so no response wrapper is
  * inspected. Whatever the block returns is posted unchanged.
  */
 fun <T> BaseViewModel.requestNoFilter(
    liveData: MutableLiveData<T>,
    block: suspend CoroutineScope.() -> T,
    isShowLoadingDialog:Boolean=false,
    fail: ((ErrorDataBean) -> Unit)? = null){
        viewModelScope.launch(Dispatchers.IO) {
             // `runCatching` captures any `Throwable` from posting the dialog state or from
             // `block`, so failures are handled below instead of reaching `viewModelScope`.
             val  result   = runCatching {
                 if (isShowLoadingDialog){
                     // SHOW_LOADING_DIALOG opens the loading dialog and DISMISS_LOADING_DIALOG closes
                     // it; both branches below post DISMISS_LOADING_DIALOG, so the dialog is closed on
                     // success and on failure alike.
                     mLoadingDialogStatusLiveData.postValue(SHOW_LOADING_DIALOG)
                 }
                  block()
              }
             result.onSuccess {
                 liveData.postValue(it)
                 if (isShowLoadingDialog){
                     mLoadingDialogStatusLiveData.postValue(DISMISS_LOADING_DIALOG)
                 }
                 // REQUEST_SUCCESS marks a finished request; it is posted even when no loading dialog
                 // was shown.
                 mLoadingStatusLiveData.postValue( RequestStatusBean(REQUEST_SUCCESS))

             }
             result.onFailure {
                 if (isShowLoadingDialog){
                     mLoadingDialogStatusLiveData.postValue(DISMISS_LOADING_DIALOG)
                 }
                 // A `ResponseErrorException` carries a `code` and `errorMessage`. These go to
                 // `fail` when one is supplied, otherwise to `mBaseErrorLiveData`. No loading
                 // status is posted on this path.
                 if(it is ResponseErrorException){
                     if (fail == null){
                         mBaseErrorLiveData.postValue(ErrorDataBean(it.code,it.errorMessage))
                     }else {
                         fail(ErrorDataBean(it.code,it.errorMessage))
                     }
                 }else{
                     // Uses the default `isShowErrorLoaderSir = true`, so `mLoadingStatusLiveData`
                     // receives `REQUEST_ERROR` and the page may switch to its error layout.
                     externalExceptionProcess(it,mLoadingStatusLiveData)
                 }
             }

    }

}
/**
 * @param liveData  view的数据分发器
 * @param block 请求体方法，必须要用suspend 关键字修饰，让其运行在协程中
 * @param isShowLoadingDialog 是否展示加载动画（针对不是默认页面loading动画）
 * @param fail      错误回调
 * @param isShowErrorLoaderSir 是否在发生错误后使布局样式产生变化（loading结束后如果是没有网络可更换界面，提供刷新的入口）
 *这个方法主要为了通过一次请求，多个liveData数据分发的场景提供
 *谁发送数据出去，扩展在liveData中
 */
 inline fun <reified T:ResponseExtendDataClass> BaseViewModel.requestAndExtendData(
                                                                    liveData: MutableLiveData<T>,
                                                                    noinline block: suspend CoroutineScope.() -> BaseResponse,
                                                                    isShowLoadingDialog:Boolean=false,
                                                                    noinline fail: ((ErrorDataBean) -> Unit)? = null,
                                                                    vararg extendData:Any,isShowErrorLoaderSir:Boolean=true){
     // Because `isShowErrorLoaderSir` follows the vararg `extendData`, Kotlin requires callers to
     // pass it by name; otherwise the default `true` applies.
     viewModelScope.launch(Dispatchers.IO) {
         requestAndExtendDataBody(isShowLoadingDialog, this@requestAndExtendData, block, liveData, extendData, isShowErrorLoaderSir, fail)
     }
}
