/*
 * Shows a list of order images, one per string. An empty string shows the bundled ic_shop_view1
 * drawable. Any other string is treated as an image URL and loaded through the project's loadUrl
 * extension with the adapter's context.
 */
package com.alrorix.xjtx.module.shop.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.alrorix.xjtx.R
import com.alrorix.xjtx.base.rv.BaseViewBindingRecyclerViewAdapter
import com.alrorix.xjtx.base.rv.BaseViewBindingViewHolder
import com.alrorix.xjtx.databinding.ItemOrderImgListLayoutBinding
import com.alrorix.xjtx.utils.loadUrl

class OrderImgListAdapter(private val mContext: Context, list: List<String>) :
    BaseViewBindingRecyclerViewAdapter<String, ItemOrderImgListLayoutBinding>(list) {

    override fun bindItemData(
        itemData: String,
        holder: BaseViewBindingViewHolder<ItemOrderImgListLayoutBinding>
    ) {
        val bind = holder.binding
        // Only an exactly empty string gets the drawable; a string of spaces still goes to
        // loadUrl.
        if (itemData == "") {
            bind.itemImgList.setImageResource(R.drawable.ic_shop_view1)
        } else {
            bind.itemImgList.loadUrl(mContext,itemData)
        }
    }

    override fun createViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): ItemOrderImgListLayoutBinding {
        return ItemOrderImgListLayoutBinding.inflate(layoutInflater, parent, false)
    }
}
