/*
 * Wraps the WeChat open SDK as a singleton. It registers the app, sends auth login requests and
 * passes SDK responses on to lifecycle-aware observers. The init block runs once, on first access,
 * using the application context from Utils. Responses arrive only after a component passes an
 * incoming intent to handleIntent, which sends it to onReq or onResp. onResp posts every response
 * into loginResp, not just login responses.
 */
package com.alrorix.xjtx.utils

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.util.Log
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.Utils
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory

object WechatSdkHelper : IWXAPIEventHandler {

    const val APP_ID = "YOUR_WECHAT_APP_ID"

    private val api: IWXAPI

    private val loginResp = MutableLiveData<BaseResp>()

    init {
        api = WXAPIFactory.createWXAPI(Utils.getApp(), APP_ID)
        api.registerApp(APP_ID)
        // When this refresh action arrives, the receiver registers the app with the SDK again.
        ContextCompat.registerReceiver(Utils.getApp(), object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                api.registerApp(APP_ID)
            }
        }, IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"), ContextCompat.RECEIVER_NOT_EXPORTED)
    }

    fun authLogin() {
        val req = SendAuth.Req()
        // The state value comes back in the auth response, so a handler can match the response to
        // this request.
        req.scope = "snsapi_userinfo"
        req.state = "wechat_sdk_demo_test"
        api.sendReq(req)
    }

    /**
     * The observer lives only as long as the owner's lifecycle. Because this is LiveData, a new
     * observer also gets the last posted response.
     */
    fun observerLoginResp(owner: LifecycleOwner, observer: Observer<BaseResp>) {
        this.loginResp.observe(owner, observer)
    }

    fun handleIntent(intent: Intent?) {
        api.handleIntent(intent, this)
    }

    override fun onReq(req: BaseReq) {
        Log.d("TAG", "onReq() called with: req = $req")
    }

    override fun onResp(resp: BaseResp) {
        Log.d("TAG", "onResp() called with: resp = ${resp.errCode} ${resp.errStr}")
        // postValue can be called from any thread. If two responses are posted before the main
        // thread runs, only the later one is delivered.
        loginResp.postValue(resp)
    }
}
