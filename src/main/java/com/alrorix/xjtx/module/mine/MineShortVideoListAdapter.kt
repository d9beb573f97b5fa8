/*
 * Binds liked or collected short videos. Each row shows the cover, title, episode reached, view
 * count and limited-free tag, and mType decides which of two field groups is visible. refreshData
 * changes mType and rebinds every row, so one adapter serves both lists.
 */
package com.alrorix.xjtx.module.mine

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.alrorix.xjtx.base.rv.BaseViewBindingRecyclerViewAdapter
import com.alrorix.xjtx.base.rv.BaseViewBindingViewHolder
import com.alrorix.xjtx.bean.resp.RespShortVideoBean
import com.alrorix.xjtx.databinding.ItemMineShortVideoBinding
import com.alrorix.xjtx.utils.ext.visibleOrGone
import com.alrorix.xjtx.utils.loadUrl

/**
 * 我的-喜欢/收藏的短剧列表，mType：1-收藏，2-喜欢
 */
class MineShortVideoListAdapter(private val mContext: Context, list: List<RespShortVideoBean.Data>) :
    BaseViewBindingRecyclerViewAdapter<RespShortVideoBean.Data, ItemMineShortVideoBinding>(list) {
    /**
     * Starts at 2, so until refreshData runs, rows show the play icon and view count. A value of 1
     * shows the episode icon and current episode instead, and any other value hides both groups.
     */
    private var mType = 2

    fun refreshData(type: Int) {
        mType = type
        // The whole list is rebound because mType affects every row, not just changed items.
        notifyDataSetChanged()
    }

    override fun createViewBinding(layoutInflater: LayoutInflater, parent: ViewGroup, viewType: Int) =
        ItemMineShortVideoBinding.inflate(layoutInflater, parent, false)

    override fun bindItemData(
        itemData: RespShortVideoBean.Data,
        holder: BaseViewBindingViewHolder<ItemMineShortVideoBinding>
    ) = holder.binding.run {
        mineShortVideoPoster.loadUrl(mContext, itemData.cover)
        mineShortVideoName.text = itemData.title
        mineShortVideoCurrentNo.text = "看到第${itemData.currentPlayletNum}集"
        mineShortVideoPlayCount.text = itemData.viewNum
        itemFreeLimitedTag.visibleOrGone(itemData.timeLimitFree)
        mineShortVideoEpisodeIcon.visibleOrGone(mType == 1)
        mineShortVideoCurrentNo.visibleOrGone(mType == 1)
        mineShortVideoPlay.visibleOrGone(mType == 2)
        mineShortVideoPlayCount.visibleOrGone(mType == 2)
    }
}
