/*
 * Shows a bottom sheet that breaks down an order's price from a parcelled goods-detail bean: the
 * goods total, the coin deduction, the task cashback, the amount paid now and the final net price.
 * initView reads the "data" argument, keeps it in mData, and fills both the sheet body and its
 * bottom bar from the same four derived amounts. initListener's buy button later reads mData to
 * pick between error tips, closing, adding an address or placing the order. Build the sheet
 * through newInstance; without the argument nothing is filled and the buy tap does nothing.
 */
package com.alrorix.xjtx.module.shop.dialog

import android.graphics.Color
import android.os.Bundle
import com.alrorix.xjtx.R
import com.alrorix.xjtx.base.BaseActivity
import com.alrorix.xjtx.base.BaseBottomSheetDialogFragment
import com.alrorix.xjtx.bean.req.ReqOrderBuyBean
import com.alrorix.xjtx.bean.resp.SeeGoodsDetailBean
import com.alrorix.xjtx.databinding.DialogGoodsPriceDetailLayoutBinding
import com.alrorix.xjtx.utils.LocalData
import com.alrorix.xjtx.utils.changeSize
import com.alrorix.xjtx.utils.formatter
import com.alrorix.xjtx.utils.highLight
import com.alrorix.xjtx.utils.singleClick
import com.alrorix.xjtx.utils.strikeThruTextFlag

