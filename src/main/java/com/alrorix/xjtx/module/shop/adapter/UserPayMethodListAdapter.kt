/*
 * Lists payment methods with one selected row, tracked by mSelectPosition. Binding marks each
 * row's view and its PayData.isChoice from that index. Taps are throttled and forwarded to
 * mItemClickListener. Selection moves only through setSelectPosition, which rebinds every row.
 */
package com.alrorix.xjtx.module.shop.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import com.alrorix.xjtx.base.rv.BaseViewBindingRecyclerViewAdapter
import com.alrorix.xjtx.base.rv.BaseViewBindingViewHolder
import com.alrorix.xjtx.bean.resp.PayData
import com.alrorix.xjtx.databinding.ItemPayMethodListLayoutBinding
import com.alrorix.xjtx.utils.lastClickTime
import com.alrorix.xjtx.utils.loadUrl

class UserPayMethodListAdapter(private val mContext: Context, list: MutableList<PayData>) :
    BaseViewBindingRecyclerViewAdapter<PayData, ItemPayMethodListLayoutBinding>(list) {

    /**
     * The default of 0 selects the first row before setSelectPosition is ever called.
     */
    private var mSelectPosition = 0

    override fun bindItemData(
        itemData: PayData,
        holder: BaseViewBindingViewHolder<ItemPayMethodListLayoutBinding>
    ) = holder.binding.run {
        itemViewSelect.isSelected = holder.adapterPosition == mSelectPosition
        // isChoice is written only when a row is bound, so items not bound since the last
        // selection change keep their earlier value.
        itemData.isChoice = holder.adapterPosition == mSelectPosition
        itemPayTitle.text = itemData.payName
        itemPayIcon.loadUrl(mContext, itemData.icon)
        itemViewSelect.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // ignore repeated clicks within 800 ms
                val cur = System.currentTimeMillis()
                // This is the same 800 ms throttle as the address list: an ignored tap leaves
                // lastClickTime unchanged.
                if (cur - itemViewSelect.lastClickTime > 800 || itemViewSelect is Checkable) {
                    itemViewSelect.lastClickTime = cur
                    mItemClickListener?.onItemBtnClick(itemData, holder.adapterPosition)
                }
            }
        })
    }

    override fun createViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): ItemPayMethodListLayoutBinding {
        return ItemPayMethodListLayoutBinding.inflate(layoutInflater, parent, false)
    }

    fun setSelectPosition(position: Int) {
        mSelectPosition = position
        // A full refresh rebinds both the old and the new selected rows, so isSelected and
        // isChoice update on each of them.
        notifyDataSetChanged()
    }

}
