/*
 * Holds the test-login result. requestTempLogin builds an "account"/"password" map body for
 * tempLogin and hands the call and mToken to request, and TempLoginDialogFragment observes the
 * outcome through tokenData.
 */
package com.alrorix.xjtx.login

import com.alrorix.xjtx.base.BaseViewModel
import com.alrorix.xjtx.net.netutils.apiService
import com.alrorix.xjtx.utils.ext.request
import com.kunminx.architecture.ui.callback.UnPeekLiveData

class LoginViewModel : BaseViewModel() {
    private val mToken by lazy { UnPeekLiveData<String>() }
    val tokenData: UnPeekLiveData<String>
        get() = mToken

    fun requestTempLogin(account: String, password: String) {
        request(mToken, { apiService.tempLogin(mapOf("account" to account, "password" to password)) })
    }
}
