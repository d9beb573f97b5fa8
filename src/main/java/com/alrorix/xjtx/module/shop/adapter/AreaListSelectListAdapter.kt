/*
 * Lists the areas the address picker can offer at the current level. There is one row per
 * ChildListBean, showing only its name. Nothing in this adapter reacts to clicks, so tap handling
 * lies outside it.
 */
package com.alrorix.xjtx.module.shop.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.alrorix.xjtx.base.rv.BaseViewBindingRecyclerViewAdapter
import com.alrorix.xjtx.base.rv.BaseViewBindingViewHolder
import com.alrorix.xjtx.bean.resp.ChildListBean
import com.alrorix.xjtx.databinding.ItemAreaListSelectLayoutBinding

/**
 * 选择地址弹窗：当前一级可选的地区
 */
class AreaListSelectListAdapter(list: List<ChildListBean>) :
    BaseViewBindingRecyclerViewAdapter<ChildListBean, ItemAreaListSelectLayoutBinding>(list) {

    override fun createViewBinding(layoutInflater: LayoutInflater, parent: ViewGroup, viewType: Int) =
        ItemAreaListSelectLayoutBinding.inflate(layoutInflater, parent, false)

    override fun bindItemData(
        itemData: ChildListBean,
        holder: BaseViewBindingViewHolder<ItemAreaListSelectLayoutBinding>
    ) {
        holder.binding.itemAddress.text = itemData.name
    }
}
