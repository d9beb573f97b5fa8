/*
 * Loads the settings-page configuration on an IO coroutine, decrypts and parses it into
 * RespSettingData, and publishes it through settingData. The outer runCatching covers the request
 * and the inner one covers decrypt plus parse, so each failure reaches its own handler. Loading
 * dialog, status and error updates go to the LiveData fields from BaseViewModel.
 */
package com.alrorix.xjtx.module.setting

import android.util.Log
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.LogUtils
import com.alrorix.xjtx.base.BaseViewModel
import com.alrorix.xjtx.base.DISMISS_LOADING_DIALOG
import com.alrorix.xjtx.base.ErrorDataBean
import com.alrorix.xjtx.base.REQUEST_SUCCESS
import com.alrorix.xjtx.base.RequestStatusBean
import com.alrorix.xjtx.base.SHOW_LOADING_DIALOG
import com.alrorix.xjtx.bean.resp.RespSettingData
import com.alrorix.xjtx.net.netutils.ResponseErrorException
import com.alrorix.xjtx.net.netutils.apiService
import com.alrorix.xjtx.utils.GsonUtils
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.alrorix.xjtx.utils.decrypt
import com.alrorix.xjtx.utils.ext.externalExceptionProcess
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SettingViewModel : BaseViewModel() {

    /**
     * Created on first access; settingData returns this same instance, so observers and posts
     * share one object.
     */
    private val mSettingData by lazy {
        UnPeekLiveData<RespSettingData>()
    }
    val settingData get() = mSettingData

    /**
     * With the default false, the request runs without showing or hiding the loading dialog.
     */
    fun requestSettingData(isLoading: Boolean = false) {
        // Every update uses postValue because this coroutine runs off the main thread.
        viewModelScope.launch(Dispatchers.IO) {
            runCatching {
                // SHOW_LOADING_DIALOG shows the loading dialog and DISMISS_LOADING_DIALOG hides it;
                // every path that shows it also posts DISMISS_LOADING_DIALOG once it ends.
                if (isLoading) mLoadingDialogStatusLiveData.postValue(SHOW_LOADING_DIALOG)
                apiService.myPageConfig()
            }.onSuccess {
                // A payload that fails to decrypt or parse lands here rather than in the outer
                // onFailure, so it goes to externalExceptionProcess and never to
                // mBaseErrorLiveData.
                runCatching {
                    // The response payload arrives encrypted
                    GsonUtils.gson.fromJson(decrypt(it.data), RespSettingData::class.java)
                }.onSuccess {
                    mSettingData.postValue(it)
                    mLoadingStatusLiveData.postValue(RequestStatusBean(REQUEST_SUCCESS))
                }.onFailure {
                    Log.e("xxx", it.toString())
                    externalExceptionProcess(it, mLoadingStatusLiveData)
                }
                // Runs after either parse outcome, so the dialog shown above is hidden on success
                // and on a decode failure.
                if (isLoading) mLoadingDialogStatusLiveData.postValue(DISMISS_LOADING_DIALOG)
            }.onFailure {
                // Hides the dialog first, before the error is routed.
                if (isLoading) mLoadingDialogStatusLiveData.postValue(DISMISS_LOADING_DIALOG)
                when (it) {
                    is ResponseErrorException -> {
                        LogUtils.e("${it.code}    ${it.errorMessage}")
                        mBaseErrorLiveData.postValue(
                            ErrorDataBean(it.code, it.errorMessage)
                        )
                    }
                    else -> {
                        Log.e("xxx", it.toString())
                        externalExceptionProcess(it, mLoadingStatusLiveData)
                    }
                }
            }
        }
    }
}
