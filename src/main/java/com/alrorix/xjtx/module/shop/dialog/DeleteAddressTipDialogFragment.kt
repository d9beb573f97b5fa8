/*
 * Asks the user to confirm deleting an address, with cancel and confirm buttons wired through
 * singleClick.
 */
package com.alrorix.xjtx.module.shop.dialog

import com.alrorix.xjtx.base.BaseDialogFragment
import com.alrorix.xjtx.databinding.DialogDeleteAddressTipLayoutBinding
import com.alrorix.xjtx.utils.singleClick

class DeleteAddressTipDialogFragment :
    BaseDialogFragment<DialogDeleteAddressTipLayoutBinding>(
        DialogDeleteAddressTipLayoutBinding::inflate
    ) {

    override fun initView() {
        cantCloseDialog()
    }

    override fun initListener() {
        mDialogBinding.btnCancelTv.singleClick {
            dismissAllowingStateLoss()
        }

        // Confirm only calls mButtonClickListener and leaves the dialog open, so closing it
        // afterwards is up to the listener.
        mDialogBinding.btnConfirmTv.singleClick {
            mButtonClickListener?.onButtonClick()
        }
    }

    companion object {

        fun newInstance() =
            DeleteAddressTipDialogFragment()
    }


}
