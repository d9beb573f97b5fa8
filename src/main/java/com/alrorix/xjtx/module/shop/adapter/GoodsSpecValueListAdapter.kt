/*
 * Draws the values of one specification as selectable items. The item at mSelectPosition is shown
 * red and bold. Other items are greyed out and marked not selectable when the out-of-stock flag is
 * set and their id appears in an out-of-stock combination that contains one of the compare pairs.
 * The parent adapter sets the selection, the out-of-stock combinations and the compare pairs, and
 * reads isSelect and isCanSelect back from the SpecValue items.
 */
package com.alrorix.xjtx.module.shop.adapter

import android.graphics.Color
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import com.alrorix.xjtx.base.rv.BaseViewBindingRecyclerViewAdapter
import com.alrorix.xjtx.base.rv.BaseViewBindingViewHolder
import com.alrorix.xjtx.bean.resp.SpecValue
import com.alrorix.xjtx.databinding.ItemSpecVauleListLayoutBinding

class GoodsSpecValueListAdapter(list: List<SpecValue>) :
    BaseViewBindingRecyclerViewAdapter<SpecValue, ItemSpecVauleListLayoutBinding>(list) {
    private var mIsHasEmpty: Boolean = false
    private var mCompare: List<String> = emptyList()
    private var mSelectPosition: Int = -1
    private val mSkuEmptyList: MutableList<String> by lazy {
        ArrayList()
    }

    override fun bindItemData(
        itemData: SpecValue,
        holder: BaseViewBindingViewHolder<ItemSpecVauleListLayoutBinding>
    ) {
        val bind = holder.binding
        // isSelect is rewritten on every bind, and the parent reads it after a short delay to
        // collect the current choice.
        itemData.isSelect = holder.adapterPosition == mSelectPosition
        bind.itemValue.text = itemData.specValueName
        bind.itemRootLayout.isSelected = holder.adapterPosition == mSelectPosition
        if (bind.itemValue.isSelected) {
            bind.itemValue.setTextColor(Color.parseColor("#ff5151"))
            bind.itemValue.typeface = Typeface.DEFAULT_BOLD
        } else {
            // With mSkuEmptyList ["1-11,2-21"] and mCompare ["1-11"], tempCompare becomes
            // ["1-11","2-21"], so values 11 and 21 are greyed out; every pair needs a "-".
            val tempCompare = ArrayList<String>()
            // Keeps out-of-stock entries holding any compare string as one of their pairs, then
            // splits each comma list into "specId-valueId" pairs.
            mSkuEmptyList.filter { empty -> mCompare.any { it in empty.split(",") } }.forEach {
                tempCompare.addAll(listOf(*it.split(",").toTypedArray()))
            }
            if (mIsHasEmpty && tempCompare.any { it.split("-")[1] == itemData.specValueId }) {
                itemData.isCanSelect = false
                bind.itemRootLayout.isSelected = false
                bind.itemValue.setTextColor(Color.parseColor("#909399"))
                bind.itemValue.typeface = Typeface.DEFAULT
                return
            }
            itemData.isCanSelect = true
            bind.itemValue.setTextColor(Color.parseColor("#222222"))
            bind.itemValue.typeface = Typeface.DEFAULT
        }
    }

    override fun createViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): ItemSpecVauleListLayoutBinding {
        return ItemSpecVauleListLayoutBinding.inflate(layoutInflater, parent, false)
    }

    /**
     * Only stores the values and does not notify, so they take effect on the next bind.
     */
    fun hasEmpty(isHasEmpty: Boolean, compare: List<String>) {
        mIsHasEmpty = isHasEmpty
        mCompare = compare
    }

    fun setSelectPosition(selectPosition: Int) {
        // -1 leaves every value unselected, and the full notify rebinds all items so the previous
        // highlight clears.
        mSelectPosition = selectPosition
        notifyDataSetChanged()
    }

    fun setEmptyList(skuEmptyList: List<String>) {
        // Appends rather than replaces, so repeated calls add to the entries already held.
        mSkuEmptyList.addAll(skuEmptyList)
    }
}
