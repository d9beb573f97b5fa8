/*
 * Displays a tip string passed in through the fragment arguments in a transparent dialog, then
 * dismisses itself after one second.
 */
package com.alrorix.xjtx.module.shop.dialog

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.alrorix.xjtx.base.BaseDialogFragment
import com.alrorix.xjtx.databinding.DialogShopErrorTipLayoutBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ShopErrorTipDialogFragment :
    BaseDialogFragment<DialogShopErrorTipLayoutBinding>(DialogShopErrorTipLayoutBinding::inflate) {

    companion object {
        /**
         * The tip goes into the arguments Bundle under the key "tip", which initView reads back,
         * so it is kept when the fragment is recreated.
         */
        fun newInstance(tip: String): ShopErrorTipDialogFragment {
            val fragment = ShopErrorTipDialogFragment()
            val bundle = Bundle()
            bundle.putString("tip", tip)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun initView() {
        cantCloseDialog()
        backgroundTransparent()
        arguments?.let {
            mDialogBinding.dialogTvTip.text = it.getString("tip")
        }
        // Dismiss the tip automatically after one second
        lifecycleScope.launch(Dispatchers.Main) {
            delay(1000)
            // The state-loss variant avoids an exception if the timer fires after the host has
            // saved its state.
            dismissAllowingStateLoss()
        }
    }

    override fun initListener() {

    }
}
