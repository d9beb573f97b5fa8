/*
 * Sets up process-wide state before any activity runs. onCreate stores the application as a global
 * context and builds the bold condensed number typeface. It then configures the utility library,
 * registers the LoadSir page states with loading as the default, sets up the file downloader and
 * installs the refresh layout's default header and footer. Code that reads MyApplication.context
 * or mNumbTypeface depends on onCreate having run first.
 */
package com.alrorix.xjtx

import android.app.Application
import android.content.Context
import android.graphics.Typeface
import com.alrorix.xjtx.utils.callback.EmptyCallback
import com.alrorix.xjtx.utils.callback.ErrorCallback
import com.alrorix.xjtx.utils.callback.LoadingCallback
import com.alrorix.xjtx.utils.callback.TimeoutCallback
import com.blankj.utilcode.util.Utils
import com.kingja.loadsir.core.LoadSir
import com.liulishuo.filedownloader.FileDownloader
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout

class MyApplication : Application() {

    companion object {
        /**
         * Set in onCreate. Reading it before then throws UninitializedPropertyAccessException,
         * which matters for helpers such as DensityUtils.px(dimenId).
         */
        lateinit var context: Context

        /**
         * 数字显示用的字体
         */
        lateinit var mNumbTypeface: Typeface
    }

    override fun onCreate() {
        super.onCreate()
        context = this
        mNumbTypeface = Typeface.create("sans-serif-condensed", Typeface.BOLD)
        // Runs after context is set, so the utility library and everything later in onCreate can
        // already rely on it.
        Utils.init(this)
        // 各页面在数据到达时调用 showSuccess，所以默认先显示加载页
        LoadSir.beginBuilder()
            .addCallback(LoadingCallback())
            .addCallback(ErrorCallback())
            .addCallback(TimeoutCallback())
            .addCallback(EmptyCallback())
            .setDefaultCallback(LoadingCallback::class.java)
            .commit()
        FileDownloader.setup(this)
        // 刷新控件的内核不带头部和底部，没有它们不能下拉刷新和加载更多
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, _ -> ClassicsHeader(context) }
        SmartRefreshLayout.setDefaultRefreshFooterCreator { context, _ -> ClassicsFooter(context) }
    }
}
