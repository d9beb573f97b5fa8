/*
 * Shows one category's goods as a two-column staggered grid, loaded one page at a time through
 * MallShopViewModel. newInstance stores the category id in the arguments, and initView reads it
 * back and sets up the grid. The first onResume makes the initial request, and the refresh
 * layout's pull-to-refresh and load-more gestures make later ones. Results come back through
 * goodListData: a page number of 1 replaces the list, and any other page is appended.
 * goodListError shows the message in a toast and stops both spinners.
 */
package com.alrorix.xjtx.module.shop.view

import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.alrorix.xjtx.base.BaseFragment
import com.alrorix.xjtx.base.rv.BaseViewBindingRecyclerViewAdapter
import com.alrorix.xjtx.bean.resp.RespGoodsListBean.GoodsListData
import com.alrorix.xjtx.databinding.FragmentMallShopLayoutBinding
import com.alrorix.xjtx.module.shop.adapter.ShopListAdapter
import com.alrorix.xjtx.module.shop.vm.MallShopViewModel

class MallShopFragment : BaseFragment<FragmentMallShopLayoutBinding>(FragmentMallShopLayoutBinding::inflate) {
    /**
     * Filled from the "categoryId" argument in initView, and stays 0 when the fragment has no
     * arguments.
     */
    private var mCategoryId: Int = 0
    private val mViewModel: MallShopViewModel by lazy { getFragmentViewModel<MallShopViewModel>() }

    private val mAdapter: ShopListAdapter by lazy {
        ShopListAdapter(mAttachActivity)
    }
    /**
     * Copied from each result and passed to setNoMoreData, so load-more is turned off once the
     * last page has arrived.
     */
    private var mIsLastPage = true
    /**
     * Makes onResume request data only on the first resume, so coming back to this fragment keeps
     * the list already loaded instead of fetching page one again.
     */
    private var mIsFirst = true


    override fun initView() {
        // The layout manager, the adapter and the category id are all set only when arguments
        // exist. A fragment built without newInstance gets no adapter and requests with id 0.
        arguments?.let { bundle ->
            mFragmentBinding.shopListRv.layoutManager = object :
                StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL) {
                // Intentionally does nothing when detached
                override fun onDetachedFromWindow(
                    view: RecyclerView?,
                    recycler: RecyclerView.Recycler?
                ) {
                }

            }
            mFragmentBinding.shopListRv.adapter = mAdapter
            mCategoryId = bundle.getInt("categoryId")
        }
    }

    companion object {
        /**
         * The id has to go into the arguments, because initView reads it only from there, and
         * Android restores fragment arguments when it re-creates the fragment.
         */
        fun newInstance(categoryId: Int): MallShopFragment {
            val fragment = MallShopFragment()
            val bundle = Bundle()
            bundle.putInt("categoryId", categoryId)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onResume() {
        super.onResume()
        if (mIsFirst) {
            mViewModel.requestGoodList(mCategoryId)
            mIsFirst = false
        }
    }

    override fun initListener() {
        mFragmentBindingMaybe?.let { binding ->
            mAdapter.setOnItemClickListener(object : BaseViewBindingRecyclerViewAdapter.OnItemClickListener<GoodsListData> {
                override fun onItemClick(data: GoodsListData, position: Int) {
                    CommodityDetailActivity.open(mAttachActivity, data.goodsId,true)
                }
            })
            // Both gestures request the same category. Refresh uses requestGoodList's default
            // second argument, and load-more passes false.
            binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    mViewModel.requestGoodList(mCategoryId)
                }

                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    mViewModel.requestGoodList(mCategoryId, false)
                }
            })
        }
    }

    override fun initLiveDataObserver() {
        mViewModel.apply {
            goodListData.observe(this@MallShopFragment) {
                // Any successful response switches the load-state view to its content, including a
                // response with an empty goods list.
                mLoadSir?.showSuccess()
                mIsLastPage = it.isLastPage
                mFragmentBinding.refreshLayout.finishRefresh()
                mFragmentBinding.refreshLayout.finishLoadMore()
                // Page 1 (a refresh) replaces the list; a later page is appended to it.
                if (it.extendData[0] as Int == 1) mAdapter.setNewInstance(it.goodsList) else mAdapter.addData(it.goodsList)
                mFragmentBinding.refreshLayout.setNoMoreData(mIsLastPage)
            }
            goodListError.observe(this@MallShopFragment) {
                ToastUtils.showShort(it.message)
                // Refresh and load-more are also finished on failure, so neither keeps spinning.
                mFragmentBinding.refreshLayout.finishRefresh()
                mFragmentBinding.refreshLayout.finishLoadMore()
            }
        }
    }
}
