/*
 * Shows a bottom sheet where the user picks a spec combination, quantity, delivery address and pay
 * option for one goods item, then passes a purchase request to the button listener. The goods
 * detail arrives in the arguments set by newInstance. The view model's sku list response fills
 * mSkuList and mSpecList. Event-bus messages change the selected combination, ask for a new sku
 * list or replace the address. Spec and quantity changes all end in changeData, which looks up the
 * sku for mSkuCompare, stores its stock and redraws prices and the plus/minus icons. The quantity
 * lives in both the count field and mGoodsNum, and the text watcher keeps the two in step.
 */
package com.alrorix.xjtx.module.shop.dialog

import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.widget.EditText
import com.blankj.utilcode.util.KeyboardUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.alrorix.xjtx.R
import com.alrorix.xjtx.base.BaseActivity
import com.alrorix.xjtx.base.BaseBottomSheetDialogFragment
import com.alrorix.xjtx.base.rv.BaseViewBindingRecyclerViewAdapter
import com.alrorix.xjtx.base.utils.IDialogClickBtnListener
import com.alrorix.xjtx.bean.constants.LiveEventBusConstants
import com.alrorix.xjtx.bean.req.ReqOrderBuyBean
import com.alrorix.xjtx.bean.resp.AddressData
import com.alrorix.xjtx.bean.resp.ListBean
import com.alrorix.xjtx.bean.resp.PayData
import com.alrorix.xjtx.bean.resp.RespGoodsDetailData
import com.alrorix.xjtx.bean.resp.SeeGoodsDetailBean
import com.alrorix.xjtx.bean.resp.Sku
import com.alrorix.xjtx.bean.resp.Spec
import com.alrorix.xjtx.databinding.DialogSelectGoodsInfoLayoutBinding
import com.alrorix.xjtx.module.shop.adapter.GoodsSpecListAdapter
import com.alrorix.xjtx.module.shop.adapter.UserPayMethodListAdapter
import com.alrorix.xjtx.module.shop.view.AddAddressActivity
import com.alrorix.xjtx.module.shop.view.CommodityDetailActivity
import com.alrorix.xjtx.module.shop.view.UserAddressActivity
import com.alrorix.xjtx.module.shop.vm.GoodsDetailViewModel
import com.alrorix.xjtx.utils.formattedNumber
import com.alrorix.xjtx.utils.formatter
import com.alrorix.xjtx.utils.highLight
import com.alrorix.xjtx.utils.loadUrl
import com.alrorix.xjtx.utils.singleClick
import com.alrorix.xjtx.utils.strikeThruTextFlag
import com.alrorix.xjtx.utils.ext.gone
import com.alrorix.xjtx.utils.ext.visible

