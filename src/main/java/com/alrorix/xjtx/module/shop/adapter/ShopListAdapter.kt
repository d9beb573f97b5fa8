/*
 * Shows the goods list: each row gets a rounded main picture, name, final price, struck-through
 * sold price and, when other-platform data exists, a nested list. The backing list is shared with
 * the base adapter, so setNewInstance replaces its contents and addData appends a page, each
 * followed by the matching change notification.
 */
package com.alrorix.xjtx.module.shop.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.bumptech.glide.load.MultiTransformation
import com.alrorix.xjtx.R
import com.alrorix.xjtx.base.rv.BaseViewBindingRecyclerViewAdapter
import com.alrorix.xjtx.base.rv.BaseViewBindingViewHolder
import com.alrorix.xjtx.bean.resp.RespGoodsListBean
import com.alrorix.xjtx.databinding.ItemShopListLayoutBinding
import com.alrorix.xjtx.utils.CornerTransform
import com.alrorix.xjtx.utils.DensityUtils
import com.alrorix.xjtx.utils.loadUrl
import com.alrorix.xjtx.utils.strikeThruTextFlag
import com.alrorix.xjtx.utils.ext.gone
import com.alrorix.xjtx.utils.ext.visible

class ShopListAdapter(
    private val mContext: Context,
    val list: MutableList<RespGoodsListBean.GoodsListData> = ArrayList()
) :
    BaseViewBindingRecyclerViewAdapter<RespGoodsListBean.GoodsListData, ItemShopListLayoutBinding>(list) {

    fun setNewInstance(data: List<RespGoodsListBean.GoodsListData>) {
        list.clear()
        list.addAll(data)
        notifyDataSetChanged()
    }

    fun addData(data: List<RespGoodsListBean.GoodsListData>) {
        list.addAll(data)
        // The start index is the old size: with 10 rows and 5 new ones, the size becomes 15 and
        // the range starts at 10 with count 5; empty data notifies a count of 0.
        notifyItemRangeInserted(list.size - data.size, data.size)
    }

    override fun bindItemData(
        itemData: RespGoodsListBean.GoodsListData,
        holder: BaseViewBindingViewHolder<ItemShopListLayoutBinding>
    ) = holder.binding.run {
        // A new transform is built on every bind, with its radius taken from the dp_10 dimension
        // through DensityUtils.px.
        val cornerTransform = CornerTransform(mContext, DensityUtils.px(mContext, R.dimen.dp_10))
        cornerTransform.setExceptCorner(false, false)
        itemCommodityIv.loadUrl(mContext, itemData.mainPic, MultiTransformation(cornerTransform))
        itemCommodityName.text = itemData.goodsName
        itemRealPrice.setNumber(itemData.finalPrice)
        itemOldMoney.strikeThruTextFlag("¥${itemData.soldPrice}")
        // Rows are recycled, so both branches set visibility; every bind with data creates a new
        // nested adapter.
        if (itemData.otherPlatData.isNotEmpty()) {
            itemChildRv.visible()
            itemChildRv.adapter = OtherPlatListAdapter(mContext, itemData.otherPlatData)
        } else {
            itemChildRv.gone()
        }
    }

    override fun createViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): ItemShopListLayoutBinding {
        return ItemShopListLayoutBinding.inflate(layoutInflater, parent, false)
    }

}
