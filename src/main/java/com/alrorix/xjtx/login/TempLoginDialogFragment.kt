package com.alrorix.xjtx.login

import android.text.method.LinkMovementMethod
import androidx.lifecycle.lifecycleScope
import com.alrorix.xjtx.base.BaseDialogFragment
import com.alrorix.xjtx.databinding.DialogTempLoginBinding
import com.alrorix.xjtx.net.netutils.ResponseErrorException
import com.alrorix.xjtx.net.netutils.apiService
import com.alrorix.xjtx.utils.GsonUtils
import com.alrorix.xjtx.utils.LocalData
import com.alrorix.xjtx.utils.clickable
import com.alrorix.xjtx.utils.decrypt
import com.alrorix.xjtx.utils.ext.openUserAgreement
import com.alrorix.xjtx.utils.ext.openUserPrivacy
import com.alrorix.xjtx.utils.singleClick
import com.blankj.utilcode.util.ToastUtils
import kotlinx.coroutines.launch

/**
 * 测试账号登录：账号、密码，勾选协议后登录，成功后保存 token 与登录状态
 */
class TempLoginDialogFragment :
    BaseDialogFragment<DialogTempLoginBinding>(DialogTempLoginBinding::inflate) {

    companion object {
        fun newInstance() = TempLoginDialogFragment()
    }

    override fun initView() {
        mDialogBinding.agreementContentTv.movementMethod = LinkMovementMethod.getInstance()
        mDialogBinding.agreementContentTv.text = "我已阅读并同意《小奖同学用户服务协议》和《小奖同学隐私协议》"
            .clickable("《小奖同学用户服务协议》") { openUserAgreement(requireContext()) }
            .clickable("《小奖同学隐私协议》") { openUserPrivacy(requireContext()) }
    }

    override fun initListener() {
        mDialogBinding.actionButton.singleClick {
            val account = mDialogBinding.testNameEt.text.toString().trim()
            val password = mDialogBinding.testPasswordEt.text.toString().trim()
            when {
                account.isEmpty() || password.isEmpty() -> ToastUtils.showShort("请输入账号和密码")
                !mDialogBinding.agreementSelectIv.isChecked -> ToastUtils.showShort("请先阅读并同意用户协议和隐私协议")
                else -> login(account, password)
            }
        }
    }

    private fun login(account: String, password: String) {
        lifecycleScope.launch {
            runCatching {
                apiService.tempLogin(mapOf("account" to account, "password" to password))
            }.onSuccess {
                LocalData.token = GsonUtils.gson.fromJson(decrypt(it.data), String::class.java)
                LocalData.isLogin = true
                ToastUtils.showShort("登录成功")
                dismissAllowingStateLoss()
            }.onFailure {
                ToastUtils.showShort(if (it is ResponseErrorException) it.errorMessage else "登录失败，请确认网络连接是否正常")
            }
        }
    }
}
