/*
 * Shows the mall home screen. Each onResume asks MallShopViewModel for the main data, and the
 * observer then sets the header height by login state, fills the top cards and builds the category
 * pager on the first delivery only. An app bar offset listener fades the toolbar and its
 * background in as the header collapses. Click handlers check LocalData.isLogin before opening
 * order, coin or login screens. The latest response is kept in mData so the cash-back button can
 * read task progress.
 */
package com.alrorix.xjtx.module.shop.view

import android.graphics.Color
import android.graphics.Typeface
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.alrorix.xjtx.R
import com.alrorix.xjtx.base.BaseFragment
import com.alrorix.xjtx.bean.resp.Category
import com.alrorix.xjtx.bean.resp.RespMallMainDataBean
import com.alrorix.xjtx.databinding.FragmentMainShopBinding
import com.alrorix.xjtx.login.TempLoginDialogFragment
import com.alrorix.xjtx.module.shop.adapter.OrderImgListAdapter
import com.alrorix.xjtx.module.shop.adapter.ShopVPAdapter
import com.alrorix.xjtx.module.shop.dialog.BackCashTipDialogFragment
import com.alrorix.xjtx.module.shop.vm.MallShopViewModel
import com.alrorix.xjtx.utils.DensityUtils
import com.alrorix.xjtx.utils.LocalData
import com.alrorix.xjtx.utils.boldFont
import com.alrorix.xjtx.utils.changeSize
import com.alrorix.xjtx.utils.highLight
import com.alrorix.xjtx.utils.loadUrl
import com.alrorix.xjtx.utils.singleClick
import com.alrorix.xjtx.utils.ext.gone
import com.alrorix.xjtx.utils.ext.setTextSize
import com.alrorix.xjtx.utils.ext.setTypeface
import com.alrorix.xjtx.utils.ext.visible
import com.alrorix.xjtx.utils.ext.visibleOrGone
import kotlin.math.abs

//商城主页
class MainShopFragment : BaseFragment<FragmentMainShopBinding>(FragmentMainShopBinding::inflate) {
    /**
     * Guards initVp so the tabs and child fragments are built only from the first response; later
     * refreshes leave the pages as they were, even if the category list changes.
     */
    private var isInit = false
    private val mViewModel: MallShopViewModel by lazy {
        getFragmentViewModel<MallShopViewModel>()
    }
    /**
     * Shared with ShopVPAdapter. initVp fills it and then calls notifyDataSetChanged so the pager
     * sees the new pages.
     */
    private val mFragmentList: MutableList<Fragment> by lazy { ArrayList() }
    private val mFragmentAdapter: ShopVPAdapter by lazy {
        ShopVPAdapter(childFragmentManager, lifecycle, mFragmentList)
    }
    /**
     * The adapter holds mImgList itself, so bindDataToTopView changes that list in place and then
     * notifies the adapter.
     */
    private val mImgAdapter: OrderImgListAdapter by lazy { OrderImgListAdapter(mAttachActivity, mImgList) }
    private val mImgList: MutableList<String> by lazy { mutableListOf() }
    /**
     * Assigned only in the observer and null until the first response, so the cash-back button
     * does nothing before data arrives.
     */
    private var mData: RespMallMainDataBean? = null
    override fun initView() {
        mFragmentBinding.viewPager.adapter = mFragmentAdapter
        mFragmentBinding.orderList.adapter = mImgAdapter
    }

    override fun onResume() {
        super.onResume()
        // Requesting here refetches every time the fragment comes back to the foreground, so
        // counts stay current after the order or coin screens close.
        mViewModel.requestMallMainData()
    }

