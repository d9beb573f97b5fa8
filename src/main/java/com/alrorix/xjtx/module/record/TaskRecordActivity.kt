/*
 * Screen for task reward records. initView sets the load state to success, moves the top bar below
 * the status bar, fills the empty-state text and asks the view model for records. The empty-state
 * button closes the screen.
 */
package com.alrorix.xjtx.module.record

import android.content.Context
import android.content.Intent
import android.widget.LinearLayout

import com.alrorix.xjtx.base.BaseActivity
import com.alrorix.xjtx.databinding.ActivityTaskRecordLayoutBinding
import com.alrorix.xjtx.utils.StatusBarUtils
import com.alrorix.xjtx.utils.singleClick

class TaskRecordActivity : BaseActivity<ActivityTaskRecordLayoutBinding>(ActivityTaskRecordLayoutBinding::inflate) {
    /**
     * Created lazily through getActivityViewModel on first access.
     */
    private val mViewModel: TaskRecordViewModel by lazy { getActivityViewModel<TaskRecordViewModel>() }

    companion object {
        /**
         * Starts the screen with no extras.
         */
        fun open(context: Context) {
            context.startActivity(Intent(context, TaskRecordActivity::class.java))
        }
    }

    override fun initView() {
        mLoadSir?.showSuccess()
        // The cast needs the top layout's parent to be a LinearLayout. The top margin equals the
        // status bar height, so the bar starts below it.
        val layoutParams = mActivityBinding.rlTopLayout.layoutParams as LinearLayout.LayoutParams
        layoutParams.topMargin = StatusBarUtils.getHeight(this)
        mActivityBinding.rlTopLayout.layoutParams = layoutParams
        mActivityBinding.emptyLayout.emptyLayoutTv1.text = "当前暂无奖励记录"
        mActivityBinding.emptyLayout.emptyLayoutBtnTv.text = "好的，知道了"
        mViewModel.requestTaskRecord(true)
    }

    override fun initListener() {
        mActivityBinding.emptyLayout.emptyLayoutBtnTv.singleClick {
            finish()
        }
    }

    override fun initLiveDataObserver() {
        mViewModel.data.observe(this) {

        }
    }
}
