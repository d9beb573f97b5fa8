/*
 * Turns a list of rank entries into rows showing a rank number, a nickname and a reward amount,
 * with alternating backgrounds. The list goes to the base adapter, and this class supplies the row
 * layout and the binding for each row.
 */
package com.alrorix.xjtx.module.mine

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup

import com.alrorix.xjtx.base.rv.BaseViewBindingRecyclerViewAdapter
import com.alrorix.xjtx.base.rv.BaseViewBindingViewHolder
import com.alrorix.xjtx.bean.resp.UserInfoBean
import com.alrorix.xjtx.databinding.ItemUnLoginRankRvBinding

class UnLoginRankRecyclerViewAdapter(private val mList: List<UserInfoBean.RankData>) :
    BaseViewBindingRecyclerViewAdapter<UserInfoBean.RankData, ItemUnLoginRankRvBinding>(
        mList
    ) {

    override fun createViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): ItemUnLoginRankRvBinding {
        return ItemUnLoginRankRvBinding.inflate(layoutInflater, parent, false)
    }

    override fun bindItemData(
        itemData: UserInfoBean.RankData,
        holder: BaseViewBindingViewHolder<ItemUnLoginRankRvBinding>
    ) {
        // The shown rank is the row position plus 4: position 0 shows 4 and position 1 shows 5.
        holder.binding.itemRankTv.text = (holder.adapterPosition + 4).toString()
        holder.binding.itemNickNameTv.text = itemData.nickName
        holder.binding.itemMoneyTv.text = "${itemData.rewardMoney}元"
        // Even positions are white and odd ones use the light tint, so position 0 is white and
        // position 1 is tinted.
        if (holder.adapterPosition % 2 == 0) {
            holder.binding.itemLayout.setBackgroundColor(Color.WHITE)
        } else {
            holder.binding.itemLayout.setBackgroundColor(Color.parseColor("#fffafa"))
        }
    }
}
