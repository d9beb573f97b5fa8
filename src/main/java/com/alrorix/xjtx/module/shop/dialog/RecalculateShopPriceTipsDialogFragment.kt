/*
 * Shows a dialog with a transparent background and an animated loading GIF while a price is
 * recalculated. The dialog then closes itself. All the work happens in initView, initListener adds
 * nothing, and newInstance passes no arguments.
 */
package com.alrorix.xjtx.module.shop.dialog

import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.alrorix.xjtx.R
import com.alrorix.xjtx.base.BaseActivity
import com.alrorix.xjtx.base.BaseDialogFragment
import com.alrorix.xjtx.databinding.DialogRecalculatePriceLayoutBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class RecalculateShopPriceTipsDialogFragment :
    BaseDialogFragment<DialogRecalculatePriceLayoutBinding>(
        DialogRecalculatePriceLayoutBinding::inflate) {

    override fun initView() {
        cantCloseDialog()
        backgroundTransparent()
        // Glide ties the GIF load to this fragment's lifecycle, so the animation stops when the
        // fragment is destroyed.
        Glide.with(this)
            .asGif()
            .load(R.drawable.button_loading_img)
            .into(mDialogBinding.dialogIv)
        // Dismisses itself after 3 seconds, on the main thread; the dialog cannot be closed by the
        // user meanwhile.
        lifecycleScope.launch(Dispatchers.Main) {
            // delay suspends rather than blocking the main thread. If the fragment is destroyed
            // first, lifecycleScope cancels the coroutine and the dismiss never runs.
            delay(3000L)
            if (isDetached && (requireActivity() as BaseActivity<*>).isDestroyed) {
                return@launch
            }
            dismissAllowingStateLoss()
        }
    }

    override fun initListener() {

    }


    companion object {
        fun newInstance() =
            RecalculateShopPriceTipsDialogFragment()
    }
}
