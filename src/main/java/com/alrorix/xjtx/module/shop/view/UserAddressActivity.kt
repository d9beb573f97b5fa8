/*
 * Shows the user's saved delivery addresses and, when opened with the isFrom flag, also lets the
 * user pick one. Every onResume asks AddressViewModel for the list, and the observer refills the
 * shared mList, redraws the adapter, shows an empty or success state and records the maximum count
 * in mMax. The add button and the empty-state action open AddAddressActivity only while the list
 * is below that maximum. In selection mode, picking an item or leaving the screen posts an address
 * on the UPDATE_ADDRESS_INFO LiveEventBus channel before finishing.
 */
package com.alrorix.xjtx.module.shop.view

import android.content.Context
import android.content.Intent
import android.view.KeyEvent
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import com.blankj.utilcode.util.ToastUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.alrorix.xjtx.R
import com.alrorix.xjtx.base.BaseActivity
import com.alrorix.xjtx.base.rv.BaseViewBindingRecyclerViewAdapter
import com.alrorix.xjtx.bean.constants.LiveEventBusConstants
import com.alrorix.xjtx.bean.resp.ListBean
import com.alrorix.xjtx.databinding.ActivityUserAddressLayoutBinding
import com.alrorix.xjtx.module.shop.adapter.UserAddressListAdapter
import com.alrorix.xjtx.module.shop.vm.AddressViewModel
import com.alrorix.xjtx.utils.StatusBarUtils
import com.alrorix.xjtx.utils.singleClick
import com.alrorix.xjtx.utils.ext.showEmptyCallBack

/**
 * @description 我的收货地址-列表
 */
class UserAddressActivity :
    BaseActivity<ActivityUserAddressLayoutBinding>(ActivityUserAddressLayoutBinding::inflate) {

    companion object {

        /**
         * 打开
         * @param isFrom Boolean 是否为选择收货地址而打开
         */
        fun open(context: Context, isFrom: Boolean = false) {
            val intent = Intent(context, UserAddressActivity::class.java)
            // Read again by onItemClick and finishAct, which only post an address back when this
            // flag is true.
            intent.putExtra("isFrom", isFrom)
            context.startActivity(intent)
        }
    }

    private val mViewModel by lazy { getActivityViewModel<AddressViewModel>() }

    /**
     * Stays 0 until the first list arrives, so a tap on the add button before then only shows the
     * limit toast.
     */
    private var mMax = 0

    private val mList by lazy {
        mutableListOf<ListBean>()
    }

    private val mAdapter by lazy {
        UserAddressListAdapter(mList)
    }

    override fun initView() {
        mActivityBinding.addressRvList.adapter = mAdapter
        mActivityBinding.topViewLayout.topViewTvTitle.text = "我的收货地址"
        mActivityBinding.topViewLayout.root.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            topMargin += StatusBarUtils.getHeight(this@UserAddressActivity)
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, so a list changed in AddAddressActivity is shown on return.
        mViewModel.requestAddressList()
    }

    override fun initListener() {
        mActivityBinding.topViewLayout.topViewIvBack.singleClick {
            finishAct()
        }

        mActivityBinding.btnAddAddress.singleClick {
            if (mList.size < mMax) {
                AddAddressActivity.open(this)
            } else {
                ToastUtils.showShort("收货地址数量已达上限")
            }
        }


        mAdapter.setOnItemClickListener(object :
            BaseViewBindingRecyclerViewAdapter.OnItemClickListener<ListBean> {
            override fun onItemBtnClick(data: ListBean, position: Int) {
                super.onItemBtnClick(data, position)
                // Passes the tapped item so AddAddressActivity opens on that existing address.
                AddAddressActivity.open(this@UserAddressActivity, data)
            }

            override fun onItemClick(data: ListBean, position: Int) {
                //选择地址模式：回传选中的地址
                if (intent.getBooleanExtra("isFrom", false)) {
                    LiveEventBus.get<ListBean>(LiveEventBusConstants.UPDATE_ADDRESS_INFO).post(data)
                    finish()
                }
            }

        })
    }

    override fun initLiveDataObserver() {
        // Replaces the whole contents of mList in place, because mAdapter was built around this
        // same list object.
        mViewModel.addressListData.observe(this) {
            mList.clear()
            mList.addAll(it.list)
            mAdapter.notifyDataSetChanged()
            if (mList.isEmpty()) {
                mLoadSir?.showEmptyCallBack("当前一个收货地址都没有", "去添加新地址吧") {
                    AddAddressActivity.open(this)
                }
            } else {
                mLoadSir?.showSuccess()
            }
            // Set after the list is filled so the button state below uses the new limit; with max
            // 5 and 5 addresses the button turns grey and shows the limit text.
            mMax = it.max
            if (mList.size < mMax) {
                mActivityBinding.btnAddAddress.text = "添加新地址"
                mActivityBinding.btnAddAddress.setBackgroundResource(R.drawable.rec_ff4444_ff7070_2in)
            } else {
                mActivityBinding.btnAddAddress.text = "收货地址数量已达上限"
                mActivityBinding.btnAddAddress.setBackgroundResource(R.drawable.rec_c4c7cc_2in)
            }
        }

    }

    /**
     * The back key goes through finishAct so that selection mode can still post an address.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finishAct()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    private fun finishAct() {
        if (intent.getBooleanExtra("isFrom", false)) {

            // With no addresses, a blank ListBean with id 0 is posted so subscribers receive an
            // empty address.
            if (mList.isEmpty()) {
                LiveEventBus.get<ListBean>(LiveEventBusConstants.UPDATE_ADDRESS_INFO).post(ListBean().apply {
                    id = 0
                    fillAddress = ""
                    name = ""
                    mobile = ""
                })
            } else if (mList.size == 1) {
                LiveEventBus.get<ListBean>(LiveEventBusConstants.UPDATE_ADDRESS_INFO).post(mList[0])
            }
        }
        finish()
    }
}
