/*
 * Home tab that loads no data. initView only posts showSuccess to the main looper, replacing the
 * default loading state with the content; the listener and observer hooks are empty.
 */
package com.alrorix.xjtx.module.main

import android.os.Handler
import android.os.Looper
import com.alrorix.xjtx.base.BaseFragment
import com.alrorix.xjtx.databinding.FragmentHomeLayoutBinding

/**
 * 首页
 */
class HomeFragment : BaseFragment<FragmentHomeLayoutBinding>(FragmentHomeLayoutBinding::inflate) {

    override fun initView() {
        Handler(Looper.getMainLooper()).post {
            mLoadSir?.showSuccess()
        }
    }

    override fun initListener() {
    }

    override fun initLiveDataObserver() {
    }
}
