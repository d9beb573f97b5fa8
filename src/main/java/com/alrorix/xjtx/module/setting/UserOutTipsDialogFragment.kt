/*
 * Confirmation dialog for logging out or closing the account. newInstance stores the type in the
 * arguments, and initView replaces the layout's texts when the type is "1". The close and left
 * buttons dismiss the dialog. The right button only reports the type to mButtonClickListener, so
 * dismissing after confirmation is left to that listener.
 */
package com.alrorix.xjtx.module.setting

import android.os.Bundle
import com.alrorix.xjtx.base.BaseDialogFragment
import com.alrorix.xjtx.databinding.DialogUserOutTipsLayoutBinding
import com.alrorix.xjtx.utils.singleClick

/**
 * 退出提示：type "1" 为注销账号，其他为退出登录；确认时通过 onButtonClick(type) 回调
 */
class UserOutTipsDialogFragment :
    BaseDialogFragment<DialogUserOutTipsLayoutBinding>(DialogUserOutTipsLayoutBinding::inflate) {

    companion object {
        fun newInstance(type: String) = UserOutTipsDialogFragment().apply {
            arguments = Bundle().apply { putString("type", type) }
        }
    }

    /**
     * Read from the arguments, which are restored when the fragment is recreated. A missing
     * argument reads as "0", which keeps the logout texts.
     */
    private val mType by lazy { arguments?.getString("type") ?: "0" }

    override fun initView() {
        mDialogBinding.apply {
            // 布局为退出登录的文案，注销账号时替换
            if (mType == "1") {
                dialogTvTitle.text = "注销账号"
                dialogTvDesc.text = "注销后账号数据将无法恢复，确定要注销当前账号吗？"
                dialogRightBtn.text = "确认注销"
            }
        }
    }

    override fun initListener() {
        mDialogBinding.apply {
            dialogIvClose.singleClick { dismissAllowingStateLoss() }
            dialogLeftBtn.singleClick { dismissAllowingStateLoss() }
            dialogRightBtn.singleClick { mButtonClickListener?.onButtonClick(mType) }
        }
    }
}
