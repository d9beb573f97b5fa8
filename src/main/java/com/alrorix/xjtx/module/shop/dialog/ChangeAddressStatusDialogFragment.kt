/*
 * Shows a timed status dialog after an address change. newInstance packs a type and a message into
 * the arguments. initView reads them to choose an error or success icon, then closes the dialog
 * two seconds later. Only a type other than 1 calls mButtonClickListener before closing, so
 * callers get a callback on success.
 */
package com.alrorix.xjtx.module.shop.dialog

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.alrorix.xjtx.R
import com.alrorix.xjtx.base.BaseDialogFragment
import com.alrorix.xjtx.databinding.DialogChangeAddressStatusLayoutBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ChangeAddressStatusDialogFragment :
    BaseDialogFragment<DialogChangeAddressStatusLayoutBinding>(
        DialogChangeAddressStatusLayoutBinding::inflate
    ) {

    /**
     * Stays 1 when there are no arguments, so a dialog built without newInstance keeps the
     * layout's image and never fires the listener.
     */
    var mType = 1

    override fun initView() {
        cantCloseDialog()
        backgroundTransparent()

        arguments?.let {
            mDialogBinding.dialogTvDesc.text = it.getString("msg")
            // getInt returns 0 for a missing key, and 0 takes the success branch below.
            mType = it.getInt("type")
            if (mType == 1) {
                mDialogBinding.dialogImg.setImageResource(R.drawable.ic_dialog_error_dp48)
            } else {
                mDialogBinding.dialogImg.setImageResource(R.drawable.ic_dialog_right)
            }
        }

        // After two seconds, notify the listener on success and close
        lifecycleScope.launch(Dispatchers.IO) {
            delay(2000L)
            withContext(Dispatchers.Main) {
                // Example: newInstance(2, msg) reaches here with mType 2, fires the callback, then
                // dismisses, while type 1 only dismisses.
                if (mType != 1) {
                    mButtonClickListener?.onButtonClick()
                }
                dismissAllowingStateLoss()
            }
        }
    }

    override fun initListener() {
    }

    companion object {

        /**
         * The keys "type" and "msg" must match the ones initView reads.
         */
        fun newInstance(type: Int, msg: String) =
            ChangeAddressStatusDialogFragment().apply {
                arguments = Bundle().apply {
                    putInt("type", type)
                    putString("msg", msg)
                }
            }
    }

}
