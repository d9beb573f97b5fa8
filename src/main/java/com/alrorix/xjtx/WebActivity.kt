/*
 * Shows one web page. open puts the url into the "url" extra. initView switches the LoadSir state
 * to content, enables JavaScript and DOM storage, loads that url and copies the page title into
 * the top bar once each page finishes. The back button finishes the activity, and onDestroy
 * releases the WebView.
 */
package com.alrorix.xjtx

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.webkit.WebView
import android.webkit.WebViewClient
import com.alrorix.xjtx.base.BaseActivity
import com.alrorix.xjtx.databinding.ActivityWebBinding
import com.alrorix.xjtx.utils.singleClick

/**
 * 网页：显示传入的 url
 */
class WebActivity : BaseActivity<ActivityWebBinding>(ActivityWebBinding::inflate) {

    companion object {
        fun open(context: Context, url: String) {
            context.startActivity(Intent(context, WebActivity::class.java).putExtra("url", url))
        }
    }

    override fun initView() {
        // Posting defers showSuccess until initView and the rest of the current main-thread work
        // have returned.
        Handler(mainLooper).post {
            mLoadSir?.showSuccess()
        }
        mActivityBinding.webView.apply {
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView, url: String?) {
                    // Runs for every finished page, so navigating inside the WebView updates the
                    // title too; a null title shows as empty text.
                    mActivityBinding.topViewLayout.topViewTvTitle.text = view.title ?: ""
                }
            }
            loadUrl(intent.getStringExtra("url") ?: "")
        }
    }

    override fun initListener() {
        mActivityBinding.topViewLayout.topViewIvBack.singleClick {
            finish()
        }
    }

    override fun initLiveDataObserver() {
    }

    override fun onDestroy() {
        mActivityBinding.webView.destroy()
        super.onDestroy()
    }
}
