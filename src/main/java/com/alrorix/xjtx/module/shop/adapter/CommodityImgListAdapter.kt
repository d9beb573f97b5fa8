/*
 * Binds the goods detail banner. Each item is an image URL, loaded through loadUrl with the row
 * view's own context. The second base-adapter argument, true, is what the header comment ties to
 * looping display.
 */
package com.alrorix.xjtx.module.shop.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.alrorix.xjtx.base.rv.BaseViewBindingRecyclerViewAdapter
import com.alrorix.xjtx.base.rv.BaseViewBindingViewHolder
import com.alrorix.xjtx.databinding.ItemCommodityImgListLayoutBinding
import com.alrorix.xjtx.utils.loadUrl

/**
 * 商品详情轮播图，循环展示
 */
class CommodityImgListAdapter(list: List<String>) :
    BaseViewBindingRecyclerViewAdapter<String, ItemCommodityImgListLayoutBinding>(list, true) {

    override fun createViewBinding(layoutInflater: LayoutInflater, parent: ViewGroup, viewType: Int) =
        ItemCommodityImgListLayoutBinding.inflate(layoutInflater, parent, false)

    override fun bindItemData(
        itemData: String,
        holder: BaseViewBindingViewHolder<ItemCommodityImgListLayoutBinding>
    ) {
        holder.binding.itemImg.loadUrl(holder.itemView.context, itemData)
    }
}