class GoodsPriceDetailDialogFragment :
    BaseBottomSheetDialogFragment<DialogGoodsPriceDetailLayoutBinding>(DialogGoodsPriceDetailLayoutBinding::inflate) {

    /**
     * Set only when the "data" argument is present, so a null value leaves the buy tap inert.
     */
    private var mData: SeeGoodsDetailBean? = null

    override fun initView() {
        cantCloseDialog()

        arguments?.getParcelable<SeeGoodsDetailBean>("data")?.let {data ->
            mData = data
            mDialogBinding.apply {

                // Price, cashback and maximum coin deduction are per item and get multiplied by
                // goodsNum, while mallCoinToRmb converts the user's whole coin balance. Example:
                // soldPrice 100 and goodsNum 2 give 200, and 500 coins at a mallCoinEqualOneRmb of
                // 100 give 5 yuan.
                val allTotalPrice = (data.soldPrice).toFloat() * data.goodsNum
                val mallCoinToRmb = (data.userMallCoin).toFloat() / data.mallCoinEqualOneRmb
                val taskBackMoney = (data.taskBackMoney).toFloat() * data.goodsNum
                val deductMallCoinMoney = (data.deductMallCoinMoney).toFloat() * data.goodsNum

                goodsTotalPriceTitle.text = "商品总价 共${data.goodsNum}件宝贝".highLight("共${data.goodsNum}件宝贝", color = Color.parseColor("#909399")).changeSize("共${data.goodsNum}件宝贝", R.dimen.sp_11)
                goodsTotalPrice.text = "¥${allTotalPrice.formatter()}"

                // The coin deduction is capped by what the user's coins are worth
                var deductionText: String
                // The label changes only when the coins fall short, whatever the login state;
                // otherwise it keeps the layout's own text.
                if (mallCoinToRmb < deductMallCoinMoney) {
                    deductionText = "购币抵扣 最高可抵${deductMallCoinMoney.formatter()}元"
                    buyCoinDeduction.text = deductionText.changeSize("最高可抵${deductMallCoinMoney.formatter()}元", R.dimen.sp_11).highLight("最高可抵${deductMallCoinMoney.formatter()}元", Color.parseColor("#909399"))
                }
                backCashPrice.text = "-${taskBackMoney.formatter()}元"
                backCashTitle.text = "购物奖 下单后打卡${data.taskBackDays}天".highLight("下单后打卡${data.taskBackDays}天", color = Color.parseColor("#909399")).changeSize("下单后打卡${data.taskBackDays}天",R.dimen.sp_11)
                // Logged in, the applied deduction is the smaller of coin value and maximum.
                // Example: total 200, cashback 20, coins worth 5, maximum 8 gives a pay price of
                // 195 and a net of 175. Logged out, the full maximum is assumed.
                if (LocalData.isLogin) {
                    // When short, the whole coin balance is shown. Otherwise the coins are the
                    // deduction times the rate, truncated by toInt, so 8 × 100 shows 800.
                    buyCoinDeductionCount.text = if (mallCoinToRmb < deductMallCoinMoney) "实际-${mallCoinToRmb.formatter()}元 / ${data.userMallCoin}购币" else "-${deductMallCoinMoney.formatter()}元 / ${(deductMallCoinMoney * data.mallCoinEqualOneRmb).toInt()}购币"
                    payPrice.text = "¥${(allTotalPrice - if(mallCoinToRmb < deductMallCoinMoney) mallCoinToRmb else deductMallCoinMoney).formatter()}"
                    // payPrice leaves out the cashback, while dialogRealPrice and goodsRealMoney
                    // also subtract it.
                    dialogRealPrice.setNumber("${(allTotalPrice - taskBackMoney - if(mallCoinToRmb < deductMallCoinMoney) mallCoinToRmb else deductMallCoinMoney).formatter()}")
                } else {
                    payPrice.text = "¥${(allTotalPrice - deductMallCoinMoney).formatter()}"
                    dialogRealPrice.setNumber("${(allTotalPrice - taskBackMoney - deductMallCoinMoney).formatter() }")
                    buyCoinDeductionCount.text = "-${(deductMallCoinMoney).formatter()}元 / ${(data.mallCoinEqualOneRmb * deductMallCoinMoney).toInt()}购币"
                }

                dialogBottomLayout.apply {
                    goodsRealMoneyDes.text = "合计到手价"
                    goodPriceDetail.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, resources.getDrawable(R.drawable.ic_arrow_up_blue_dp10), null)
                    // Recomputes soldPrice × goodsNum, the same value as allTotalPrice, for the
                    // crossed-out price.
                    goodsOldMoney.strikeThruTextFlag("¥${(data.soldPrice.toFloat() * data.goodsNum).formatter()}")
                    if (LocalData.isLogin) {
                        goodsRealMoney.setNumber("${(allTotalPrice - taskBackMoney - if (mallCoinToRmb < deductMallCoinMoney) mallCoinToRmb else deductMallCoinMoney).formatter()}")
                        // Saved amount is cashback plus applied deduction, so the net price plus
                        // the saving equals the total.
                        goodsSaveMoneyDes.text = "低价购 已节省${(taskBackMoney + if (mallCoinToRmb < deductMallCoinMoney) mallCoinToRmb else deductMallCoinMoney).formatter()}元"
                    } else {
                        goodsRealMoney.setNumber("${(allTotalPrice - taskBackMoney - deductMallCoinMoney).formatter()}")
                        goodsSaveMoneyDes.text = "低价购 已节省${(taskBackMoney + deductMallCoinMoney).formatter()}元"
                    }
                    goodsBuyBtn.text = "立即低价购买"
                    // Both checks run in turn, so when the goods are out of stock and delisted,
                    // the delisted label wins because it is set last.
                    if (data.skuStock == 0) {
                        goodsBuyBtn.setBackgroundResource(R.drawable.rec_c4c7cc_2in)
                        goodsBuyBtn.text = "商品无货"
                    }
                    if (data.goodsStatus == 2) {
                        goodsBuyBtn.setBackgroundResource(R.drawable.rec_c4c7cc_2in)
                        goodsBuyBtn.text = "商品已下架"
                    }
                }
            }
        }
    }

    override fun initListener() {
        mDialogBinding.apply {
            dialogIvClose.singleClick {
                dismissAllowingStateLoss()
            }
            dialogBottomLayout.apply {
                goodPriceDetail.singleClick {
                    dismissAllowingStateLoss()
                }
                // Taps within 2000 ms are dropped. The checks run in order: stock, then status,
                // then login, then address. Only a logged-in user with an address reaches the
                // order call.
                goodsBuyBtn.singleClick(2000) {
                    mData?.let {data ->
                        when {
                            data.skuStock == 0 -> {
                                (requireActivity() as BaseActivity<*>).showDialogFragment(ShopErrorTipDialogFragment.newInstance("商品无货"))
                            }
                            data.goodsStatus == 2 -> {
                                (requireActivity() as BaseActivity<*>).showDialogFragment(ShopErrorTipDialogFragment.newInstance("商品已下架"))
                            }
                            !LocalData.isLogin -> {
                                dismissAllowingStateLoss()
                                return@singleClick
                            }
                            // An addressId of 0 counts as no address, so the host listener is
                            // asked to add one instead of ordering.
                            data.addressId == 0 -> {
                                mButtonClickListener?.onAddAddress()
                                return@singleClick
                            }

                            else -> {
                                // The request carries sku code, quantity, pay channel and address
                                // id; none of the computed prices are sent.
                                mButtonClickListener?.onGoodsBuyOrder(ReqOrderBuyBean(data.skuCode, data.goodsNum, data.payChannel, data.addressId))
                            }
                        }
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Puts the bean under the "data" key that initView reads back.
         */
        fun newInstance(data: SeeGoodsDetailBean) = GoodsPriceDetailDialogFragment().apply {
            arguments = Bundle().apply {
                putParcelable("data", data)
            }
        }
    }
}
