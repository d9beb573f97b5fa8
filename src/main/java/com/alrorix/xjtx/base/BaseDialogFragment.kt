/*
 * Base class for dialog fragments that inflate their view binding through a function passed to the
 * constructor. It holds the binding only between onCreateView and onDestroyView, and calls the
 * subclass's initView and then initListener once the view exists. Helper methods make the window
 * full size or undimmed and stop the user from cancelling the dialog. getDialogViewModel gets a
 * view model scoped to this fragment and attaches toast handlers to its loading-status and error
 * LiveData.
 */
package com.alrorix.xjtx.base

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.ToastUtils
import com.alrorix.xjtx.base.utils.IDialogClickBtnListener

abstract class BaseDialogFragment<VB : ViewBinding>(
    private val inflate: (LayoutInflater, ViewGroup?, Boolean) -> VB
) : DialogFragment() {
    private var _binding: VB? = null
    /**
     * Throws if read before onCreateView or after onDestroyView; use mDialogBindingMaybe where the
     * binding may be absent.
     */
    val mDialogBinding: VB get() = _binding!!
    protected val mDialogBindingMaybe get() = _binding
    var mButtonClickListener: IDialogClickBtnListener? = null
        protected set

    inline fun <reified VM : BaseViewModel> getDialogViewModel(): VM {
        return viewModels<VM>().value.apply {
            handleException(this)
        }
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The title feature must be requested before content is set, so this runs before
        // inflating.
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Passes false for attachToParent because the fragment framework adds the returned root
        // itself.
        _binding = inflate(inflater, container, false)
        return mDialogBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initView runs first, so listeners set in initListener can rely on views prepared there.
        initView()
        initListener()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the binding so it does not outlive the view; later reads of mDialogBinding throw.
        _binding = null
    }

    /**
     * 设置dialog不能被用户取消(用户点击返回键或者点击按钮页面以外区域)
     * @param isCanKeyBack 为false时拦截返回键
     */
    fun cantCloseDialog(isCanKeyBack: Boolean = false) {
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setCancelable(false)
        if (!isCanKeyBack) {
            // Returning true consumes every back-key event, down and up, so back does nothing;
            // other keys pass through.
            dialog?.setOnKeyListener { dialog, keyCode, event ->
                return@setOnKeyListener keyCode == KeyEvent.KEYCODE_BACK
            }
        }
    }

    /**
     * 定义Dialog的按钮点击回调
     */
    fun setOnButtonClickListener(listener: IDialogClickBtnListener) {
        mButtonClickListener = listener
    }

    fun matchParent() {
        dialog?.window?.let {
            val attr = it.attributes
            attr?.width = WindowManager.LayoutParams.MATCH_PARENT
            attr?.height = WindowManager.LayoutParams.MATCH_PARENT
            // Assigning the attributes back is what applies the new width and height to the
            // window.
            it.attributes = attr
        }
    }

    //背景透明
    fun backgroundTransparent() {
        dialog?.window?.let {
            val attr = it.attributes
            attr?.dimAmount = 0.0f
            it.attributes = attr
        }
    }

    /**
     * 定义vm网络请求异常状态
     */
    fun handleException(vm: BaseViewModel) {
        // The hasObservers check keeps repeated calls for the same view model from adding a second
        // observer, which would show each toast twice.
        if (!vm.mLoadingStatusLiveData.hasObservers()) {
            vm.mLoadingStatusLiveData.observe(this) {
                // Any status other than these two is ignored.
                when (it.status) {
                    REQUEST_ERROR -> {
                        Log.e("xxx", "dialog:${it.message}")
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
            vm.mBaseErrorLiveData.observe(this) {
                // An empty message shows no toast.
                if (it.message.isNotEmpty()) {
                    ToastUtils.showShort(it.message)
                }
            }
        }
    }

    abstract fun initListener()
    abstract fun initView()
}
