/*
 * Base ViewModel exposing lazily created UnPeekLiveData channels for errors, loading-dialog state
 * and request status, plus an Application reference that callers assign.
 */
package com.alrorix.xjtx.base

import android.app.Application
import androidx.lifecycle.ViewModel
import com.kunminx.architecture.ui.callback.UnPeekLiveData

open class BaseViewModel : ViewModel() {

    /**
     * Must be assigned before first read, or Kotlin throws UninitializedPropertyAccessException.
     */
    lateinit var application: Application

    val mBaseErrorLiveData: UnPeekLiveData<ErrorDataBean> by lazy {
        UnPeekLiveData.Builder<ErrorDataBean>().create()
    }

    val mCustomErrorLiveData: UnPeekLiveData<ErrorDataBean> by lazy {
        UnPeekLiveData<ErrorDataBean>()
    }

    fun getCustomErrorLiveData(): UnPeekLiveData<ErrorDataBean> {
        return mCustomErrorLiveData
    }


    val mLoadingDialogStatusLiveData: UnPeekLiveData<Int> by lazy {
        UnPeekLiveData.Builder<Int>().create()
    }

    val mLoadingStatusLiveData: UnPeekLiveData<RequestStatusBean> by lazy {
        UnPeekLiveData.Builder<RequestStatusBean>().create()
    }

}
