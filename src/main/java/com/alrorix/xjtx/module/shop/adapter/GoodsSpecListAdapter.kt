/*
 * Shows each specification group as a row with its name and a wrapping list of values, built on
 * each bind as a GoodsSpecValueListAdapter. That inner adapter gets the out-of-stock flag and
 * compare pairs from setSkuEmpty, the row's skuEmptyList, and a preset selection taken from
 * skuCompare. Taps in the first row are only posted on GOODS_CHANGE_SKU. Taps in other rows select
 * the value locally, then post all selected pairs on GOODS_NEW_SELECT_SKU_COMPARE.
 */
package com.alrorix.xjtx.module.shop.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ToastUtils
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.alrorix.xjtx.base.BaseActivity
import com.alrorix.xjtx.base.rv.BaseViewBindingRecyclerViewAdapter
import com.alrorix.xjtx.base.rv.BaseViewBindingViewHolder
import com.alrorix.xjtx.bean.constants.LiveEventBusConstants
import com.alrorix.xjtx.bean.resp.Spec
import com.alrorix.xjtx.bean.resp.SpecValue
import com.alrorix.xjtx.databinding.ItemGoodsSpecListLayoutBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class GoodsSpecListAdapter(val mContext: Context, val mList: List<Spec>) :
    BaseViewBindingRecyclerViewAdapter<Spec, ItemGoodsSpecListLayoutBinding>(mList) {
    /**
     * These are read only when a row binds, and setSkuEmpty does not notify, so changes show only
     * after the rows rebind.
     */
    private var mHasSkuEmpty: Boolean = false
    private var mCompare: List<String> = emptyList()

    override fun createViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): ItemGoodsSpecListLayoutBinding {
        return ItemGoodsSpecListLayoutBinding.inflate(layoutInflater, parent, false)
    }

    override fun bindItemData(
        itemData: Spec,
        holder: BaseViewBindingViewHolder<ItemGoodsSpecListLayoutBinding>
    ) {
        val bind = holder.binding
        bind.itemSpecName.text = itemData.specName
        // Values flow in rows and wrap, and this inner list does not scroll vertically.
        bind.itemSpecListRv.layoutManager =
            object : FlexboxLayoutManager(mContext, FlexDirection.ROW, FlexWrap.WRAP) {
                override fun canScrollVertically(): Boolean {
                    return false
                }
            }
        val specValueListAdapter = GoodsSpecValueListAdapter(itemData.specValueList)
        var select: Int = -1
        // Picks the first value whose id equals the part after "-" in skuCompare, so "3-12"
        // selects the value with id "12"; with no match, select stays -1 and nothing is
        // highlighted.
        for (index in itemData.specValueList.indices) {
            val splitCompSpecValueId = itemData.skuCompare.split("-")[1]
            if (splitCompSpecValueId == itemData.specValueList[index].specValueId) {
                select = index
                break
            }
        }
        specValueListAdapter.setSelectPosition(select)
        specValueListAdapter.setEmptyList(itemData.skuEmptyList)
        specValueListAdapter.hasEmpty(mHasSkuEmpty, mCompare)
        specValueListAdapter.setOnItemClickListener(object :
            BaseViewBindingRecyclerViewAdapter.OnItemClickListener<SpecValue> {
            override fun onItemClick(data: SpecValue, position: Int) {
                // isCanSelect is set when the inner adapter greys a value out, and the first row
                // skips this check.
                if (!data.isCanSelect && holder.adapterPosition != 0) {
                    ToastUtils.showShort("此规格暂无货")
                    return
                }
                if (holder.adapterPosition == 0) {
                    // Reports the tapped "specId-valueId" pair without changing this row's
                    // highlight or skuCompare.
                    LiveEventBus.get<String>(LiveEventBusConstants.GOODS_CHANGE_SKU)
                        .post(itemData.specId + "-" + data.specValueId)
                } else {
                    // The notify rebinds the values and rewrites their isSelect flags, which is
                    // why the delay below is needed; mContext must be a BaseActivity.
                    specValueListAdapter.setSelectPosition(position)
                    (mContext as BaseActivity<*>).lifecycleScope.launch(Dispatchers.Main) {
                        // let the value list rebind so the isSelect flags are up to date
                        delay(20)
                        val sb = StringBuilder()
                        // Spec 1 with value 11 and spec 2 with value 21 give "1-11,2-21"; no comma
                        // follows a pair from the last row.
                        mList.forEachIndexed { index, spec ->
                            spec.specValueList.forEach {
                                if (it.isSelect) {
                                    sb.append(spec.specId + "-" + it.specValueId)
                                    if (index != mList.size - 1) {
                                        sb.append(",")
                                    }
                                }
                            }
                        }
                        itemData.skuCompare = itemData.specId + "-" + data.specValueId
                        LiveEventBus.get<String>(LiveEventBusConstants.GOODS_NEW_SELECT_SKU_COMPARE).post(sb.toString())
                    }
                }

            }
        })
        bind.itemSpecListRv.adapter = specValueListAdapter
    }

    fun setSkuEmpty(hasSkuEmpty: Boolean, compare: List<String>) {
        mHasSkuEmpty = hasSkuEmpty
        mCompare = compare
    }
}