    override fun initListener() {
        mFragmentBindingMaybe?.let { binding ->
            binding.appbarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
                if (verticalOffset < 0) {
                    // The toolbar fades in only over the last toolbar-height of scrolling. With
                    // totalScrollRange 500 and toolbar 100: offset 450 leaves 50, so alpha is
                    // (100-50)/100 = 0.5; offset 500 gives 1; offset 300 leaves 200, which is more
                    // than 100, so the else branch shows flShopTopLayout with alpha 0.
                    val offset = abs(verticalOffset).toFloat()
                    val headHeight = binding.toolBar.height.toFloat()
                    if (binding.appbarLayout.totalScrollRange - offset <= headHeight) {
                        val alpha=(headHeight - (binding.appbarLayout.totalScrollRange - offset)) / headHeight
                        binding.toolBar.alpha = alpha
                        binding.mineBottomBg.alpha = alpha
                        binding.flShopTopLayout.gone()
                    } else {
                        binding.toolBar.alpha = 0f
                        binding.mineBottomBg.alpha = 0f
                        binding.flShopTopLayout.visible()
                    }
                } else {
                    // Offset 0 means fully expanded; the top layout is hidden here as well, unlike
                    // during a partial scroll.
                    binding.toolBar.alpha = 0f
                    binding.mineBottomBg.alpha = 0f
                    binding.flShopTopLayout.gone()
                }
            })
            binding.ivOrderBg.singleClick {
                // When logged out this tap does nothing, while ivShopLookBtn opens the login
                // dialog instead.
                if (LocalData.isLogin){
                    OrderListActivity.open(mAttachActivity)
                }
            }
            binding.ivShopLookBtn.singleClick {
                if (LocalData.isLogin) {
                    BuyCoinActivity.open(mAttachActivity)
                } else {
                    showDialogFragment(TempLoginDialogFragment.newInstance())
                }
            }
            binding.backCashTaskBtn.singleClick {
                if (LocalData.isLogin) {
                    // The tip dialog opens only when the user is logged in, data has loaded, and
                    // the finished days differ from the needed days.
                    mData?.taskBackData?.let { data ->
                        if (data.hasFinishDays != data.needFinishDays) {
                            showDialogFragment(BackCashTipDialogFragment())
                        }
                    }
                }
            }
            binding.goBuyCoinPage.singleClick {
                if (LocalData.isLogin) {
                    BuyCoinActivity.open(mAttachActivity)
                }
            }
        }
    }

    override fun initLiveDataObserver() {
      mViewModel.mallMainData.observe(this){
          mLoadSir?.showSuccess()
          val shopBgParams =
              mFragmentBinding.ivShopBg.layoutParams as ConstraintLayout.LayoutParams
          // The taller background and the order block are shown when logged in or when the
          // response sets isShowOrderModule; otherwise the 173dp background is used.
          if (LocalData.isLogin || it.isShowOrderModule) {
              mFragmentBinding.ivShopBg.setImageResource(R.drawable.ic_shop_bg)
              mFragmentBinding.clContent1.visible()
              shopBgParams.height = DensityUtils.px(mAttachActivity, R.dimen.dp_213)

          } else {
              mFragmentBinding.ivShopBg.setImageResource(R.drawable.ic_shop_bg_dp173)
              mFragmentBinding.clContent1.gone()
              shopBgParams.height = DensityUtils.px(mAttachActivity, R.dimen.dp_173)
          }
          // The modified params are assigned back so the new height is applied.
          mFragmentBinding.ivShopBg.layoutParams = shopBgParams
          if (LocalData.isLogin) {
              mFragmentBinding.ivShopLookBtn.loadUrl(mAttachActivity, R.drawable.ic_shop_look_btn)
          } else {
              mFragmentBinding.ivShopLookBtn.loadUrl(mAttachActivity, R.drawable.ic_shop_login_btn)
          }
          // initVp runs before mData is set, and after the first call it returns without doing
          // anything.
          initVp(it.categoryList)
          mData = it
          bindDataToTopView(it)
      }
    }

    private fun bindDataToTopView(data: RespMallMainDataBean) {
        mFragmentBinding.apply {
            totalSaveMoneyTv.text="累计帮省${data.totalSaveMoney}元"
            //商城购物币
            shopBuyCoinCountTv.text=data.mallCoin.toString()
            //购物币抵扣文案
            tvDeductionCount.text=data.mallCoinDesc
            //任务返现数量
            waitCashBackCountTv.text ="待领奖 ${data.taskBackMoney} 元".highLight(data.taskBackMoney, Color.parseColor("#ff5151"))
                .boldFont(data.taskBackMoney)
                .changeSize(data.taskBackMoney,R.dimen.sp_20)
            //是否显示任务返回模块
            backCashTaskLayout.visibleOrGone(data.taskBackData.title!="")
            backCashTaskTitle.text=data.taskBackData.title
            backCashTaskIcon.loadUrl(mAttachActivity,data.taskBackData.iconUrl)
            backCashTaskDesc.text=data.taskBackData.description
            backCashTaskRequire.text=data.taskBackData.taskDesc
            backCashTaskBtn.text=data.taskBackData.buttonMsg
            // The percentage is truncated. For example, 3 of 7 days gives 42.857, which shows as
            // 42.
            progressBar.progress =((data.taskBackData.hasFinishDays.toFloat()/data.taskBackData.needFinishDays.toFloat())*100).toInt()
            backCashTaskRequire.text=data.taskBackData.taskDesc
            // Only taskStatus 2 counts as completed; every other value shows the grey
            // not-completed label.
            if (data.taskBackData.taskStatus==2){
                backCashStatusTv.text="已完成"
                backCashStatusTv.setTextColor(Color.parseColor("#00C57B"))
            }else{
                backCashStatusTv.text="未完成"
                backCashStatusTv.setTextColor(Color.parseColor("#909399"))
            }
            //待领奖任务数量
            if (data.taskBackNum>0){
                withoutCashBackTaskTv.setTextColor(Color.parseColor("#222222"))
                withoutCashBackTaskTv.text = ("共${data.taskBackNum}个任务待完成 >".highLight("${data.taskBackNum}个",Color.parseColor("#00aaff")))
                cashBackCount.visible()
                cashBackCount.text=data.taskBackNum.toString()
            }else{
                withoutCashBackTaskTv.setTextColor(Color.parseColor("#909399"))
                withoutCashBackTaskTv.text="暂无任务 >"
                cashBackCount.gone()
            }
            orderCount.visibleOrGone(data.orderNum>0)
            orderCount.text=data.orderNum.toString()
            // One picture shows it large with orderDesc; two or more go into the horizontal list
            // through mImgList.
            if (data.orderPicList.isNotEmpty()){
                if (data.orderPicList.size==1){
                    orderOtherGroup.visible()
                    orderListGroup.gone()
                    ivShopView.loadUrl(mAttachActivity,data.orderPicList.first())
                    withoutOrderTv.text=data.orderDesc
                }else{
                    mImgList.clear()
                    orderOtherGroup.gone()
                    orderListGroup.visible()
                    mImgList.addAll(data.orderPicList)
                    mImgAdapter.notifyDataSetChanged()
                    orderListDesc.text=data.orderDesc
                }
            }else {
                // With no pictures, the order badge is hidden even if orderNum is above zero, and
                // a default image and message are shown.
                orderCount.gone()
                orderOtherGroup.visible()
                orderListGroup.gone()
                ivShopView.setImageResource(R.drawable.ic_shop_view1)
                withoutOrderTv.text="您最近还没有\n下单商品哦！"
            }
        }

    }

    private fun initVp(categoryList: List<Category>) {
        if (!isInit) {
            isInit = true
            // Keeps up to three pages on each side of the current one alive, so switching nearby
            // categories does not recreate them.
            mFragmentBinding.viewPager.offscreenPageLimit = 3
            //初始化分类tab
            TabLayoutMediator(
                mFragmentBinding.tabLayout,
                mFragmentBinding.viewPager,
                true
            ) { tab, position ->
                tab.text = categoryList[position].categoryName
                // The tab config reads categoryList captured from the first call, so its positions
                // must match mFragmentList. Every tab starts with the unselected style, and the
                // listener below restyles it.
                switchTabChecked(tab, false)
            }.attach()
            categoryList.forEach {
                // One MallShopFragment is created per category, in the same order as the tabs,
                // keyed by categoryId.
                mFragmentList.add(MallShopFragment.newInstance(it.categoryId))
            }
            //初始化tabLayout属性
            mFragmentBinding.tabLayout.addOnTabSelectedListener(object :
                TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    // A selected tab becomes 16sp bold and the tab it replaces goes back to 14sp
                    // normal, so only the current category stands out.
                    switchTabChecked(tab, true)
                }

                override fun onTabUnselected(tab: TabLayout.Tab) {
                    switchTabChecked(tab, false)
                }

                override fun onTabReselected(tab: TabLayout.Tab) {
                }
            })
            //刷新列表
            mFragmentAdapter.notifyDataSetChanged()
        }
    }

    private fun switchTabChecked(tab: TabLayout.Tab, checked: Boolean) {
        // Both sizes are converted to pixels before being passed to the tab's text-size extension.
        val textSize = DensityUtils.px(if (checked) R.dimen.sp_16 else R.dimen.sp_14)
        val fontType = Typeface.defaultFromStyle(if (checked) Typeface.BOLD else Typeface.NORMAL)
        tab.setTextSize(textSize)
        tab.setTypeface(fontType)
    }
}
