/*
 * Loads the address list and the area list, and submits address edits and deletions, each in a
 * coroutine on Dispatchers.IO that turns the server reply into LiveData events. Every request
 * follows the same chain: it calls apiService, decrypts the reply's data field, and parses it with
 * Gson into a bean. That bean is posted to its own LiveData, and a REQUEST_SUCCESS status goes to
 * the shared loading status from BaseViewModel. A ResponseErrorException becomes an ErrorDataBean,
 * and any other failure goes to externalExceptionProcess. Only edit and delete also drive the
 * shared loading dialog.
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
import com.alrorix.xjtx.bean.req.ReqAddressEditBean
import com.alrorix.xjtx.bean.req.ReqChangeAddressBean
import com.alrorix.xjtx.bean.resp.ListBean
import com.alrorix.xjtx.bean.resp.RespAddressListBean
import com.alrorix.xjtx.bean.resp.RespAreaListBean
import com.alrorix.xjtx.net.netutils.ResponseErrorException
import com.alrorix.xjtx.net.netutils.apiService
import com.alrorix.xjtx.utils.GsonUtils
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.alrorix.xjtx.utils.decrypt
import com.alrorix.xjtx.utils.ext.externalExceptionProcess
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AddressViewModel : BaseViewModel() {

    /**
     * Each backing LiveData is created on first access through lazy, and its public getter below
     * returns this same instance.
     */
    private val mAddressListData by lazy {
        UnPeekLiveData<RespAddressListBean>()
    }

    private val mAreaListData by lazy {
        UnPeekLiveData<RespAreaListBean>()
    }

    private val mEditData by lazy {
        UnPeekLiveData<ListBean>()
    }

    /**
     * Edit and delete have their own error streams, while the two list requests report server
     * errors on the shared mBaseErrorLiveData.
     */
    private val mEditError by lazy {
        UnPeekLiveData<ErrorDataBean>()
    }

    private val mDelData by lazy {
        UnPeekLiveData<Unit>()
    }

    private val mDelError by lazy {
        UnPeekLiveData<ErrorDataBean>()
    }

    val addressListData: UnPeekLiveData<RespAddressListBean>
        get() = mAddressListData

    val areaListData: UnPeekLiveData<RespAreaListBean>
        get() = mAreaListData

    val editData: UnPeekLiveData<ListBean>
        get() = mEditData

    val editError: UnPeekLiveData<ErrorDataBean>
        get() = mEditError

    val delData: UnPeekLiveData<Unit>
        get() = mDelData

    val delError: UnPeekLiveData<ErrorDataBean>
        get() = mDelError

    /**
     * No loading dialog is shown here, so the screen learns the outcome only through
     * addressListData or the shared status and error LiveData.
     */
    fun requestAddressList() {
        viewModelScope.launch(Dispatchers.IO) {
            // The outer runCatching covers only the network call, so its onFailure means there is
            // no reply body to parse.
            runCatching {
                apiService.addressList()
            }.onSuccess { httpRespDto ->
                runCatching {
                    // A decryption or JSON error thrown here is caught by this inner runCatching
                    // and handled in its own onFailure, not the outer one.
                    GsonUtils.gson.fromJson(decrypt(httpRespDto.data), RespAddressListBean::class.java)
                }.onSuccess {
                    // postValue is needed because this runs on an IO thread, and LiveData accepts
                    // setValue only on the main thread.
                    mAddressListData.postValue(it)
                    mLoadingStatusLiveData.postValue(RequestStatusBean(REQUEST_SUCCESS))
                }.onFailure {
                    Log.e("xxx", it.toString())
                    externalExceptionProcess(it, mLoadingStatusLiveData)
                }
            }.onFailure {
                // A ResponseErrorException carries the server's code and message, which are
                // forwarded unchanged in an ErrorDataBean; any other exception is passed to
                // externalExceptionProcess.
                if (it is ResponseErrorException) {
                    LogUtils.e("${it.code}    ${it.errorMessage}")
                    mBaseErrorLiveData.postValue(ErrorDataBean(it.code, it.errorMessage))
                } else {
                    Log.e("xxx", it.toString())
                    externalExceptionProcess(it, mLoadingStatusLiveData)
                }
            }
        }
    }

    /**
     * Follows the same flow as requestAddressList, but parses the reply as RespAreaListBean and
     * posts it to areaListData.
     */
    fun requestAreaList() {
        viewModelScope.launch(Dispatchers.IO) {
            runCatching {
                apiService.addressAreaList()
            }.onSuccess { httpRespDto ->
                runCatching {
                    GsonUtils.gson.fromJson(decrypt(httpRespDto.data), RespAreaListBean::class.java)
                }.onSuccess {
                    mAreaListData.postValue(it)
                    mLoadingStatusLiveData.postValue(RequestStatusBean(REQUEST_SUCCESS))
                }.onFailure {
                    Log.e("xxx", it.toString())
                    externalExceptionProcess(it, mLoadingStatusLiveData)
                }
            }.onFailure {
                if (it is ResponseErrorException) {
                    LogUtils.e("${it.code}    ${it.errorMessage}")
                    mBaseErrorLiveData.postValue(ErrorDataBean(it.code, it.errorMessage))
                } else {
                    Log.e("xxx", it.toString())
                    externalExceptionProcess(it, mLoadingStatusLiveData)
                }
            }
        }
    }

    /**
     * On success the parsed ListBean reaches editData, and a server rejection reaches editError
     * instead of the shared error LiveData.
     */
    fun uploadEditAddress(data: ReqAddressEditBean) {
        viewModelScope.launch(Dispatchers.IO) {
            runCatching {
                mLoadingDialogStatusLiveData.postValue(SHOW_LOADING_DIALOG)
                apiService.addressEdit(data)
            }.onSuccess { httpRespDto ->
                runCatching {
                    GsonUtils.gson.fromJson(decrypt(httpRespDto.data), ListBean::class.java)
                }.onSuccess {
                    mEditData.postValue(it)
                    mLoadingStatusLiveData.postValue(RequestStatusBean(REQUEST_SUCCESS))
                }.onFailure {
                    Log.e("xxx", it.toString())
                    externalExceptionProcess(it, mLoadingStatusLiveData)
                }
                // This sits after the inner runCatching, so the dialog is dismissed whether
                // parsing succeeded or failed.
                mLoadingDialogStatusLiveData.postValue(DISMISS_LOADING_DIALOG)
            }.onFailure {
                // The dialog is dismissed before either failure branch runs, so it closes for
                // server errors and for other exceptions alike.
                mLoadingDialogStatusLiveData.postValue(DISMISS_LOADING_DIALOG)
                if (it is ResponseErrorException) {
                    mEditError.postValue(ErrorDataBean(it.code, it.errorMessage))
                } else {
                    Log.e("xxx", it.toString())
                    externalExceptionProcess(it, mLoadingStatusLiveData)
                }
            }
        }
    }

    /**
     * Sends ReqChangeAddressBean through apiService.addressDel and reports through delData and
     * delError, with the same dialog handling as uploadEditAddress.
     */
    fun uploadDealAddress(data: ReqChangeAddressBean) {
        viewModelScope.launch(Dispatchers.IO) {
            runCatching {
                // Posting SHOW_LOADING_DIALOG inside runCatching means the dialog is requested
                // before the call starts. If the call throws, the onFailure branch still hides it.
                mLoadingDialogStatusLiveData.postValue(SHOW_LOADING_DIALOG)
                apiService.addressDel(data)
            }.onSuccess { httpRespDto ->
                runCatching {
                    // The reply is parsed to Unit, so delData carries no payload, and its posting
                    // is the signal that the call succeeded.
                    GsonUtils.gson.fromJson(decrypt(httpRespDto.data), Unit::class.java)
                }.onSuccess {
                    mDelData.postValue(it)
                    mLoadingStatusLiveData.postValue(RequestStatusBean(REQUEST_SUCCESS))
                }.onFailure {
                    Log.e("xxx", it.toString())
                    externalExceptionProcess(it, mLoadingStatusLiveData)
                }
                mLoadingDialogStatusLiveData.postValue(DISMISS_LOADING_DIALOG)
            }.onFailure {
                mLoadingDialogStatusLiveData.postValue(DISMISS_LOADING_DIALOG)
                if (it is ResponseErrorException) {
                    mDelError.postValue(ErrorDataBean(it.code, it.errorMessage))
                } else {
                    Log.e("xxx", it.toString())
                    externalExceptionProcess(it, mLoadingStatusLiveData)
                }
            }
        }
    }
}
