/*
 * Fetches product details, SKU data and a mall-coin figure for the goods detail screen, and
 * reports one other action, each as its own coroutine request against apiService. Every request
 * follows the same steps: an optional loading dialog is shown, the call is made, the response's
 * data field is decrypted and parsed with Gson, and the result is posted to that request's
 * LiveData along with a success status. Server-reported errors (ResponseErrorException) become an
 * ErrorDataBean on the base error LiveData. Any other failure, including a parse failure, goes to
 * externalExceptionProcess. The dialog, status and error LiveData all come from BaseViewModel and
 * are shared by every request here.
 */
package com.alrorix.xjtx.module.shop.vm

import android.util.Log
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.LogUtils
import com.alrorix.xjtx.base.BaseViewModel
import com.alrorix.xjtx.base.DISMISS_LOADING_DIALOG
import com.alrorix.xjtx.base.ErrorDataBean
import com.alrorix.xjtx.base.REQUEST_SUCCESS
import com.alrorix.xjtx.base.RequestStatusBean
import com.alrorix.xjtx.base.SHOW_LOADING_DIALOG
import com.alrorix.xjtx.bean.req.ReqGoodsDetailBean
import com.alrorix.xjtx.bean.resp.RespFindMallCoinData
import com.alrorix.xjtx.bean.resp.RespGoodsDetailData
import com.alrorix.xjtx.net.netutils.ResponseErrorException
import com.alrorix.xjtx.net.netutils.apiService
import com.alrorix.xjtx.utils.GsonUtils
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.alrorix.xjtx.utils.decrypt
import com.alrorix.xjtx.utils.ext.externalExceptionProcess
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class GoodsDetailViewModel : BaseViewModel() {

    /**
     * Goods detail and SKU results have the same type but use separate LiveData, so each result
     * reaches only the observers of its own request.
     */
    private val mGoodsDetailData by lazy { UnPeekLiveData<RespGoodsDetailData>() }
    private val mGetSkuData by lazy { UnPeekLiveData<RespGoodsDetailData>() }

    private val mFindMallCoinData by lazy { UnPeekLiveData<RespFindMallCoinData>() }
    /**
     * Only uploadFindGoods writes to this, and this class exposes no getter for it.
     */
    private val mUpData by lazy { UnPeekLiveData<Unit>() }


    /**
     * These read-only views return the same lazily created instances that the request methods post
     * to.
     */
    val skuListData: UnPeekLiveData<RespGoodsDetailData> get() = mGetSkuData
    val goodsDetailData: UnPeekLiveData<RespGoodsDetailData> get() = mGoodsDetailData
    val findMallCoinData: UnPeekLiveData<RespFindMallCoinData> get() = mFindMallCoinData

    /**
     * Loads details for goodsId into goodsDetailData, and shows the loading dialog only when
     * isShowLoading is true.
     */
    fun requestGoodsDetail(goodsId: Int, isShowLoading: Boolean = false) {
        // The target LiveData is captured before launch, so the coroutine body posts to a fixed
        // instance.
        val liveData = mGoodsDetailData
        // The work runs on the IO dispatcher, so every LiveData update below uses postValue, which
        // is safe to call off the main thread.
        viewModelScope.launch(Dispatchers.IO) {
            val result = kotlin.runCatching {
                if (isShowLoading) {
                    // This post is inside runCatching, so if it throws, the request is skipped and
                    // the close in onFailure still runs.
                    mLoadingDialogStatusLiveData.postValue(SHOW_LOADING_DIALOG)
                }
                // A network or server error thrown here lands in onFailure, not in the parse
                // handling below.
                apiService.mallGoodsDetail(ReqGoodsDetailBean(goodsId))
            }
            // onSuccess and onFailure are called on the same Result, so only one of the two bodies
            // runs for a given request.
            result.onSuccess {
                val dataResult =
                    kotlin.runCatching {
                        // Decrypting and parsing have their own runCatching, so a bad payload is
                        // handled here as a parse failure and never reaches onFailure.
                        GsonUtils.gson.fromJson(
                            decrypt(it.data),
                            RespGoodsDetailData::class.java
                        )
                    }
                // Only a successful parse posts data and RequestStatusBean(REQUEST_SUCCESS). A failed
                // parse leaves the previous value in the LiveData.
                if (dataResult.isSuccess) {
                    liveData.postValue(dataResult.getOrNull())
                    mLoadingStatusLiveData.postValue(RequestStatusBean(REQUEST_SUCCESS))
                }
                // A parse failure is logged and passed to externalExceptionProcess together with
                // the request status LiveData.
                dataResult.exceptionOrNull()?.run {
                    Log.e("xxx", this.toString())
                    externalExceptionProcess(this, mLoadingStatusLiveData)
                }
                // The dialog is closed here whether or not parsing succeeded.
                if (isShowLoading) {
                    mLoadingDialogStatusLiveData.postValue(DISMISS_LOADING_DIALOG)
                }
            }
            result.onFailure {
                // A ResponseErrorException carries a server code and message. It is sent to
                // mBaseErrorLiveData as an ErrorDataBean, and nothing is posted to the request
                // status LiveData.
                if (it is ResponseErrorException) {
                    if (isShowLoading) {
                        mLoadingDialogStatusLiveData.postValue(DISMISS_LOADING_DIALOG)
                    }
                    val errorData = ErrorDataBean(it.code, it.errorMessage)
                    LogUtils.e("${it.code}    ${it.errorMessage}")
                    mBaseErrorLiveData.postValue(errorData)
                    return@launch
                } else {
                    // Any other failure, such as an I/O error or an exception from the SHOW post,
                    // is logged and handed to externalExceptionProcess.
                    Log.e("xxx", it.toString())
                    if (isShowLoading) {
                        mLoadingDialogStatusLiveData.postValue(DISMISS_LOADING_DIALOG)
                    }
                    externalExceptionProcess(it, mLoadingStatusLiveData)
                }
            }
        }
    }

    /**
     * Follows the same flow as requestGoodsDetail but posts to skuListData, and every parameter is
     * sent as a string. For example, goodsId 12 with selectCompare "a" becomes {"goodsId": "12",
     * "selectCompare": "a"}.
     */
    fun requestSkuList(goodsId: Int, selectCompare: String, isShowLoading: Boolean) {
        val liveData = mGetSkuData
        viewModelScope.launch(Dispatchers.IO) {
            val result = kotlin.runCatching {
                if (isShowLoading) {
                    mLoadingDialogStatusLiveData.postValue(SHOW_LOADING_DIALOG)
                }
                apiService.requestSkuList(
                    mapOf(
                        "goodsId" to goodsId.toString(),
                        "selectCompare" to selectCompare
                    )
                )
            }
            // Parse handling is identical to requestGoodsDetail: data and a success status are
            // posted only when decrypting and parsing succeed.
            result.onSuccess {
                val dataResult =
                    kotlin.runCatching {
                        GsonUtils.gson.fromJson(
                            decrypt(it.data),
                            RespGoodsDetailData::class.java
                        )
                    }
                if (dataResult.isSuccess) {
                    liveData.postValue(dataResult.getOrNull())
                    mLoadingStatusLiveData.postValue(RequestStatusBean(REQUEST_SUCCESS))
                }
                dataResult.exceptionOrNull()?.run {
                    Log.e("xxx", this.toString())
                    externalExceptionProcess(this, mLoadingStatusLiveData)
                }
                if (isShowLoading) {
                    mLoadingDialogStatusLiveData.postValue(DISMISS_LOADING_DIALOG)
                }
            }
            // Failure routing matches requestGoodsDetail: server errors go to the base error
            // LiveData, and everything else goes to externalExceptionProcess.
            result.onFailure {
                if (it is ResponseErrorException) {
                    if (isShowLoading) {
                        mLoadingDialogStatusLiveData.postValue(DISMISS_LOADING_DIALOG)
                    }
                    val errorData = ErrorDataBean(it.code, it.errorMessage)
                    LogUtils.e("${it.code}    ${it.errorMessage}")
                    mBaseErrorLiveData.postValue(errorData)
                    return@launch
                } else {
                    Log.e("xxx", it.toString())
                    if (isShowLoading) {
                        mLoadingDialogStatusLiveData.postValue(DISMISS_LOADING_DIALOG)
                    }
                    externalExceptionProcess(it, mLoadingStatusLiveData)
                }
            }
        }
    }

    /**
     * Asks the server for the mall-coin result for a money amount and a goods item, then posts the
     * parsed RespFindMallCoinData to findMallCoinData.
     */
    fun requestFindMallCoin(mallMoney:String,goodsId:Int){
        val liveData = mFindMallCoinData
        // Because this is a local false, every dialog branch in this method is skipped and no
        // loading dialog is shown.
        val isShowLoading = false
        viewModelScope.launch(Dispatchers.IO) {
            val result = kotlin.runCatching {
                if (isShowLoading) {
                    mLoadingDialogStatusLiveData.postValue(SHOW_LOADING_DIALOG)
                }
                // mallMoney is sent exactly as given, and goodsId is converted to a string. For
                // example, "9.90" with goodsId 5 becomes {"mallMoney": "9.90", "goodsId": "5"}.
                apiService.findGoodsSendMallCoin(
                    mapOf(
                        "mallMoney" to mallMoney,
                        "goodsId" to goodsId.toString(),
                    )
                )
            }
            result.onSuccess {
                val dataResult =
                    kotlin.runCatching {
                        GsonUtils.gson.fromJson(
                            decrypt(it.data),
                            RespFindMallCoinData::class.java
                        )
                    }
                // When parsing succeeds, findMallCoinData receives the object and the request
                // status gets REQUEST_SUCCESS.
                if (dataResult.isSuccess) {
                    liveData.postValue(dataResult.getOrNull())
                    mLoadingStatusLiveData.postValue(RequestStatusBean(REQUEST_SUCCESS))
                }
                dataResult.exceptionOrNull()?.run {
                    Log.e("xxx", this.toString())
                    externalExceptionProcess(this, mLoadingStatusLiveData)
                }
                if (isShowLoading) {
                    mLoadingDialogStatusLiveData.postValue(DISMISS_LOADING_DIALOG)
                }
            }
            // Errors follow the same two paths as the other requests, with no dialog to close.
            result.onFailure {
                if (it is ResponseErrorException) {
                    if (isShowLoading) {
                        mLoadingDialogStatusLiveData.postValue(DISMISS_LOADING_DIALOG)
                    }
                    val errorData = ErrorDataBean(it.code, it.errorMessage)
                    LogUtils.e("${it.code}    ${it.errorMessage}")
                    mBaseErrorLiveData.postValue(errorData)
                    return@launch
                } else {
                    Log.e("xxx", it.toString())
                    if (isShowLoading) {
                        mLoadingDialogStatusLiveData.postValue(DISMISS_LOADING_DIALOG)
                    }
                    externalExceptionProcess(it, mLoadingStatusLiveData)
                }
            }
        }
    }

    /**
     * Sends the given type to the server without a loading dialog and posts the parsed result to
     * mUpData.
     */
    fun uploadFindGoods(type:Int){
        val liveData = mUpData
        val isShowLoading = false
        viewModelScope.launch(Dispatchers.IO) {
            val result = kotlin.runCatching {
                if (isShowLoading) {
                    mLoadingDialogStatusLiveData.postValue(SHOW_LOADING_DIALOG)
                }
                // Unlike the other requests, this map holds its value as an Int rather than a
                // string.
                apiService.findGoodsUp(
                    mapOf(
                        "type" to type
                    )
                )
            }
            result.onSuccess {
                val dataResult =
                    kotlin.runCatching {
                        GsonUtils.gson.fromJson(
                            decrypt(it.data),
                            Unit::class.java
                        )
                    }
                // Only a successful parse posts to mUpData and marks the request status as
                // REQUEST_SUCCESS.
                if (dataResult.isSuccess) {
                    liveData.postValue(dataResult.getOrNull())
                    mLoadingStatusLiveData.postValue(RequestStatusBean(REQUEST_SUCCESS))
                }
                dataResult.exceptionOrNull()?.run {
                    Log.e("xxx", this.toString())
                    externalExceptionProcess(this, mLoadingStatusLiveData)
                }
                if (isShowLoading) {
                    mLoadingDialogStatusLiveData.postValue(DISMISS_LOADING_DIALOG)
                }
            }
            // A server error reaches the base error LiveData as an ErrorDataBean, and any other
            // failure goes to externalExceptionProcess.
            result.onFailure {
                if (it is ResponseErrorException) {
                    if (isShowLoading) {
                        mLoadingDialogStatusLiveData.postValue(DISMISS_LOADING_DIALOG)
                    }
                    val errorData = ErrorDataBean(it.code, it.errorMessage)
                    LogUtils.e("${it.code}    ${it.errorMessage}")
                    mBaseErrorLiveData.postValue(errorData)
                    return@launch
                } else {
                    Log.e("xxx", it.toString())
                    if (isShowLoading) {
                        mLoadingDialogStatusLiveData.postValue(DISMISS_LOADING_DIALOG)
                    }
                    externalExceptionProcess(it, mLoadingStatusLiveData)
                }
            }
        }
    }
}
