/*
 * Shows a tip dialog with a transparent background, after calling cantCloseDialog, and passes one
 * phrase of its message to highLight with a yellow colour. It then closes itself after two
 * seconds. The timer runs in lifecycleScope, so it is cancelled if the fragment is destroyed
 * before it fires.
 */
package com.alrorix.xjtx.module.shop.dialog

import android.graphics.Color
import androidx.lifecycle.lifecycleScope
import com.alrorix.xjtx.base.BaseDialogFragment
import com.alrorix.xjtx.databinding.DialogBackCashTipLayoutBinding
import com.alrorix.xjtx.utils.highLight
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class BackCashTipDialogFragment : BaseDialogFragment<DialogBackCashTipLayoutBinding>(DialogBackCashTipLayoutBinding::inflate) {

    override fun initView() {
        backgroundTransparent()
        cantCloseDialog()
        mDialogBinding.dialogTv.text = "领奖前需要完成购物奖任务！"
            .highLight("购物奖任务", Color.parseColor("#fff143"))

        // Close automatically after two seconds
        lifecycleScope.launch(Dispatchers.IO) {
            delay(2000L)
            withContext(Dispatchers.Main) {
                // dismissAllowingStateLoss is used because the timer may fire after the host has
                // saved its state, where a plain dismiss would throw.
                dismissAllowingStateLoss()
            }
        }
    }

    override fun initListener() {
    }
}
