/*
 * Shows a bottom sheet that splits a product's price into two discounts and the final price. The
 * first is a shopping-coin deduction, capped at the order's allowed deduction; the second is a
 * cash reward for a check-in task. newInstance puts the goods detail into the arguments under
 * "data", and initView reads it back to fill every text. initListener lets both the close icon and
 * the button dismiss the sheet.
 */
package com.alrorix.xjtx.module.shop.dialog

import android.graphics.Color
import android.os.Bundle
import com.alrorix.xjtx.R
import com.alrorix.xjtx.base.BaseBottomSheetDialogFragment
import com.alrorix.xjtx.bean.resp.RespGoodsDetailData
import com.alrorix.xjtx.databinding.DialogLowPriceStrategyLayoutBinding
import com.alrorix.xjtx.utils.boldFont
import com.alrorix.xjtx.utils.changeSize
import com.alrorix.xjtx.utils.formattedNumber
import com.alrorix.xjtx.utils.highLight
import com.alrorix.xjtx.utils.singleClick

class LowPriceStrategyDialogFragment :
    BaseBottomSheetDialogFragment<DialogLowPriceStrategyLayoutBinding>(
        DialogLowPriceStrategyLayoutBinding::inflate
    ) {


    override fun initView() {
        cantCloseDialog()
        mDialogBinding.apply {
            // If the arguments or the "data" entry are missing, the whole block is skipped and
            // every text keeps its layout default.
            arguments?.getParcelable<RespGoodsDetailData>("data")?.let { data ->
                val cashBackSum = data.userMallCoin.toFloat() / data.mallCoinEqualOneRmb
                // The deduction is the smaller of the balance in yuan and deductMallCoinMoney.
                // With 5.0 against a cap of 3, lowPrice is 3, so a soldPrice of 20 shows ¥17. A
                // zero rate makes the quotient non-finite, the comparison fails, and the cap is
                // used.
                val lowPrice =
                    if (cashBackSum < data.deductMallCoinMoney.toFloat()) {
                        cashBackSum
                    } else {
                        data.deductMallCoinMoney.toFloat()
                    }
                // The price string is built three times with identical formatting so that
                // highLight and boldFont find the exact substring to style.
                dialogTip1Tv2.text = (
                    "${data.mallCoinEqualOneRmb}购币=1元，" + "本单抵扣后" + "¥" + (data.soldPrice.toFloat() - lowPrice).formattedNumber()).highLight(
                    "¥" + (data.soldPrice.toFloat() - lowPrice).formattedNumber(),
                    color = Color.parseColor("#ff5151")
                ).boldFont("¥" + (data.soldPrice.toFloat() - lowPrice).formattedNumber())

                // The reward amount, matched together with its "元" suffix, is coloured red and
                // enlarged to sp_18.
                dialogTip2Tv1.text =
                    "价格优惠2：购物奖 ${data.taskBackMoney}元".highLight(
                    "${data.taskBackMoney}元",
                    color = Color.parseColor("#ff5151")
                ).changeSize("${data.taskBackMoney}元", R.dimen.sp_18)


                dialogTip2Tv2.text =
                    "下单后参与${data.taskBackConfigDays}天打卡任务，收货立返${data.taskBackMoney}元"

                // finalPrice is shown as delivered in the data, not derived from the deduction or
                // reward computed here.
                dialogTip3Tv1.text =
                    "优惠后到手价 ¥${data.finalPrice.toFloat().formattedNumber()}".changeSize(
                    "¥${data.finalPrice.toFloat().formattedNumber()}",
                    R.dimen.sp_18
                )
                dialogRealPrice.text = "¥${data.finalPrice.toFloat().formattedNumber()}"
                dialogOldMoney.text = "¥${data.soldPrice.toFloat().formattedNumber()}"
                // Repeats the cap from lowPrice; both branches are formatted the same way.
                dialogLowPrice1.text =
                    if (cashBackSum < data.deductMallCoinMoney.toFloat()) {
                        "¥" + cashBackSum.formattedNumber()
                    } else {
                        "¥" + data.deductMallCoinMoney.toFloat().formattedNumber()
                    }
                dialogLowPrice2.text = "¥${data.taskBackMoney.toFloat().formattedNumber()}"
            }
        }
    }

    override fun initListener() {
        mDialogBinding.apply {
            // Both controls only dismiss, and dismissAllowingStateLoss avoids the exception a
            // plain dismiss throws once the host's state is saved.
            dialogIvClose.singleClick {
                dismissAllowingStateLoss()
            }
            dialogLowPriceBtn.singleClick {
                dismissAllowingStateLoss()
            }
        }
    }


    companion object {
        fun newInstance(data: RespGoodsDetailData) =
            LowPriceStrategyDialogFragment().apply {
                arguments = Bundle().apply {
                    // This key must match the "data" key that initView reads.
                    putParcelable(
                        "data",
                        data
                    )
                }

            }
    }
}
