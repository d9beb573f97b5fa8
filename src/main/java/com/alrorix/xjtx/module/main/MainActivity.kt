/*
 * Hosts the three main tabs in a ViewPager2 with swiping disabled, so pages change only through
 * the tab views. selectTab is the single place that moves the pager and updates each tab's
 * selected state and bold typeface. On first start, while LocalData.isAgree is false, it shows
 * AgreementDialog. Confirming stores the agreement and closes the dialog, while tapping the
 * dialog's text finishes the activity.
 */
package com.alrorix.xjtx.module.main

import android.graphics.Typeface
import android.os.Handler
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.alrorix.xjtx.base.BaseActivity
import com.alrorix.xjtx.base.utils.IDialogClickBtnListener
import com.alrorix.xjtx.databinding.ActivityMainBinding
import com.alrorix.xjtx.login.AgreementDialog
import com.alrorix.xjtx.module.mine.MineFragment
import com.alrorix.xjtx.module.shop.view.MainShopFragment
import com.alrorix.xjtx.utils.LocalData
import com.alrorix.xjtx.utils.singleClick

/**
 * 主页：首页、商城、我的 三个页面
 */
class MainActivity : BaseActivity<ActivityMainBinding>(ActivityMainBinding::inflate) {

    /**
     * Lazy because the binding only exists after the activity inflates it. An index in this list
     * equals the pager position it selects.
     */
    private val mTabs by lazy {
        listOf(mActivityBinding.tabTv1, mActivityBinding.tabTv2, mActivityBinding.tabTv3)
    }

    override fun initView() {
        Handler(mainLooper).post {
            mLoadSir?.showSuccess()
        }
        mActivityBinding.vp2.isUserInputEnabled = false
        // Pages up to two positions away stay created, which with three pages keeps all of them
        // alive once shown.
        mActivityBinding.vp2.offscreenPageLimit = 2
        mActivityBinding.vp2.adapter = object : FragmentStateAdapter(this) {
            // Must stay equal to the three branches of createFragment and the three entries of
            // mTabs.
            override fun getItemCount() = 3

            // Any position other than 0 or 1 gives MineFragment.
            override fun createFragment(position: Int): Fragment = when (position) {
                0 -> HomeFragment()
                1 -> MainShopFragment()
                else -> MineFragment()
            }
        }
        // Tab 0 is selected before the agreement check, so the home page sits behind the dialog.
        selectTab(0)
        //首次启动先同意隐私政策
        if (!LocalData.isAgree) {
            showDialogFragment(AgreementDialog().apply {
                setOnButtonClickListener(object : IDialogClickBtnListener {
                    override fun onButtonClick(vararg data: String) {
                        LocalData.isAgree = true
                        dismissAllowingStateLoss()
                    }

                    override fun onTextClick() {
                        finish()
                    }
                })
            })
        }
    }

    override fun initListener() {
        mTabs.forEachIndexed { index, tab ->
            tab.singleClick { selectTab(index) }
        }
    }

    override fun initLiveDataObserver() {
    }

    /**
     * 切换到第 index 个页面并标记选中的 tab
     */
    fun selectTab(index: Int) {
        // Passing false switches pages without the scroll animation.
        mActivityBinding.vp2.setCurrentItem(index, false)
        // Example: selectTab(1) marks tabTv2 as selected and bold, and resets tabTv1 and tabTv3 to
        // unselected with the default typeface.
        mTabs.forEachIndexed { i, tab ->
            tab.isSelected = i == index
            tab.typeface = if (i == index) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
        }
    }
}
