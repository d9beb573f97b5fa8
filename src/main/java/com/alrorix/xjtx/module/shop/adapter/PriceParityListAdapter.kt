/*
 * Backs a RecyclerView list of OtherPlatData rows: the base adapter holds the list, calls
 * createViewBinding to inflate each row, then bindItemData to fill it.
 */
package com.alrorix.xjtx.module.shop.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.alrorix.xjtx.base.rv.BaseViewBindingRecyclerViewAdapter
import com.alrorix.xjtx.base.rv.BaseViewBindingViewHolder
import com.alrorix.xjtx.bean.resp.OtherPlatData
import com.alrorix.xjtx.databinding.ItemPriceParityListLayoutBinding
import com.alrorix.xjtx.utils.loadUrl

class PriceParityListAdapter(private val mContext: Context, list: MutableList<OtherPlatData>) :
    BaseViewBindingRecyclerViewAdapter<OtherPlatData, ItemPriceParityListLayoutBinding>(list) {

    override fun bindItemData(
        itemData: OtherPlatData,
        holder: BaseViewBindingViewHolder<ItemPriceParityListLayoutBinding>
    ) = holder.binding.run {
        // Platform name and price go into one label through string templates, with no number
        // formatting applied to the price.
        itemDesc.text = "比${itemData.platform}低 ${itemData.price}元"
        itemIcon.loadUrl(mContext, itemData.platformImg)
    }

    override fun createViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): ItemPriceParityListLayoutBinding {
        // attachToRoot is false because RecyclerView attaches the row itself; parent only supplies
        // layout params.
        return ItemPriceParityListLayoutBinding.inflate(layoutInflater, parent, false)
    }

}
