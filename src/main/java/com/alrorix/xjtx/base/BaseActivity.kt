/*
 * Base for activities built on a ViewBinding: the binding is inflated lazily and set as content,
 * then a LoadSir load service is registered and the subclass hooks run. ViewModels fetched through
 * the helpers get their loading-status LiveData observed, which switches the load service between
 * loading, error and timeout pages. Status values other than those three are ignored. The class
 * also gives DialogFragment helpers that use the given FragmentManager, and it holds the font
 * scale at its default.
 */
package com.alrorix.xjtx.base

import android.content.res.Configuration
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.ToastUtils
import com.kingja.loadsir.callback.Callback
import com.kingja.loadsir.core.LoadService
import com.kingja.loadsir.core.LoadSir
import com.alrorix.xjtx.R
import com.alrorix.xjtx.utils.StatusBarUtils
import com.alrorix.xjtx.utils.callback.ErrorCallback
import com.alrorix.xjtx.utils.callback.LoadingCallback
import com.alrorix.xjtx.utils.callback.TimeoutCallback

/**
 * Activity基类
 */
abstract class BaseActivity<T : ViewBinding>(private val inflate: (LayoutInflater) -> T) :
    AppCompatActivity(), Callback.OnReloadListener {
    /**
     * Built once, on first access. onCreate sets its root as content, so subclasses reuse the same
     * views.
     */
    val mActivityBinding: T by lazy { inflate.invoke(layoutInflater) }

    /**
     * Null until onCreate registers it. While null, error and timeout states fall back to a toast
     * and loading states show nothing.
     */
    var mLoadSir: LoadService<Any>? = null

    /**
     * 获取 ViewModel 并监听其加载状态 LiveData
     */
    inline fun <reified VM : BaseViewModel> getActivityViewModel(): VM {
        val viewModel = viewModels<VM>().value
        // Attaches the loading-status observer before the ViewModel is handed back.
        handleException(viewModel)
        return viewModel
    }

    /**
     * 获取 ViewModel 并监听其加载状态 LiveData
     */
    fun <VM : BaseViewModel> getActivityViewModel(modelClass: Class<VM>): VM {
        // Uses the activity's own ViewModelStore, so repeated calls share one instance that is kept
        // across recreation and cleared when the activity finishes.
        return ViewModelProvider(
            viewModelStore,
            ViewModelProvider.AndroidViewModelFactory(
                application
            )
        )
            .get(modelClass)
            .apply {
                handleException(this)
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //Activity view的包裹类
        setContentView(mActivityBinding.root)
        //注册状态管理布局的目标View
        var targetView: Any? = findViewById<ViewGroup>(R.id.view_id_loadsir_root)
        if (targetView == null) targetView = this
        mLoadSir = LoadSir.getDefault().register(targetView, this)

        StatusBarUtils.setStatusGray(this)
        // The hooks run after mLoadSir is set, so ViewModels obtained inside them can show status
        // pages.
        initView()
        initListener()
        initLiveDataObserver()

        //取消半透明状态栏，由系统绘制状态栏背景
        window?.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window?.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
    }

    /**
     * 初始化视图
     */
    abstract fun initView()

    /**
     * Click 事件绑定等
     */
    abstract fun initListener()

    /**
     * 订阅 UI、数据改变的回调
     */
    abstract fun initLiveDataObserver()

    /**
     * 再执行一次 onResume 中的刷新，用于不经过暂停的状态变化（如登录弹窗登录成功）
     */
    fun resumeRefresh() = onResume()

    /**
     * 在生命周期至少为 STARTED 时显示 DialogFragment
     */
    fun showDialogFragment(
        dialogFragment: DialogFragment,
        fm: FragmentManager = supportFragmentManager
    ) {
        // Waits until the lifecycle is at least STARTED before showing. The tag is the fragment's
        // class name, so dismissDialogFragmentByTag with that name closes it.
        lifecycleScope.launchWhenStarted {
            dialogFragment.show(fm, dialogFragment.javaClass.name)
        }
    }

    /**
     * 使用 Fragment 的 tag 关闭对应的 DialogFragment
     */
    fun dismissDialogFragmentByTag(
        tag: String,
        fm: FragmentManager = supportFragmentManager
    ) {
        // Yields null when no fragment has the tag or it is not a DialogFragment, in which case
        // nothing happens.
        val fragment = fm.findFragmentByTag(tag) as? DialogFragment
        fragment?.dismissAllowingStateLoss()
    }

    /**
     * 关闭所有显式的 Dialog
     */
    fun dismissAllDialogFragment(fm: FragmentManager = supportFragmentManager) {
        // Only BaseDialogFragment and BaseBottomSheetDialogFragment instances are closed; other
        // DialogFragments stay open.
        for (fragment in fm.fragments) {
            (fragment as? BaseDialogFragment<*>)?.run {
                if (isAdded) {
                    dismissAllowingStateLoss()
                }
            }
            (fragment as? BaseBottomSheetDialogFragment<*>)?.run {
                if (isAdded) {
                    dismissAllowingStateLoss()
                }
            }
        }
    }

    /**
     * 是否有 Dialog 正在显示
     */
    fun hasDialogShowing(fm: FragmentManager = supportFragmentManager): Boolean {
        if (fm.fragments.size == 0) {
            return false
        }
        // True if any such fragment is in the manager, whether or not its view is currently
        // visible.
        return fm.fragments.any {
            it is BaseDialogFragment<*> || it is BaseBottomSheetDialogFragment<*>
        }
    }

    /**
     * 指定 tag 的 Dialog 是否正在显示
     */
    fun dialogIsShowing(
        tag: String,
        fm: FragmentManager = supportFragmentManager
    ): Boolean {
        val fragment = fm.findFragmentByTag(tag)
        // isVisible needs the fragment added, not hidden, and its view attached and visible.
        return fragment != null && fragment.isVisible
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        //禁止app字体大小跟随系统字体大小调节
        if (newConfig.fontScale != 1f) {
            // Reading resources runs the getResources override below, which resets the
            // configuration.
            resources
        }
        super.onConfigurationChanged(newConfig)
    }

    override fun getResources(): Resources {
        val resources = super.getResources()
        // Example: with the system font at 1.3, fontScale is 1.3, so a fresh default Configuration
        // (fontScale 1.0) is applied. That object carries defaults for every field, not only
        // fontScale.
        if (resources.configuration.fontScale != 1f) {//非默认值
            val newConfig = Configuration()
            newConfig.setToDefaults()//设置默认
            resources.updateConfiguration(newConfig, resources.displayMetrics)
        }
        return resources
    }

    fun handleException(vm: BaseViewModel) {
        // If the LiveData already has any observer, from this or another owner, it returns at
        // once. This stops repeated calls from adding duplicate observers.
        if(vm.mLoadingStatusLiveData.hasObservers()) return
        vm.mLoadingStatusLiveData.observe(this) { state ->
            when (state.status) {
                REQUEST_LOADING -> {
                    mLoadSir?.showCallback(LoadingCallback::class.java)
                }

                REQUEST_ERROR -> {
                    // return@observe only ends handling of this one emission; later states are
                    // still observed.
                    val loadService = mLoadSir ?: run {
                        ToastUtils.showShort(state.message)
                        return@observe
                    }
                    // The transport writes the state's message into the error page before that
                    // page is shown.
                    loadService.setCallBack(ErrorCallback::class.java) { context, view ->
                        view.findViewById<TextView>(R.id.loading_error_desc_tv).text =
                            state.message
                    }
                    loadService.showCallback(ErrorCallback::class.java)
                }

                REQUEST_TIME_OUT -> {
                    val loadService = mLoadSir ?: run {
                        ToastUtils.showShort(state.message)
                        return@observe
                    }
                    // Same pattern as the error case, using the timeout page's description view.
                    loadService.setCallBack(TimeoutCallback::class.java) { context, view ->
                        view.findViewById<TextView>(R.id.loading_time_out_desc_tv).text =
                            state.message
                    }
                    loadService.showCallback(TimeoutCallback::class.java)
                }
            }
        }
    }

    /**
     * Left empty, so taps on the retry area of status pages do nothing unless a subclass overrides
     * this.
     */
    override fun onReload(v: View?) {
    }
}
