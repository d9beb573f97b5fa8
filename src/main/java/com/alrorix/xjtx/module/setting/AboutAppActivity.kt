/*
 * Shows a mostly static about screen. initView marks the page as loaded, sets the title and a
 * fixed version label, and moves the top bar below the status bar. initListener wires the back
 * button, the privacy and agreement rows, and a long press on the app icon that shows the channel
 * code. initLiveDataObserver observes nothing.
 */
package com.alrorix.xjtx.module.setting

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.widget.RelativeLayout
import androidx.core.view.updateLayoutParams
import com.alrorix.xjtx.base.BaseActivity
import com.alrorix.xjtx.databinding.ActivityAboutAppLayoutBinding
import com.alrorix.xjtx.utils.StatusBarUtils
import com.alrorix.xjtx.utils.singleClick
import com.alrorix.xjtx.utils.ext.openUserAgreement
import com.alrorix.xjtx.utils.ext.openUserPrivacy
import com.alrorix.xjtx.utils.ext.visible

class AboutAppActivity : BaseActivity<ActivityAboutAppLayoutBinding>(ActivityAboutAppLayoutBinding::inflate) {

    override fun initView() {
        // Posting to the main looper runs showSuccess only after initView returns; a null mLoadSir
        // skips the call.
        Handler(mainLooper).post {
            mLoadSir?.showSuccess()
        }

        mActivityBinding.run {
            topViewLayout.topViewTvTitle.text = "关于小奖同学"

            // Push the title bar below the status bar
            topViewLayout.root.updateLayoutParams<RelativeLayout.LayoutParams> {
                // Reads the status bar height at run time, so the offset follows each device.
                topMargin = StatusBarUtils.getHeight(this@AboutAppActivity)
            }

            tvVersionCode.text = "当前版本：V1.0.0"
        }
    }

    override fun initListener() {
        mActivityBinding.run {
            topViewLayout.topViewIvBack.singleClick {
                this@AboutAppActivity.finish()
            }

            rlPrivacyLayout.singleClick {
                openUserPrivacy(this@AboutAppActivity)
            }

            // This row opens the user agreement, not the privacy page.
            rlAppraiseLayout.singleClick {
                openUserAgreement(this@AboutAppActivity)
            }

            // Long press on the app icon reveals the channel code
            ivAppIcon.setOnLongClickListener {
                tvChannelCode.visible()
                // Returning true marks the long press as handled.
                true
            }
        }
    }

    override fun initLiveDataObserver() {

    }

    companion object {
        /**
         * Starts the screen with no extras, so any caller only needs a Context.
         */
        fun open(context: Context) {
            context.startActivity(Intent(context, AboutAppActivity::class.java))
        }
    }
}
