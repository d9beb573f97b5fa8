/*
 * Binds rows of the shopping-coin history. Title and date are copied as given, and changeType
 * decides the sign and colour of the amount. Only changeType 1 counts as income; every other value
 * is shown as spending. For example, coinNum 30 shows as "+30" in #FF5151 for type 1 and "-30" in
 * #222222 for anything else. The arrow is hidden on every row.
 */
package com.alrorix.xjtx.module.shop.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import com.alrorix.xjtx.base.rv.BaseViewBindingRecyclerViewAdapter
import com.alrorix.xjtx.base.rv.BaseViewBindingViewHolder
import com.alrorix.xjtx.bean.resp.RespBuyCoinListBean
import com.alrorix.xjtx.databinding.ItemBuyCoinListLayoutBinding
import com.alrorix.xjtx.utils.ext.gone

/**
 * 购物币明细：changeType 1 为收入，2 为支出
 */
class BuyCoinListAdapter(list: List<RespBuyCoinListBean.MallCoin>) :
    BaseViewBindingRecyclerViewAdapter<RespBuyCoinListBean.MallCoin, ItemBuyCoinListLayoutBinding>(list) {

    override fun createViewBinding(layoutInflater: LayoutInflater, parent: ViewGroup, viewType: Int) =
        ItemBuyCoinListLayoutBinding.inflate(layoutInflater, parent, false)

    override fun bindItemData(
        itemData: RespBuyCoinListBean.MallCoin,
        holder: BaseViewBindingViewHolder<ItemBuyCoinListLayoutBinding>
    ) = holder.binding.run {
        itemBuyCoinTitle.text = itemData.title
        itemBuyCoinDate.text = itemData.date
        val isIncome = itemData.changeType == 1
        itemBuyCoinCount.text = "${if (isIncome) "+" else "-"}${itemData.coinNum}"
        itemBuyCoinCount.setTextColor(Color.parseColor(if (isIncome) "#FF5151" else "#222222"))
        itemBuyCoinArrow.gone()
    }
}
