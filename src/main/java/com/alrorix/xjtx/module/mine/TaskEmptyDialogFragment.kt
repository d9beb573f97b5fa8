/*
 * Shows a dialog saying no task is available, with an optional line about an amount already
 * received, and closes itself and maybe the host activity. newInstance stores the amount and a
 * mode number in the arguments. initView reads them to fill the text, and initListener uses the
 * mode to decide whether a tap also finishes the activity.
 */
package com.alrorix.xjtx.module.mine

import android.graphics.Color
import android.os.Bundle

import com.alrorix.xjtx.base.BaseDialogFragment
import com.alrorix.xjtx.databinding.DialogTaskEmptyLayoutBinding
import com.alrorix.xjtx.utils.highLight
import com.alrorix.xjtx.utils.singleClick
import com.alrorix.xjtx.utils.underline
import com.alrorix.xjtx.utils.ext.invisible

class TaskEmptyDialogFragment : BaseDialogFragment<DialogTaskEmptyLayoutBinding>(DialogTaskEmptyLayoutBinding::inflate) {

    companion object {
        /**
         * A null or empty money value hides the reward line. fromType becomes the mode read in
         * initView.
         */
        fun newInstance(money: String?, fromType: Int = 0): TaskEmptyDialogFragment {
            val args = Bundle()
            args.putString("money", money)
            args.putInt("type", fromType)
            val fragment = TaskEmptyDialogFragment()
            fragment.arguments = args
            return fragment
        }
    }

    private var mType = 0

    override fun initView() {
        cantCloseDialog()
        mDialogBinding.dialogTv2.text = "2. 您也可在【".highLight("【", Color.parseColor("#FFE556"))
        mDialogBinding.dialogTv3.text = mDialogBinding.dialogTv3.text.toString().underline()
        mDialogBinding.dialogTv4.text = "】中再次尝试获取任务。".highLight("】", Color.parseColor("#FFE556"))
        // getInt gives 0 when the key is missing, so the fallback only covers null arguments.
        mType = arguments?.getInt("type") ?: 0
        // A missing or empty amount hides the reward line; any other value is put into the
        // sentence as given.
        if (arguments?.getString("money").isNullOrEmpty()) {
            mDialogBinding.dialogRewardTv.invisible()
        } else {
            mDialogBinding.dialogRewardTv.text = "（您已领取的${arguments?.getString("money")}元在后续任务抵扣哦~）"
        }
    }

    override fun initListener() {
        // Mode 2 only closes the dialog. Every other mode, including the default 0, also finishes
        // the host activity.
        mDialogBinding.dialogBtn.singleClick {
            dismissAllowingStateLoss()
            if (mType != 2) {
                requireActivity().finish()
            }
        }
        // Only mode 0 finishes the activity here. In mode 1 this link only closes the dialog,
        // while the main button also finishes the activity.
        mDialogBinding.dialogTv3.singleClick {
            if (mType == 0) {
                dismissAllowingStateLoss()
                requireActivity().finish()
            } else {
                dismissAllowingStateLoss()
            }
        }
    }
}
