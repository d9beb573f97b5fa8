/*
 * Dialog for logging in with a test account. On a tap, initListener checks that both trimmed
 * fields are filled and the agreement box is ticked, then asks LoginViewModel for a token. The
 * observer set in initView stores the token, marks the user as logged in, asks the opener to
 * refresh and closes the dialog. The agreement text gets two clickable titles that open the
 * agreement pages.
 */
package com.alrorix.xjtx.login

import android.text.method.LinkMovementMethod
import com.alrorix.xjtx.base.BaseActivity
import com.alrorix.xjtx.base.BaseDialogFragment
import com.alrorix.xjtx.databinding.DialogTempLoginBinding
import com.alrorix.xjtx.utils.LocalData
import com.alrorix.xjtx.utils.clickable
import com.alrorix.xjtx.utils.ext.openUserAgreement
import com.alrorix.xjtx.utils.ext.openUserPrivacy
import com.alrorix.xjtx.utils.singleClick
import com.blankj.utilcode.util.ToastUtils

/**
 * 测试账号登录：账号、密码，勾选协议后登录，成功后保存 token 与登录状态，并让打开它的页面刷新
 */
class TempLoginDialogFragment :
    BaseDialogFragment<DialogTempLoginBinding>(DialogTempLoginBinding::inflate) {

    companion object {
        fun newInstance() = TempLoginDialogFragment()
    }

    private val mViewModel by lazy { getDialogViewModel<LoginViewModel>() }

    override fun initView() {
        // Without LinkMovementMethod, the clickable spans added below would not receive taps.
        mDialogBinding.agreementContentTv.movementMethod = LinkMovementMethod.getInstance()
        mDialogBinding.agreementContentTv.text = mDialogBinding.agreementContentTv.text.toString()
            .clickable("《小奖同学用户服务协议》") { openUserAgreement(requireContext()) }
            .clickable("《小奖同学隐私协议》") { openUserPrivacy(requireContext()) }
        // Only a successful request delivers a token here, so everything in this block runs only
        // on success.
        mViewModel.tokenData.observe(this) {
            LocalData.token = it
            LocalData.isLogin = true
            ToastUtils.showShort("登录成功")
            // 打开登录窗口的页面在 onResume 中按登录状态刷新
            parentFragment?.onResume() ?: (activity as? BaseActivity<*>)?.resumeRefresh()
            dismissAllowingStateLoss()
        }
    }

    override fun initListener() {
        mDialogBinding.actionButton.singleClick {
            val account = mDialogBinding.testNameEt.text.toString().trim()
            val password = mDialogBinding.testPasswordEt.text.toString().trim()
            // Checks run in order, so empty fields are reported before an unticked agreement. The
            // request is sent only when both checks pass.
            when {
                account.isEmpty() || password.isEmpty() -> ToastUtils.showShort("请输入账号和密码")
                !mDialogBinding.agreementSelectIv.isChecked -> ToastUtils.showShort("请先阅读并同意用户协议和隐私协议")
                else -> mViewModel.requestTempLogin(account, password)
            }
        }
    }
}
