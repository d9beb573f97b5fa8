/*
 * Shows a settings screen with the user's ID, name, avatar and an on/off icon, using data loaded
 * through SettingViewModel. onResume requests the data, and the observer in initLiveDataObserver
 * caches the result in mData and binds the views. Click handlers that need the response read mData
 * and do nothing while it is null. Both exit entries go through showOutDialog, whose confirm
 * action clears the stored login and opens MainActivity.
 */
package com.alrorix.xjtx.module.setting

import android.content.Context
import android.widget.RelativeLayout
import com.blankj.utilcode.util.ToastUtils
import com.alrorix.xjtx.R
import com.alrorix.xjtx.WebActivity
import com.alrorix.xjtx.base.BaseActivity
import com.alrorix.xjtx.base.utils.IDialogClickBtnListener
import com.alrorix.xjtx.bean.resp.RespSettingData
import com.alrorix.xjtx.databinding.ActivitySettingLayoutBinding
import com.alrorix.xjtx.module.main.MainActivity
import com.alrorix.xjtx.module.shop.view.UserAddressActivity
import com.alrorix.xjtx.utils.LocalData
import com.alrorix.xjtx.utils.StatusBarUtils
import com.alrorix.xjtx.utils.copyDataToClipboard
import com.alrorix.xjtx.utils.loadUrl
import com.alrorix.xjtx.utils.singleClick
import com.alrorix.xjtx.utils.ext.openUserPrivacy
import com.alrorix.xjtx.utils.ext.startActivity

class SettingActivity : BaseActivity<ActivitySettingLayoutBinding>(ActivitySettingLayoutBinding::inflate) {

    companion object {
        fun open(context: Context) {
            context.startActivity<SettingActivity> { }
        }
    }

    private val mViewModel: SettingViewModel by lazy {
        getActivityViewModel<SettingViewModel>()
    }


    /**
     * Null until the first settingData emission, so the copy, web-page and about clicks are
     * ignored until loading finishes.
     */
    var mData: RespSettingData? = null

    override fun initView() {
        mActivityBinding.run {
            topViewLayout.topViewTvTitle.setText("设置")
            // Moves the title bar down by the status bar height; the cast throws if the bar's
            // parent is not a RelativeLayout.
            val params = topViewLayout.root.layoutParams as RelativeLayout.LayoutParams
            params.topMargin = StatusBarUtils.getHeight(this@SettingActivity)
            topViewLayout.root.layoutParams = params
        }

    }

    override fun initListener() {
        mActivityBinding.run {
            topViewLayout.topViewIvBack.singleClick {
                finish()
            }

            tvCopy.singleClick {
                mData?.let {
                    copyDataToClipboard(this@SettingActivity, it.userId.toString())
                    ToastUtils.showShort("您的${getString(R.string.app_name)}ID已复制成功！")
                }
            }
            rlAddressLayout.singleClick {
                UserAddressActivity.open(this@SettingActivity)
            }
            rlPrivacyLayout.singleClick {
                openUserPrivacy(this@SettingActivity)
            }
            rlOtherInfoLayout.singleClick {
                mData?.let {
                    WebActivity.open(this@SettingActivity,it.thirdShareList )
                }

            }
            rlUserInfoLayout.singleClick {
                mData?.let {
                    WebActivity.open(this@SettingActivity, it.collectPersonList)
                }

            }
            // This only checks that data has loaded; the about screen itself is opened without it.
            rlAboutAppLayout.singleClick {
                mData?.let {
                    AboutAppActivity.open(this@SettingActivity)
                }
            }
            rlLogoutLayout.singleClick {
                // Passes "1", while loginOutBtn uses the default "0"; the dialog gets this value,
                // and the confirm action below is the same for both.
                showOutDialog("1")
            }
            loginOutBtn.singleClick {
                showOutDialog()
            }
        }
    }

    fun showOutDialog(type: String = "0") {
        val fragment = UserOutTipsDialogFragment.newInstance(type)
        fragment.setOnButtonClickListener(object : IDialogClickBtnListener {
            override fun onButtonClick(vararg data: String) {
                // Clear the login state and go back to the main screen
                LocalData.token = ""
                LocalData.isLogin = false
                // Dismissing with state loss avoids an exception if the click lands after the
                // activity's state was saved.
                fragment.dismissAllowingStateLoss()
                startActivity<MainActivity>()
            }

        })
        showDialogFragment(fragment)
    }

    override fun initLiveDataObserver() {
        mViewModel.settingData.observe(this) {
            // Safe call, so the load state is only updated when mLoadSir exists.
            mLoadSir?.showSuccess()
            mData = it
            mActivityBinding.run {
                tvUserId.text = "${getString(R.string.app_name)}ID：${it.userId}"

                // An empty nickname falls back to the app name plus "用户" plus the ID, e.g. userId
                // 42 gives name + "用户42".
                tvUserName.text = if (it.nickName == "") {
                    "${getString(R.string.app_name)}用户${it.userId}"
                } else it.nickName

                ivAvatar.loadUrl(this@SettingActivity,it.headImgUrl)

                // Only the exact value 1 shows the on icon; 0 or any other value shows the off
                // icon.
                if (it.playletIsAutoUnlock == 1) {
                    ivAutoPlay.setImageResource(R.drawable.ic_img_on)
                } else {
                    ivAutoPlay.setImageResource(R.drawable.ic_img_off)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Re-requested on every resume, so the screen refreshes after returning from the address,
        // web or about screens; the observer in initLiveDataObserver rebinds all fields.
        mViewModel.requestSettingData()
    }
}