class SelectGoodsInfoDialogFragment :
    BaseBottomSheetDialogFragment<DialogSelectGoodsInfoLayoutBinding>(
        DialogSelectGoodsInfoLayoutBinding::inflate
    ) {
    private val mViewModel by lazy { getDialogViewModel<GoodsDetailViewModel>() }
    private val mList by lazy { arrayListOf<PayData>() }
    private val mAdapter by lazy { UserPayMethodListAdapter(requireActivity(), mList) }
    private val mSpecList by lazy { arrayListOf<Spec>() }
    private val mSpecAdapter by lazy { GoodsSpecListAdapter(requireContext(), mSpecList) }
    /**
     * Goods detail taken from the arguments in initView; it stays null until then, so observers
     * and click handlers go through let or run.
     */
    var mData: RespGoodsDetailData? = null
    /**
     * Stock of the sku matched by mSkuCompare, set in changeData; the plus button and the text
     * watcher cap the quantity with it.
     */
    var mCurStock = 0
    /**
     * Quantity mirrored from the count field; it is 0 while the field is empty.
     */
    var mGoodsNum = 1
    /**
     * Comma-separated combination with one "specId-specValueId" entry per spec, such as "1-3,2-5",
     * matched against Sku.skuCompare.
     */
    var mSkuCompare = ""
    /**
     * Stays true until the first sku list response is applied; that response keeps the default
     * combination and quantity, and later ones reset both.
     */
    private var mIsFirst = true
    /**
     * User's coin balance in yuan, for example 500 coins at 100 coins per yuan gives 5.0;
     * bindTopData caps the deduction with it.
     */
    private var mMallMoney = 0F
    val mSkuList by lazy { arrayListOf<Sku>() }
    /**
     * Combinations of skus with zero stock in the initial detail, filled once in initView and
     * copied into each spec by initSpecList.
     */
    private val mSkuEmptyList by lazy { mutableListOf<String>() }
    /**
     * 0 means no address, so the buy button opens the add-address screen instead of ordering.
     */
    var mAddressId = 0

    override fun initView() {
        initLiveDataObserver()
        cantCloseDialog()
        mDialogBinding.apply {
            dialogPayMethodRv.adapter = mAdapter
            specsRv.adapter = mSpecAdapter
            // Starts the quantity from the layout's initial count text.
            mGoodsNum = etGoodsCount.text.toString().toInt()
            dialogBottomLayout.goodsBuyBtn.text = "选好了 去支付"
        }
        arguments?.run {
            getParcelable<RespGoodsDetailData>("data")?.let {
                mData = it
                mSkuCompare = it.defaultSkuCompare
                // Draws only if mSkuList already holds the default sku; otherwise the sku list
                // response draws it later through initSpecList.
                changeData()
                it.skuList.filter { sku ->
                    sku.skuStock == 0
                }.forEach { item ->
                    mSkuEmptyList.add(item.skuCompare)
                }
                // Asks for the sku list using only the first entry of the default combination, so
                // "1-3" is sent for "1-3,2-5".
                mViewModel.requestSkuList(it.goodsId, it.defaultSkuCompare.split(",")[0], false)
                // The cast means this flag may only be set when the host is
                // CommodityDetailActivity.
                if (this.getBoolean("isShowLoading", false)) {
                    (requireActivity() as CommodityDetailActivity).showDialogFragment(
                        RecalculateShopPriceTipsDialogFragment.newInstance()
                    )
                }
                mMallMoney = it.userMallCoin.toFloat() / it.mallCoinEqualOneRmb
                bindAddressData(it.addressData)
                mList.clear()
                mList.addAll(it.payData)
                mAdapter.notifyDataSetChanged()
            }
        }

    }

    private fun initLiveDataObserver() {
        // Every response is applied the first time. A later one is dropped when all its skus are
        // out of stock, which keeps the previous selection on screen.
        mViewModel.skuListData.observe(this) {
            mData?.let { originData ->
                if (mIsFirst.not() && it.skuList.all { item -> item.skuStock <= 0 }) return@observe
                if (mIsFirst.not()) {
                    // After a spec change the quantity goes back to 1, because the new sku's stock
                    // may be smaller.
                    mDialogBindingMaybe?.etGoodsCount?.setText("1")
                    mGoodsNum = 1

                }
                mSkuList.clear()
                mSkuList.addAll(it.skuList)
                mSpecList.clear()
                // The first spec comes from the original detail and the rest from the response,
                // which matches the request that sent only the first entry.
                mSpecList.add(originData.specList.first())
                mSpecList.addAll(it.specList)
                if (it.skuList.isNotEmpty() && !mIsFirst) {
                    // Moves the selection to the first in-stock sku; the all-empty case has
                    // already returned above, so a match exists when the list is non-empty.
                    mSkuCompare = it.skuList.firstOrNull { item ->
                        item.skuStock > 0
                    }?.skuCompare ?: return@observe
                }
                mIsFirst = false
                initSpecList()
            }
        }

        // Marks each spec whose current value appears in any out-of-stock combination, then takes
        // the new combination and redraws prices.
        LiveEventBus.get(LiveEventBusConstants.GOODS_NEW_SELECT_SKU_COMPARE, String::class.java).observe(this) {
            val tempList = arrayListOf<String>()
            var hasSkuEmpty = false
            mSpecList.forEach { item ->
                if (item.skuEmptyList.any { empty ->
                        empty.split(",").contains(item.skuCompare)
                    }) {
                    tempList.add(item.skuCompare)
                    hasSkuEmpty = true
                }
            }
            mSpecAdapter.setSkuEmpty(hasSkuEmpty, tempList)
            mSpecAdapter.notifyDataSetChanged()
            mSkuCompare = it
            changeData()
        }

        // The response to this request goes through the skuListData observer with mIsFirst false,
        // so it resets the quantity and picks an in-stock sku.
        LiveEventBus.get(LiveEventBusConstants.GOODS_CHANGE_SKU, String::class.java).observe(this) {
            mData?.let { data ->
                mViewModel.requestSkuList(data.goodsId, it, true)
            }

        }

        LiveEventBus.get(LiveEventBusConstants.UPDATE_ADDRESS_INFO, ListBean::class.java).observe(this) {
            mData?.run {
                // Writes into mData's own address object so later reads of mData.addressData see
                // the new values.
                val addressData = this.addressData
                addressData.address = it.fillAddress
                addressData.id = it.id
                addressData.name = it.name
                addressData.mobile = it.mobile
                bindAddressData(addressData)
            }

        }

    }

    /**
     * Gives each spec its entry of mSkuCompare by position, so "1-3,2-5" sets spec 0 to "1-3" and
     * spec 1 to "2-5". mSkuCompare needs at least as many entries as mSpecList.
     */
    private fun initSpecList() {
        val tempList = arrayListOf<String>()
        var hasSkuEmpty = false
        val list = mSkuCompare.split(",")
        mSpecList.forEachIndexed { index, spec ->
            spec.skuCompare = list[index]
            spec.skuEmptyList.addAll(mSkuEmptyList)
            // A spec is flagged when its entry is part of an out-of-stock combination, for example
            // "2-5" inside "1-3,2-5".
            if (mSkuEmptyList.any { empty ->
                    empty.split(",").contains(spec.skuCompare)
                }) {
                tempList.add(spec.skuCompare)
                hasSkuEmpty = true
            }
        }
        mSpecAdapter.setSkuEmpty(hasSkuEmpty, tempList)
        mSpecAdapter.notifyDataSetChanged()
        changeData()

    }

    /**
     * mAddressId is updated even when the address text is empty, and an empty text shows the
     * add-address layout.
     */
    private fun bindAddressData(data: AddressData) {
        mDialogBinding.apply {
            mAddressId = data.id
            if (data.address != "") {
                withoutAddressLayout.gone()
                userAddressLayout.visible()
                dialogUserAddressTv.text = data.address
                dialogUserName.text = data.name
                dialogUserPhone.text = data.mobile
            } else {
                withoutAddressLayout.visible()
                userAddressLayout.gone()
            }
        }
    }

    /**
     * Worked example: price 100, deduction 10 and cash back 5 per item, 2 items and mMallMoney 15.
     * The deduction cap is 20, so mallCoin is 15 and cash back is 10. The top price is
     * (200-15-10)/2 = 87.5, the bottom total is 175 and the saving is 25.
     */
    private fun bindTopData(data: Sku, specList: MutableList<Spec>, goodsNum: Int = 1) {
        mDialogBinding.apply {
            dialogIvGoods.loadUrl(requireContext(), data.skuPicUrl)
            goodsPopTv1.text = if (goodsNum == 1) "到手价" else "/件 到手价"
            //单价
            dialogGoodsOldMoney.text =
                "¥${(data.skuSoldPrice.toFloat()).formattedNumber()}"
            val realPrice =  data.skuSoldPrice.toFloat() * goodsNum.toFloat()
            // The deduction is the smaller of the coin balance and the per-item deduction times
            // the quantity.
            val mallCoin = if (mMallMoney < data.skuDeductMallCoinMoney.toFloat() * goodsNum.toFloat()) {
                 mMallMoney
            } else {
                data.skuDeductMallCoinMoney.toFloat() * goodsNum.toFloat()
            }
            val taskBackMoney = data.skuTaskBackMoney.toFloat() * goodsNum.toFloat()
            //实际金额
            dialogRealMoney.setNumber(((realPrice - mallCoin - taskBackMoney) / goodsNum.toFloat()).formattedNumber())
            // Only a deduction of nothing shows the "maximum deductible" text; one below 1 yuan, such
            // as 0.5, shows the amount actually deducted.
            val coinInfo = if(mallCoin <= 0) "购币最高可抵扣${(data.skuDeductMallCoinMoney.toFloat() * goodsNum.toFloat()).formattedNumber()}元"else "购币抵扣${mallCoin.formattedNumber()}元"
            tvShopCoin.text =
               coinInfo
            cashBackCountTv.text = "+${taskBackMoney.formattedNumber()}元"
            // Each entry is split at "-" into specId and specValueId, and the matching value names
            // are joined with spaces; "1-3" yields the name of value "3" under spec "1".
            val specs = data.skuCompare.split(",")
            val selectedSpecNames = StringBuilder()
            specs.forEach {
                specList.forEach { spec ->
                    if (it.split("-")[0] == spec.specId) {
                        spec.specValueList.forEach { specValue ->
                            if (it.split("-")[1] == specValue.specValueId) {
                                selectedSpecNames.append("${specValue.specValueName} ")
                            }
                        }
                    }
                }
            }
            dialogUserSelectedTv.text = "已选  $selectedSpecNames".highLight("已选", Color.parseColor("#909399"))
            //底部价格
            dialogBottomLayout.goodsRealMoney.setNumber((realPrice - mallCoin - taskBackMoney).formatter())
            dialogBottomLayout.goodsOldMoney.strikeThruTextFlag("¥${(data.skuSoldPrice.toFloat() * goodsNum.toFloat()).formatter()}")
            dialogBottomLayout.goodsSaveMoneyDes.text = "低价购 已节省${(mallCoin + taskBackMoney).formatter()}元"
        }

    }


    override fun initListener() {
        mDialogBinding.apply {
            dialogIvClose.singleClick {
                this@SelectGoodsInfoDialogFragment.dismissAllowingStateLoss()
            }
            withoutAddressLayout.singleClick {
                AddAddressActivity.open(this@SelectGoodsInfoDialogFragment.requireContext(), true)
            }
            userAddressLayout.singleClick {
                UserAddressActivity.open(this@SelectGoodsInfoDialogFragment.requireContext(), true)
            }
            // Without an address, the add-address screen opens with an extra true flag. Otherwise
            // the order goes out only if a sku matches mSkuCompare.
            dialogBottomLayout.goodsBuyBtn.singleClick(2000) {
                if (mAddressId == 0) {
                    AddAddressActivity.open(
                        this@SelectGoodsInfoDialogFragment.requireContext(), true, true
                    )
                } else {
                    mData?.let { data ->
                        mSkuList.find { it.skuCompare == mSkuCompare }?.let {
                            mButtonClickListener?.onGoodsBuyOrder(
                                ReqOrderBuyBean(
                                    it.skuCode,
                                    mGoodsNum,
                                    // Without a chosen pay option the request's default, 2, is sent
                                    data.payData.find { item -> item.isChoice }?.payType ?: 2,
                                    mAddressId
                                )
                            )
                        }

                    }

                }
            }
            // Only the text is changed here; the text watcher updates mGoodsNum and redraws.
            flGoodsCountMinus.singleClick {
                if (mGoodsNum > 1) {
                    etGoodsCount.setText((mGoodsNum - 1).toString())
                }
            }
            flGoodsCountPlus.singleClick {
                // The limit is the smaller of stock and 99, so with stock 5 the count stops at 5.
                if (mGoodsNum < if (mCurStock < 99) mCurStock else 99) {
                    // An empty field holds quantity 0, so this writes "0", which the watcher turns
                    // into 1.
                    if (TextUtils.isEmpty(etGoodsCount.text.toString())) {
                        etGoodsCount.setText(mGoodsNum.toString())
                    } else {
                        etGoodsCount.setText((mGoodsNum + 1).toString())
                    }
                }

            }
            // Opens a price detail dialog for the selected sku. Its buy action goes to this
            // fragment's listener, and its add-address action opens the address list and closes
            // it.
            dialogBottomLayout.goodPriceDetail.singleClick {
                mData?.let { data ->
                    mSkuList.find { it.skuCompare == mSkuCompare }?.let {
                        val activity = (requireActivity() as BaseActivity<*>)
                        val fragment = GoodsPriceDetailDialogFragment.newInstance(SeeGoodsDetailBean().apply {
                            this.soldPrice = it.skuSoldPrice
                            this.userMallCoin = data.userMallCoin
                            this.goodsNum = mGoodsNum
                            this.mallCoinEqualOneRmb = data.mallCoinEqualOneRmb
                            this.taskBackMoney = it.skuTaskBackMoney
                            this.deductMallCoinMoney = it.skuDeductMallCoinMoney
                            this.skuCode = it.skuCode
                            // With no pay option chosen, the bean keeps its own payChannel value.
                            this.payChannel = data.payData.find { item -> item.isChoice }?.payType ?: payChannel
                            this.addressId = mAddressId
                            this.taskBackDays = data.taskBackConfigDays
                        })
                        fragment.setOnButtonClickListener(object : IDialogClickBtnListener {
                            override fun onAddAddress() {
                                UserAddressActivity.open(fragment.requireActivity(), true)
                                fragment.dismissAllowingStateLoss()

                            }

                            override fun onGoodsBuyOrder(data: ReqOrderBuyBean) {
                                mButtonClickListener?.onGoodsBuyOrder(data)

                            }

                        })
                       activity.showDialogFragment(fragment)
                    }
                }

            }
            // When the keyboard shows or hides, an empty count field is reset to "1", which the
            // watcher then applies.
            KeyboardUtils.registerSoftInputChangedListener(requireActivity()) {
                if (TextUtils.isEmpty(etGoodsCount.text.toString())) {
                    etGoodsCount.setText("1")
                }
            }
            etGoodsCount.addTextChangedListener(mTextWatcher)
            mAdapter.setOnItemClickListener(object :
                BaseViewBindingRecyclerViewAdapter.OnItemClickListener<PayData> {
                override fun onItemBtnClick(data: PayData, position: Int) {
                    mAdapter.setSelectPosition(position)

                }

            })
        }

    }


    private val mTextWatcher = object : TextWatcher {
        override fun beforeTextChanged(
            s: CharSequence?,
            start: Int,
            count: Int,
            after: Int
        ) {

        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

        }

        // Calls to setText inside this method run the watcher again before the next line runs, so
        // each branch has to end in a consistent state.
        override fun afterTextChanged(s: Editable?) {
            s?.apply {
                // An empty field only updates the icons; prices keep their last values until a
                // number is entered.
                if (TextUtils.isEmpty(s.toString())) {
                    mGoodsNum = 0
                    changeSymbol()
                } else if (TextUtils.equals("0", s.toString())) {
                    mDialogBindingMaybe?.etGoodsCount?.text?.clear()
                    mDialogBindingMaybe?.etGoodsCount?.setText("1")
                    mGoodsNum = 1
                    changeData()
                } else if (TextUtils.isEmpty(s.toString()).not()) {
                    // When the text already equals mGoodsNum nothing is done, which ends the
                    // nested call caused by the fragment's own setText.
                    if (mGoodsNum != s.toString().toInt()) {
                        // Typed values above stock are clamped to the stock, but never below 1,
                        // the least the field holds. The 99 cap used by the plus button is not
                        // applied here.
                        mGoodsNum = if (s.toString().toInt() > mCurStock.coerceAtLeast(1)) {
                            mDialogBindingMaybe?.etGoodsCount?.text?.clear()
                            mDialogBindingMaybe?.etGoodsCount?.setText(mCurStock.coerceAtLeast(1).toString())
                            mCurStock.coerceAtLeast(1)
                        } else {
                            mDialogBindingMaybe?.etGoodsCount?.text.toString().toInt()
                        }
                        changeData()
                    }
                }
                // Runs after every change, including the fragment's own setText, so typing
                // continues at the end.
                moveCursorToEnd(mDialogBindingMaybe?.etGoodsCount)
            }
        }

    }


    //加号减号设置数据
    private fun changeData() {
        // If no sku matches, nothing is redrawn and mCurStock keeps the previous sku's stock.
        mSkuList.findLast {
            it.skuCompare == mSkuCompare
        }?.run {
            mCurStock = this.skuStock
            bindTopData(this, mSpecList, mGoodsNum)
            changeSymbol()
        }
    }

    /**
     * The limit is the smaller of stock and 99. With stock 5, quantity 3 hits the first branch, 1
     * hits the second and 5 the third. When the limit is 1 or less, the first range is empty, so 1
     * falls to the second branch and larger values fall to the third.
     */
    private fun changeSymbol() {
        mDialogBindingMaybe?.apply {
            val maxCount = if (mCurStock >= 99) {
                99
            } else {
                mCurStock
            }
            when (mGoodsNum) {
                in 2 until maxCount -> {
                    dialogIvMinus.setImageResource(R.drawable.ic_goods_count_minus)
                    dialogIvPlus.setImageResource(R.drawable.ic_goods_count_plus2)
                }
                1, 0 -> {
                    dialogIvMinus.setImageResource(R.drawable.ic_goods_count_minus2)
                    dialogIvPlus.setImageResource(R.drawable.ic_goods_count_plus2)
                }
                in maxCount..Int.MAX_VALUE -> {
                    dialogIvMinus.setImageResource(R.drawable.ic_goods_count_minus)
                    dialogIvPlus.setImageResource(R.drawable.ic_goods_count_plus)
                }
            }
        }

    }

    /**
     * Removes the watcher and keyboard listener added in initListener before the view goes away.
     */
    override fun onDestroyView() {
        mDialogBindingMaybe?.etGoodsCount?.removeTextChangedListener(mTextWatcher)
        KeyboardUtils.unregisterSoftInputChangedListener(requireActivity().window)
        super.onDestroyView()
    }

    private fun moveCursorToEnd(editText: EditText?) {
        editText?.also { it.setSelection(it.text.length) }
    }

    companion object {
        /**
         * Packs the two arguments that initView reads back under the keys "data" and
         * "isShowLoading".
         */
        fun newInstance(
            data: RespGoodsDetailData,
            isShowLoading: Boolean = false
        ): SelectGoodsInfoDialogFragment {
            val dialog = SelectGoodsInfoDialogFragment()
            val bundle = Bundle()
            bundle.putParcelable("data", data)
            bundle.putBoolean("isShowLoading", isShowLoading)
            dialog.arguments = bundle
            return dialog
        }
    }

}
