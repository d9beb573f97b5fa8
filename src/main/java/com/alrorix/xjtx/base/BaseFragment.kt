/*
 * Base Fragment that inflates its ViewBinding with the constructor-supplied function, wraps the
 * binding root in a LoadSir LoadService, and runs setup hooks once the view exists. onAttach casts
 * the host to BaseActivity. onCreateView builds the binding and the load layout. onViewCreated
 * then calls configView, initView, initListener and initLiveDataObserver in that order. View
 * models fetched through getFragmentViewModel have their loading-status LiveData turned into
 * loading, error or timeout screens. The remaining helpers find, check and dismiss dialog
 * fragments in the child and parent fragment managers.
 */
package com.alrorix.xjtx.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.ToastUtils
import com.kingja.loadsir.callback.Callback
import com.kingja.loadsir.core.LoadService
import com.kingja.loadsir.core.LoadSir
import com.alrorix.xjtx.R
import com.alrorix.xjtx.utils.callback.ErrorCallback
import com.alrorix.xjtx.utils.callback.LoadingCallback
import com.alrorix.xjtx.utils.callback.TimeoutCallback

abstract class BaseFragment<VB : ViewBinding>(val inflate: (inflater: LayoutInflater, container: ViewGroup?, attachToParent: Boolean) -> VB) :
        Fragment(), Callback.OnReloadListener {

    private var _binding: VB? = null

    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null at those
     * times.
     */
    protected val mFragmentBinding get() = _binding!!
    /**
     * Nullable form for code that may run when no view exists.
     */
    protected val mFragmentBindingMaybe get() = _binding
    lateinit var mAttachActivity: BaseActivity<*>
    var mLoadSir: LoadService<Any>? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws ClassCastException if the host is not a BaseActivity.
        mAttachActivity = context as BaseActivity<*>
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = inflate(inflater, container, false)
        mLoadSir = LoadSir.getDefault().register(mFragmentBinding.root, this)
        // Returns the LoadSir wrapper rather than the binding root, so the view handed to
        // onViewCreated and configView is that wrapper.
        return mLoadSir?.loadLayout
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        configView(view)
        initView()
        initListener()
        initLiveDataObserver()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding together with the view hierarchy; mFragmentBinding throws from here
        // until the next onCreateView.
        _binding = null
    }

    inline fun <reified VM : BaseViewModel> getFragmentViewModel(): VM {
        val vm = viewModels<VM>().value
        // The status observer is attached only on the first call for a given view model, since
        // handleException checks hasObservers.
        handleException(vm)
        return vm
    }

    fun handleException(vm: BaseViewModel) {
        if (!vm.mLoadingStatusLiveData.hasObservers()) {
            // Observes with the fragment itself as lifecycle owner.
            vm.mLoadingStatusLiveData.observe(this, {
                // status: 0 = loading, 2 = error, 3 = timeout
                when (it.status) {
                    REQUEST_LOADING -> {
                        mLoadSir?.showCallback(LoadingCallback::class.java)
                    }
                    REQUEST_ERROR -> {
                        // Sets the message in the error TextView through setCallBack before
                        // showing that screen; when mLoadSir is null the message is shown as a
                        // toast instead.
                        mLoadSir?.let {loadInfo->
                            loadInfo.setCallBack(ErrorCallback::class.java) {_, view ->
                                view.findViewById<TextView>(R.id.loading_error_desc_tv).text = it.message
                            }
                            loadInfo.showCallback(ErrorCallback::class.java)
                        } ?: ToastUtils.showShort(it.message)
                    }
                    REQUEST_TIME_OUT -> {
                        mLoadSir?.let {loadInfo->
                            loadInfo.setCallBack(TimeoutCallback::class.java) {_, view ->
                                view.findViewById<TextView>(R.id.loading_time_out_desc_tv).text = it.message
                            }
                            loadInfo.showCallback(TimeoutCallback::class.java)
                        } ?: ToastUtils.showShort(it.message)
                    }
                }
            })
        }
    }

    /**
     * Empty hook that runs before initView and receives the view returned from onCreateView.
     */
    fun configView(rootView: View) {}

    abstract fun initView()

    abstract fun initListener()

    abstract fun initLiveDataObserver()

    fun showDialogFragment(dialogFragment: DialogFragment) {
        try {
            (requireActivity() as BaseActivity<*>).showDialogFragment(dialogFragment, childFragmentManager)
        } catch (e: Exception) {
            // Failures are printed and swallowed, for example when requireActivity throws because
            // the fragment is detached.
            e.printStackTrace()
        }
    }

    override fun onReload(v: View?) {

    }

    /**
     * Checks both managers, since a dialog with this tag may have been shown in either one.
     */
    fun dismissDialogFragmentByTag(tag: String) {
        (childFragmentManager.findFragmentByTag(tag) as? DialogFragment)?.dismissAllowingStateLoss()
        (parentFragmentManager.findFragmentByTag(tag) as? DialogFragment)?.dismissAllowingStateLoss()
    }

    fun hasDialogShowing(): Boolean {
        return (requireActivity() as BaseActivity<*>).hasDialogShowing(childFragmentManager)
    }

    /**
     * Returns true if either manager holds any BaseDialogFragment or
     * BaseBottomSheetDialogFragment, regardless of tag or visibility.
     */
    fun hasDialogShowingInFragment(): Boolean {
        if (childFragmentManager != null) {
            for (i in 0 until childFragmentManager.fragments.size) {
                if (childFragmentManager.fragments[i] is BaseDialogFragment<*> ||
                    childFragmentManager.fragments[i] is BaseBottomSheetDialogFragment<*>) {
                    return true
                }
            }
        }
        if (parentFragmentManager != null) {
            for (i in 0 until parentFragmentManager.fragments.size) {
                if (parentFragmentManager.fragments[i] is BaseDialogFragment<*> ||
                    parentFragmentManager.fragments[i] is BaseBottomSheetDialogFragment<*>) {
                    return true
                }
            }
        }
        return false
    }

    fun dialogIsShowing(tag: String, fm: FragmentManager = childFragmentManager): Boolean {
        // A fragment that is missing or added but hidden yields false, so only visible matches
        // count.
        val isShowInActivity = parentFragmentManager.findFragmentByTag(tag)?.isVisible ?: false
        val isShowInFragment = fm.findFragmentByTag(tag)?.isVisible ?: false
        return isShowInActivity || isShowInFragment
    }

    /**
     * Dismisses only base dialog types that are still added; other fragments in fm are left alone.
     */
    fun dismissAllDialogFragment(fm: FragmentManager = childFragmentManager) {
        for (i in 0 until fm.fragments.size) {
            val fragment = fm.fragments[i]
            if (fragment is BaseDialogFragment<*>) {
                if (fragment.isAdded) {
                    fragment.dismissAllowingStateLoss()
                }
            }
            if (fragment is BaseBottomSheetDialogFragment<*>) {
                if (fragment.isAdded) {
                    fragment.dismissAllowingStateLoss()
                }
            }
        }
    }
}
