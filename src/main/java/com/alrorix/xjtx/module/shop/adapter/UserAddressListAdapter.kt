/*
 * Lists user addresses with name, phone, full address and a default marker, and forwards taps on
 * each row's change button to mItemClickListener with the row data and position, dropping taps
 * that come too soon after the last accepted one.
 */
package com.alrorix.xjtx.module.shop.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import com.alrorix.xjtx.base.rv.BaseViewBindingRecyclerViewAdapter
import com.alrorix.xjtx.base.rv.BaseViewBindingViewHolder
import com.alrorix.xjtx.bean.resp.ListBean
import com.alrorix.xjtx.databinding.ItemUserAddressListLayoutBinding
import com.alrorix.xjtx.utils.lastClickTime
import com.alrorix.xjtx.utils.ext.visibleOrGone

class UserAddressListAdapter(list: MutableList<ListBean>) :
    BaseViewBindingRecyclerViewAdapter<ListBean, ItemUserAddressListLayoutBinding>(list) {

    override fun bindItemData(
        itemData: ListBean,
        holder: BaseViewBindingViewHolder<ItemUserAddressListLayoutBinding>
    ) = holder.binding.run {
        itemUserName.text = itemData.name
        itemUserPhone.text = itemData.mobile
        itemUserAddress.text = itemData.fillAddress
        // Only an isDefault of 1 shows the marker. Visibility is set in both cases, which clears
        // state left by a recycled row.
        itemDefault.visibleOrGone(itemData.isDefault == 1)
        itemUserAddressChange.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // ignore repeated clicks within 800 ms
                val cur = System.currentTimeMillis()
                // For example, taps at 1000 and 1500 ms are 500 ms apart, so the second is
                // dropped. lastClickTime stays at 1000, so a tap at 1900 passes. A Checkable view
                // skips the time check.
                if (cur - itemUserAddressChange.lastClickTime > 800 || itemUserAddressChange is Checkable) {
                    itemUserAddressChange.lastClickTime = cur
                    // The position is read at click time, so it follows moves made since binding.
                    mItemClickListener?.onItemBtnClick(itemData, holder.adapterPosition)
                }
            }
        })
    }

    override fun createViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): ItemUserAddressListLayoutBinding {
        return ItemUserAddressListLayoutBinding.inflate(layoutInflater, parent, false)
    }

}
