/*
 * Shows a paged list of buy-coin entries under two tabs, with the user's coin count and a tips
 * line. initView attaches the adapter and calls selectTab, which styles the chosen tab and asks
 * BuyCoinViewModel for data. Pull-to-refresh and load-more ask for data again with the current
 * mType. The observer on buyCoinData then fills the header, updates mList (which the adapter also
 * reads), switches between the list and the empty view, and ends the refresh indicators.
 */
package com.alrorix.xjtx.module.shop.view

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.alrorix.xjtx.base.BaseActivity
import com.alrorix.xjtx.bean.resp.RespBuyCoinListBean
import com.alrorix.xjtx.databinding.ActivityBuyCoinLayoutBinding
import com.alrorix.xjtx.module.shop.adapter.BuyCoinListAdapter
import com.alrorix.xjtx.module.shop.vm.BuyCoinViewModel
import com.alrorix.xjtx.utils.singleClick
import com.alrorix.xjtx.utils.ext.gone
import com.alrorix.xjtx.utils.ext.invisible
import com.alrorix.xjtx.utils.ext.visible

class BuyCoinActivity : BaseActivity<ActivityBuyCoinLayoutBinding>(ActivityBuyCoinLayoutBinding::inflate) {
    companion object {
        fun open(context: Context) {
            context.startActivity(Intent(context, BuyCoinActivity::class.java))
        }
    }

    private val mViewModel: BuyCoinViewModel by lazy { getActivityViewModel() }
    /**
     * The adapter holds this same list instance, so the observer changes it in place and then
     * calls notifyDataSetChanged instead of passing the adapter a new list.
     */
    private val mList: MutableList<RespBuyCoinListBean.MallCoin> by lazy { mutableListOf() }
    private val mAdapter: BuyCoinListAdapter by lazy { BuyCoinListAdapter(mList) }
    private var mRule: String = ""
    /**
     * Only 1 is checked in selectTab; 2 or any other value styles the second tab.
     */
    var mType: Int = 1

    override fun initView() {
        mActivityBinding.coinListRv.adapter = mAdapter
        selectTab(mType)
    }

    override fun initListener() {
        mActivityBinding.ivBack.singleClick { finish() }
        // The guard stops a tap on the tab that is already selected from restyling it and
        // requesting the data again.
        mActivityBinding.tab1Layout.singleClick { if (mType != 1) {mType = 1;selectTab(mType)} }
        mActivityBinding.tab2Layout.singleClick { if (mType != 2) {mType = 2;selectTab(mType) } }
        mActivityBinding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            // Refresh passes true and load-more passes false; both use the mType in effect at the
            // moment of the gesture.
            override fun onRefresh(refreshLayout: RefreshLayout) {
                mViewModel.requestBuyCoinData(mType,true)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                mViewModel.requestBuyCoinData(mType,false)
            }
        })
    }

    override fun initLiveDataObserver() {
        mViewModel.buyCoinData.observe(this@BuyCoinActivity){
            mLoadSir?.showSuccess()
            mRule = it.mallCoinRules
            // Both finish calls run on every result, so the indicator stops whether a refresh or a
            // load-more started the request.
            mActivityBinding.refreshLayout.finishRefresh()
            mActivityBinding.refreshLayout.finishLoadMore()
            mActivityBinding.buyCoinCount.text = it.userMallCoin.toString()
            mActivityBinding.buyCoinDesc.text = it.tips
            // The list is cleared only when the first extendData entry is 1; otherwise new items
            // are appended to the current ones.
            if (it.extendData[0] as Int == 1) { mList.clear() }
            mList.addAll(it.mallCoinList)
            // An empty result with nothing already loaded hides the whole refresh layout and shows
            // the empty view in its place.
            if (mList.isEmpty()) {
                mActivityBinding.emptyLayout.root.visible()
                mActivityBinding.emptyLayout.loadingErrorText.typeface = Typeface.DEFAULT
                mActivityBinding.emptyLayout.loadingErrorText.text = "暂无明细"
                mActivityBinding.emptyLayout.loadingErrorDescTv.gone()
                mActivityBinding.refreshLayout.gone()
            }
            else {
                mActivityBinding.emptyLayout.root.gone()
                mActivityBinding.refreshLayout.visible()
            }
            mAdapter.notifyDataSetChanged()
            // When isLastPage is true, further load-more is disabled until the next result sets it
            // false.
            mActivityBinding.refreshLayout.setNoMoreData(it.isLastPage)
        }
    }

    /**
     * Resets both tabs to the grey, unselected style so that selectTab only has to highlight one.
     */
    private fun initTab() {
        mActivityBinding.incomeTv.setTextColor(Color.parseColor("#818285"))
        mActivityBinding.payOutTv.setTextColor(Color.parseColor("#818285"))
        mActivityBinding.payOutTv.typeface = Typeface.DEFAULT
        mActivityBinding.incomeTv.typeface = Typeface.DEFAULT
        mActivityBinding.incomeTvIndicator.invisible()
        mActivityBinding.payOutTvIndicator.invisible()
    }

    fun selectTab(type: Int) {
        initTab()
        if (type == 1) {
            mActivityBinding.incomeTv.setTextColor(Color.parseColor("#222222"))
            mActivityBinding.incomeTv.typeface = Typeface.DEFAULT_BOLD
            mActivityBinding.incomeTvIndicator.visible()
        } else {
            mActivityBinding.payOutTv.setTextColor(Color.parseColor("#222222"))
            mActivityBinding.payOutTv.typeface = Typeface.DEFAULT_BOLD
            mActivityBinding.payOutTvIndicator.visible()
        }
        // Always asks with true, so the first call from initView and every tab switch start a
        // fresh load.
        mViewModel.requestBuyCoinData(type,true)
    }
}
