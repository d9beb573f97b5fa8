/*
 * Base class for bottom-sheet dialog fragments that inflates a ViewBinding through the function
 * passed to the constructor and keeps it only between onCreateView and onDestroyView. Once the
 * view exists it expands the sheet, turns off dragging, then calls the subclass hooks initView and
 * initListener in that order. Its helpers change the dialog window or sheet behavior.
 * handleException makes the fragment show the loading-status and error messages that a ViewModel
 * posts.
 */
package com.alrorix.xjtx.base

import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.viewModels
import com.blankj.utilcode.util.ToastUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.alrorix.xjtx.R
import com.alrorix.xjtx.base.utils.IDialogClickBtnListener
import androidx.viewbinding.ViewBinding

/**
 * desc:   BottomSheetDialogFragment基类
 */
abstract class BaseBottomSheetDialogFragment<VB : ViewBinding>(private val inflate: (LayoutInflater, ViewGroup?, Boolean) -> VB) :
        BottomSheetDialogFragment() {

    /**
     * Non-null only from onCreateView until onDestroyView, so reading mDialogBinding outside that
     * window throws.
     */
    private var _binding: VB? = null

    /**
     * ViewBinding对象在[onDestroyView]中会被置空
     * 所以加入此属性，方便使用ViewBinding对象
     */
    protected val mDialogBinding get() = _binding!!

    /**
     * 可能为null的ViewBinding对象，在[onDestroyView]执行后使用不会崩溃
     */
    protected val mDialogBindingMaybe get() = _binding

    //接口回调监听
    var mButtonClickListener: IDialogClickBtnListener? = null
        /**
         * The setter is protected, so outside callers register through setOnButtonClickListener.
         */
        protected set


    /**
     * 初始化ViewModel
     */
    inline fun <reified VM : BaseViewModel> getDialogViewModel(): VM {
        // The viewModels delegate is scoped to this fragment, and passing the model to
        // handleException creates it at once.
        val model: VM by viewModels()
        //添加UI状态回调事件
        handleException(model)
        return model
    }

    abstract fun initView()

    abstract fun initListener()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only takes effect before the dialog is built, which is why it runs here in
        // onCreate.
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogStyle)
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?,
    ): View? {
        // attachToParent is false because the fragment adds the returned root to the container
        // itself.
        _binding = inflate(inflater, container, false)
        return mDialogBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        //展开且不可拖动
        dialog?.let {
            if (it is BottomSheetDialog) {
                it.behavior.state = BottomSheetBehavior.STATE_EXPANDED
                it.behavior.isDraggable = false
            }
        }
        // initView runs before initListener, so listeners can rely on views that initView has
        // already configured.
        initView()
        initListener()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        //内存泄漏 防护
        _binding = null
    }

    /**
     * 不需要关闭的弹窗
     */
    fun cantCloseDialog(isCanKeyBack: Boolean = false) {
        // If the dialog has not been created yet, this does nothing, as do the other dialog
        // helpers.
        dialog?.run {
            setCanceledOnTouchOutside(false)
            setCancelable(false)
            if (isCanKeyBack) {
                return
            }
            // Returning true for the back key consumes it, while other keys return false and are
            // handled as usual. With isCanKeyBack true, no listener is installed.
            setOnKeyListener { _, keyCode, _ -> keyCode == KeyEvent.KEYCODE_BACK }
        }
    }

    //设置按钮点击事件
    fun setOnButtonClickListener(listener: IDialogClickBtnListener) {
        mButtonClickListener = listener
    }

    /**
     * 设置宽高
     */
    fun matchParent() {
        dialog?.window?.let {
            // The attributes are assigned back to the window so that it applies the changed layout
            // params.
            it.attributes = it.attributes?.also { lp ->
                lp.width = WindowManager.LayoutParams.MATCH_PARENT
                lp.height = WindowManager.LayoutParams.MATCH_PARENT
            }
        }
    }

    /**
     * 背景透明
     */
    fun backgroundTransparent() {
        dialog?.window?.let {
            it.attributes = it.attributes?.also { lp ->
                lp.dimAmount = 0f
            }
        }
    }

    /**
     * 取消滚动关闭
     */
    fun cancelScrollDismiss() {
        dialog?.let {
            if (it is BottomSheetDialog) {
                it.behavior.isHideable = false
            }
        }
    }

    /**
     * 设置最大高度
     */
    fun setMaxHeight(height: Int) {
        dialog?.let {
            if (it is BottomSheetDialog) {
                it.behavior.setMaxHeight(height)
            }
        }
    }

    /**
     * 统一处理加载状态与错误提示
     */
    fun handleException(vm: BaseViewModel) {
        // The observer is only added if the LiveData has none, including observers from other
        // owners, so handling the same ViewModel twice does not toast twice.
        if (!vm.mLoadingStatusLiveData.hasObservers()) {
            vm.mLoadingStatusLiveData.observe(this@BaseBottomSheetDialogFragment) {
                // Only error and timeout statuses show a toast, and any other status is ignored.
                when (it.status) {
                    REQUEST_ERROR -> {
                        Log.e("xxx", "dialog:" + it.message)
                        ToastUtils.showShort(it.message)
                    }
                    REQUEST_TIME_OUT -> {
                        Log.e("xxx", it.message)
                        ToastUtils.showShort(it.message)
                    }
                }
            }
        }
        if (!vm.mBaseErrorLiveData.hasObservers()) {
            vm.mBaseErrorLiveData.observe(this@BaseBottomSheetDialogFragment) {
                // Errors with an empty message show no toast.
                if (it.message.isNotEmpty()) {
                    ToastUtils.showShort(it.message)
                }
            }
        }
    }
}
