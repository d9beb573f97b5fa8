/*
 * Lists other platforms for price comparison. Each row shows a caption built from the platform
 * name and price, and the platform's icon loaded from platformImg via loadUrl.
 */
package com.alrorix.xjtx.module.shop.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.alrorix.xjtx.base.rv.BaseViewBindingRecyclerViewAdapter
import com.alrorix.xjtx.base.rv.BaseViewBindingViewHolder
import com.alrorix.xjtx.bean.resp.OtherPlatData
import com.alrorix.xjtx.databinding.ItemOtherPlatListLayoutBinding
import com.alrorix.xjtx.utils.loadUrl

class OtherPlatListAdapter(private val mContext: Context, list: List<OtherPlatData>) :
    BaseViewBindingRecyclerViewAdapter<OtherPlatData, ItemOtherPlatListLayoutBinding>(list) {

    override fun bindItemData(
        itemData: OtherPlatData,
        holder: BaseViewBindingViewHolder<ItemOtherPlatListLayoutBinding>
    ) {
        val bind = holder.binding
        // The price goes in through its string form with no rounding, so platform "A" and price 5
        // give "比A低 5元".
        bind.itemDesc.text = "比" + itemData.platform + "低 ${itemData.price}元"
        bind.itemIcon.loadUrl(mContext, itemData.platformImg)
    }

    override fun createViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): ItemOtherPlatListLayoutBinding {
        return ItemOtherPlatListLayoutBinding.inflate(layoutInflater, parent, false)
    }
}
