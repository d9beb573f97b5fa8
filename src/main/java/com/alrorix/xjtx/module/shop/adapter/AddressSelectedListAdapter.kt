/*
 * Draws the step list at the top of the address picker. A selected level shows its address in
 * #222222, and an unselected level shows the prompt in #FF5151. Each row's dot is marked selected
 * to match. The connector lines above and below each dot are hidden at the ends, so the chain only
 * joins neighbouring rows.
 */
package com.alrorix.xjtx.module.shop.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import com.alrorix.xjtx.base.rv.BaseViewBindingRecyclerViewAdapter
import com.alrorix.xjtx.base.rv.BaseViewBindingViewHolder
import com.alrorix.xjtx.bean.resp.AddressSelectBean
import com.alrorix.xjtx.databinding.ItemAddressSelectedListLayoutBinding
import com.alrorix.xjtx.utils.ext.visibleOrInvisible

/**
 * 选择地址弹窗顶部：已选的省、市、区，未选的一级显示"请选择"
 */
class AddressSelectedListAdapter(private val list: List<AddressSelectBean>) :
    BaseViewBindingRecyclerViewAdapter<AddressSelectBean, ItemAddressSelectedListLayoutBinding>(list) {

    override fun createViewBinding(layoutInflater: LayoutInflater, parent: ViewGroup, viewType: Int) =
        ItemAddressSelectedListLayoutBinding.inflate(layoutInflater, parent, false)

    override fun bindItemData(
        itemData: AddressSelectBean,
        holder: BaseViewBindingViewHolder<ItemAddressSelectedListLayoutBinding>
    ) = holder.binding.run {
        // Example: with three rows, row 0 hides its top line, row 2 hides its bottom line, and row
        // 1 shows both.
        val position = holder.adapterPosition
        itemAddress.text = if (itemData.isSelected) itemData.address else "请选择"
        itemAddress.setTextColor(Color.parseColor(if (itemData.isSelected) "#222222" else "#FF5151"))
        itemOval.isSelected = itemData.isSelected
        itemViewTop.visibleOrInvisible(position > 0)
        // Uses the same list that was passed to the base adapter, so the last-row check follows
        // its size.
        itemViewBottom.visibleOrInvisible(position < list.size - 1)
    }
}
