/*
 * Shows the order list screen: a title, an empty-state view, and a tab bar whose selected tab is
 * drawn larger and bold. initView fills in the fixed texts and marks the load state as successful.
 * initListener makes both the back icon and the empty-state button close the screen, and links tab
 * selection to switchTabChecked.
 */
package com.alrorix.xjtx.module.shop.view

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Handler
import com.google.android.material.tabs.TabLayout
import com.alrorix.xjtx.R
import com.alrorix.xjtx.base.BaseActivity
import com.alrorix.xjtx.databinding.ActivityOrderListLayoutBinding
import com.alrorix.xjtx.utils.DensityUtils
import com.alrorix.xjtx.utils.ext.setTextSize
import com.alrorix.xjtx.utils.ext.setTypeface
import com.alrorix.xjtx.utils.singleClick

class OrderListActivity :
    BaseActivity<ActivityOrderListLayoutBinding>(ActivityOrderListLayoutBinding::inflate) {
    companion object {
        fun open(context: Context) {
            context.startActivity(Intent(context, OrderListActivity::class.java))
        }
    }

    override fun initView() {
        // Posting to the main looper means showSuccess runs after initView and the current
        // main-thread message have finished, instead of in the middle of setup.
        Handler(mainLooper).post {
            mLoadSir?.showSuccess()
        }
        mActivityBinding.topViewLayout.topViewTvTitle.text = "我的订单"

        mActivityBinding.emptyLayout.emptyLayoutTv1.text = "暂无购物记录"
        mActivityBinding.emptyLayout.emptyLayoutBtnTv.text = "去购物"
    }

    override fun initListener() {
        mActivityBinding.topViewLayout.topViewIvBack.singleClick {
            finish()
        }
        // The empty-state shopping button only finishes this activity, which returns the user to
        // whatever screen opened it.
        mActivityBinding.emptyLayout.emptyLayoutBtnTv.singleClick {
            finish()
        }
        mActivityBinding.orderListTab.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                switchTabChecked(tab, true)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                switchTabChecked(tab, false)
            }

            override fun onTabReselected(tab: TabLayout.Tab) {

            }

        })
    }

    /**
     * When tab B is chosen after tab A, B gets sp_18 in bold and A is set back to sp_14 normal by
     * its own unselected callback. Reselecting a tab leaves its style unchanged.
     */
    private fun switchTabChecked(tab: TabLayout.Tab, checked: Boolean) {
        tab.setTextSize(
            if (checked) DensityUtils.px(R.dimen.sp_18) else
                DensityUtils.px(R.dimen.sp_14)
        )
        tab.setTypeface(Typeface.defaultFromStyle(if (checked) Typeface.BOLD else Typeface.NORMAL))
    }

    override fun initLiveDataObserver() {

    }
}
