/*
 * Shows the user's profile page: each onResume asks MineViewModel for user info, and the infoData
 * observer fills the header, task card, shop order badges, activity entry and ranking block,
 * picking the logged-in or guest view from LocalData.isLogin. A second observer adds pages of
 * liked or favorited short videos into mVideoList, which the lazily built adapter renders. mType
 * holds which of the two lists the tab row asks for, and load-more reuses it. The ranking layout
 * is inflated from a ViewStub once and later rebound from mRankData.
 */
package com.alrorix.xjtx.module.mine

import android.graphics.Color
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.google.android.material.tabs.TabLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.alrorix.xjtx.R
import com.alrorix.xjtx.WebActivity
import com.alrorix.xjtx.base.BaseFragment
import com.alrorix.xjtx.base.rv.BaseViewBindingRecyclerViewAdapter
import com.alrorix.xjtx.base.rv.BaseViewBindingViewHolder
import com.alrorix.xjtx.bean.resp.RespShortVideoBean
import com.alrorix.xjtx.bean.resp.TaskBackData
import com.alrorix.xjtx.bean.resp.UserInfoBean
import com.alrorix.xjtx.databinding.FragmentMineBinding
import com.alrorix.xjtx.databinding.ItemMineInteractiveBinding
import com.alrorix.xjtx.databinding.MineUnLoginRankLayoutBinding
import com.alrorix.xjtx.login.TempLoginDialogFragment
import com.alrorix.xjtx.module.main.MainActivity
import com.alrorix.xjtx.module.record.TaskRecordActivity
import com.alrorix.xjtx.module.setting.SettingActivity
import com.alrorix.xjtx.module.shop.view.OrderListActivity
import com.alrorix.xjtx.utils.DensityUtils
import com.alrorix.xjtx.utils.LocalData
import com.alrorix.xjtx.utils.changeLastCharSize
import com.alrorix.xjtx.utils.highLight
import com.alrorix.xjtx.utils.loadUrl
import com.alrorix.xjtx.utils.singleClick
import com.alrorix.xjtx.utils.ext.gone
import com.alrorix.xjtx.utils.ext.setTextSize
import com.alrorix.xjtx.utils.ext.setTypeface
import com.alrorix.xjtx.utils.ext.visible
import com.alrorix.xjtx.utils.ext.visibleOrGone

class MineFragment : BaseFragment<FragmentMineBinding>(FragmentMineBinding::inflate) {

    /**
     * Built on first access, so handleException runs once for this ViewModel instance.
     */
    private val mViewModel: MineViewModel by lazy { viewModels<MineViewModel>().value.apply { handleException(this) } }
    /**
     * Shared, mutable backing list: the adapter is built on this same list, and the short video
     * observer clears and appends to it.
     */
    private val mVideoList by lazy { mutableListOf<RespShortVideoBean.Data>() }
    private val mShortVideoAdapter by lazy {
        // Needs a Context, so it must not be touched before the fragment is attached; initView is
        // its first use.
        MineShortVideoListAdapter(requireContext(), mVideoList)
    }
    /**
     * Tab 0 maps to 2 and tab 1 maps to 1; the empty-state text and every short video request read
     * this value.
     */
    private var mType: Int = 2 //1-收藏，2-喜欢
    private var mTaskBackData: TaskBackData? = null
    /**
     * Set only by the logged-in branch of the info observer; while it is null the task button does
     * nothing.
     */
    var mTaskData: UserInfoBean.TaskData? = null
    /**
     * Latest info used by the ranking tab clicks, which fire after the stub listener that captured
     * the first response.
     */
    private var mRankData: UserInfoBean? = null
    /**
     * Stays null until the ranking ViewStub has been inflated.
     */
    private var mRankBinding: MineUnLoginRankLayoutBinding? = null

    override fun initView() {
        // Tab 1 is given the unselected text style here; selected styling comes only from the tab
        // listener.
        mFragmentBinding.mineShortVideoRv.adapter = mShortVideoAdapter
        mFragmentBinding.mineShortVideoTab.getTabAt(1)?.let {
            switchTabChecked(it, false)
        }
    }

    override fun onResume() {
        super.onResume()
        mViewModel.requestUserInfo()
    }

    override fun initListener() {
        with(mFragmentBinding) {
            // The title bar appears once the page has scrolled past 64dp worth of pixels and hides
            // again above it.
            scrollView.setOnScrollChangeListener { _, _, scrollY, _, _ ->
                if (scrollY > DensityUtils.px(R.dimen.dp_64)) {
                    titleLine.visible()
                    titleTv.visible()
                } else {
                    titleLine.gone()
                    titleTv.gone()
                }
            }
            emptyBtn.singleClick {
                //去首页
                (mAttachActivity as MainActivity).selectTab(0)
            }
            mineBanner.singleClick {
                ToastUtils.showShort("去邀请")
            }
            mineTaskHistoryTvBtn.singleClick {
                // Guests get the login dialog instead of the record screen; the settings button
                // below follows the same rule.
                if (LocalData.isLogin) {
                    TaskRecordActivity.open(requireContext())
                } else {
                    //未登录弹窗
                    showDialogFragment(TempLoginDialogFragment.newInstance())
                }
            }
            mineIvSetting.singleClick {
                if (LocalData.isLogin) {
                    SettingActivity.open(requireContext())
                } else {
                    //未登录弹窗
                    showDialogFragment(TempLoginDialogFragment.newInstance())
                }
            }
            mineTaskBtn.singleClick {
                // Only buttonJumpType 1 is handled: task status 3 or 4 shows the empty-task dialog
                // with showMoney, any other status switches to home tab 0.
                mTaskData?.run {
                    if (buttonJumpType == 1) {
                        if (taskStatus == 3 || taskStatus == 4) {
                            showDialogFragment(
                                TaskEmptyDialogFragment.newInstance(
                                    showMoney,
                                    2
                                )
                            )
                        } else {
                            (mAttachActivity as MainActivity).selectTab(0)
                        }
                    }
                }
            }
            mineShortVideoTab.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    switchTabChecked(tab, true)
                    when (tab.position) {
                        0 -> {
                            // Selecting the tab whose type is already loaded returns early, so no
                            // duplicate first-page request is sent.
                            if (mType == 2) {
                                return
                            }
                            mType = 2
                            // isShowLoading is passed on a tab switch only; the load-more request
                            // below does not pass it.
                            mViewModel.requestShortVideoData(mType, isShowLoading = true)
                        }

                        1 -> {
                            if (mType == 1) {
                                return
                            }
                            mType = 1
                            mViewModel.requestShortVideoData(mType, isShowLoading = true)
                        }
                    }
                }

                override fun onTabUnselected(tab: TabLayout.Tab) {
                    switchTabChecked(tab, false)
                }

                override fun onTabReselected(tab: TabLayout.Tab) {

                }
            })

            refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onRefresh(refreshLayout: RefreshLayout) {
                }

                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    // Load-more keeps the current mType, so the next page comes from whichever
                    // list the tab row shows.
                    mViewModel.requestShortVideoData(mType, isRefresh = false)
                }
            })

            mShortVideoAdapter.setOnItemClickListener(object :
                BaseViewBindingRecyclerViewAdapter.OnItemClickListener<RespShortVideoBean.Data> {
                override fun onItemClick(data: RespShortVideoBean.Data, position: Int) {

                }
            })

            unLoginIdTv.singleClick {
                showDialogFragment(TempLoginDialogFragment.newInstance())
            }

            with(mineShopLayout) {
                // Each order entry opens the same order list screen with no filter argument.
                shopBackCashTvView.singleClick {
                    //查看所有订单
                    OrderListActivity.open(mAttachActivity)
                }
                shopWaitPayTvView.singleClick {
                    //查看订单待支付
                    OrderListActivity.open(mAttachActivity)
                }
                shopWaitDeliveryTvView.singleClick {
                    //查看订单待发货
                    OrderListActivity.open(mAttachActivity)
                }
                shopWaitTakeOverTvView.singleClick {
                    //查看订单待收货
                    OrderListActivity.open(mAttachActivity)
                }
                shopWaitServiceTvView.singleClick {
                    //售后
                    OrderListActivity.open(mAttachActivity)
                }
            }
        }


    }

    override fun initLiveDataObserver() {
        // Runs for each info response; the login state comes from LocalData at that moment, not
        // from the response.
        mViewModel.infoData.observe(this) {
            mLoadSir?.showSuccess()
            with(mFragmentBinding) {
                if (LocalData.isLogin) {
                    mTaskData = it.taskData
                    mTaskBackData = it.taskBackData
                    // An empty avatar URL falls back to the bundled default avatar drawable.
                    if (it.headImgUrl != "") {
                        mineUserAvatars.loadUrl(mAttachActivity, it.headImgUrl)
                    } else {
                        mineUserAvatars.loadUrl(mAttachActivity, R.drawable.ic_avatar)
                    }
                    mineUserName.text =
                        if (it.nickName == "") "小奖用户${it.userId}" else it.nickName
                    userIdGroup.visible()
                    mineUserId.text = "ID ${it.userId}"
                    mineRegisterTime.text = it.hasJoinDaysDesc
                    unLoginIdTv.gone()
                    mineTaskTodayReward.text =
                        "今日已赚 ${it.todayMakeMoney} 元".highLight(it.todayMakeMoney, Color.parseColor("#FF5151"))
                    mineAlipayAccountTv.text = it.alipayAccount

                    mineTaskRewardNum.text = "+${it.taskData.showMoney}"
                    mineTaskRewardUnit.text = it.taskData.showMoneyUnit
                    mineTaskDesc.text = it.taskData.description
                    mineTaskBtn.text = it.taskData.buttonMsg
                    // The task info row is shown only when showMoney is non-empty, and the tag
                    // only for taskStatus 1.
                    mineTaskInfoLayout.visibleOrGone(it.taskData.showMoney != "")
                    mineTaskTag.visibleOrGone(it.taskData.taskStatus == 1)

                    mineShopLayout.mineShopLayout.visible()

                    mineInteractiveLayout.visibleOrGone(it.activityList.isNotEmpty())
                    // Only the first activity is passed on; with three activities the list still
                    // shows one item.
                    val interactiveDatas = mutableListOf<UserInfoBean.Activity>()
                    if (it.activityList.size > 0) {
                        interactiveDatas.add(it.activityList[0])
                    }
                    bindInteractiveData(interactiveDatas)

                    bindMineShopData(it)

                    playletTabLayout.gone()
                    playletContentLayout.gone()
                } else {
                    mineUserAvatars.loadUrl(mAttachActivity, R.drawable.ic_avatar)
                    mineUserName.text = "小奖游客"
                    userIdGroup.gone()

                    unLoginIdTv.visible()
                    mineTaskTodayReward.text = "注册/登录后查看"
                    mineAlipayAccountTv.text = "注册/登录后查看"
                    mineTaskInfoLayout.gone()
                    mineTaskTag.gone()
                    mineShopLayout.mineShopLayout.gone()
                    mineInteractiveLayout.gone()
                    playletTabLayout.gone()
                    playletContentLayout.gone()
                }
                // Called in both branches, so guests and logged-in users both get the ranking
                // block.
                loadUnLoginRankLayout(it)
            }
        }

        mViewModel.shortVideoListData.observe(this) {
            // The first extra holds the page number of this response; page 1 means a fresh list.
            val start = it.extendData[0] as Int
            mFragmentBinding.refreshLayout.finishLoadMore()
            if (start == 1) {
                mVideoList.clear()
            }
            // The empty view shows only when this page and the collected list are both empty; an
            // empty load-more page after data keeps the list visible.
            if (it.data.isEmpty() && mVideoList.isEmpty()) {
                mFragmentBinding.mineEmptyLayout.visible()
                mFragmentBinding.mineEmptyTv.text = if (mType == 1) "当前暂无收藏" else "当前暂无喜欢"
            } else {
                mVideoList.addAll(it.data)
                mFragmentBinding.mineEmptyLayout.gone()
            }
            // The adapter is refreshed with mType, so rows can be drawn for the list that is
            // current.
            mShortVideoAdapter.refreshData(mType)
            // No more loading once the page reached allPage, for example page 3 of 3.
            mFragmentBinding.refreshLayout.setNoMoreData(it.allPage <= start)
        }
    }

    private fun FragmentMineBinding.bindMineShopData(info: UserInfoBean) {
        with(mineShopLayout) {
            // The text is set even when hidden, so an empty total still shows only the currency
            // sign if made visible.
            mineTaskBackTotalMoney.visibleOrGone(info.taskBackTotalMoney != "")
            mineTaskBackTotalMoney.text = "¥${info.taskBackTotalMoney}"

            // A zero count hides its badge; any non-zero count shows the number.
            shopWaitPayCount.visibleOrGone(info.waitPayOrderNum != 0)
            shopWaitPayCount.text = info.waitPayOrderNum.toString()
            shopWaitDeliveryCount.visibleOrGone(info.waitDeliveryOrderNum != 0)
            shopWaitDeliveryCount.text = info.waitDeliveryOrderNum.toString()
            shopWaitTakeOverCount.visibleOrGone(info.waitConfirmOrderNum != 0)
            shopWaitTakeOverCount.text = info.waitConfirmOrderNum.toString()
            shopWaitServiceCount.visibleOrGone(info.refundOrderNum != 0)
            shopWaitServiceCount.text = info.refundOrderNum.toString()

            // The back-cash task card shows only when its description is non-empty.
            clBackTaskLayout.visibleOrGone(info.taskBackData.description != "")
            mineShopIv.loadUrl(mAttachActivity, info.taskBackData.iconUrl)
            mineShopDesc.text = info.taskBackData.description
            mineShopRequire.text = info.taskBackData.taskDesc
            backCashTaskBtn.text = info.taskBackData.buttonMsg
            // Float division gives a percentage, for example 3 of 7 days gives 42.857 and then
            // progress 42.
            progressBar.progress =
                (info.taskBackData.hasFinishDays.toFloat() / info.taskBackData.needFinishDays * 100).toInt()
            // Only taskStatus 2 counts as finished; every other status shows the unfinished label.
            taskBackStatusTv.text = if (info.taskBackData.taskStatus == 2) "已完成" else "未完成"

        }
    }

    private fun FragmentMineBinding.bindInteractiveData(activityList: MutableList<UserInfoBean.Activity>) {
        // A new adapter is created on each info update, replacing the previous one and its items.
        mineInteractiveRv.adapter =
            object : BaseViewBindingRecyclerViewAdapter<UserInfoBean.Activity, ItemMineInteractiveBinding>(
                activityList
            ) {
                override fun createViewBinding(
                    layoutInflater: LayoutInflater,
                    parent: ViewGroup,
                    viewType: Int
                ): ItemMineInteractiveBinding {
                    return ItemMineInteractiveBinding.inflate(layoutInflater, parent, false)
                }

                override fun bindItemData(
                    itemData: UserInfoBean.Activity,
                    holder: BaseViewBindingViewHolder<ItemMineInteractiveBinding>
                ) {
                    holder.binding.itemIvIcon.loadUrl(requireContext(), itemData.iconUrl)
                    holder.binding.itemMineInteractiveName.text = itemData.title
                    // Each row opens its own openUrl in WebActivity.
                    holder.binding.rootLayout.singleClick {
                        WebActivity.open(requireContext(), itemData.openUrl)
                    }
                }
            }
    }

    /**
     * Selected tabs get 18sp bold text and unselected tabs 14sp normal, both converted to pixels
     * first.
     */
    private fun switchTabChecked(tab: TabLayout.Tab, check: Boolean) {
        tab.setTextSize(DensityUtils.px(if (check) R.dimen.sp_18 else R.dimen.sp_14))
        val typeface = if (check) {
            Typeface.defaultFromStyle(Typeface.BOLD)
        } else {
            Typeface.defaultFromStyle(Typeface.NORMAL)
        }
        tab.setTypeface(typeface)
    }


    //加载未登录排行布局
    private fun loadUnLoginRankLayout(data: UserInfoBean) {
        // The tab listeners read the latest info, so a later response's rankings are used too.
        mRankData = data
        // The stub has a parent only until it is inflated, so the ranking layout is built once;
        // later info updates rebind the selected tab's ranking instead.
        if (mFragmentBinding.unLoginRankViewStub.parent != null) {
            // The listener must be set before inflate(), because it runs during that call and
            // creates mRankBinding.
            mFragmentBinding.unLoginRankViewStub.setOnInflateListener { _, inflated ->
                val unLoginRankBinding = MineUnLoginRankLayoutBinding.bind(inflated)
                mRankBinding = unLoginRankBinding
                // The yesterday ranking is the first tab shown after inflation.
                unLoginRankBinding.yesterdayLabelTv.isSelected = true
                unLoginRankBinding.weekLabelTv.isSelected = false
                setRankThreeData(unLoginRankBinding, data.yesterdayRank)
                //点击切换昨日总榜tab
                unLoginRankBinding.yesterdayLabelTv.singleClick {
                    // Clicking the tab that is already selected does nothing, so the ranking is
                    // not rebound twice.
                    if (!unLoginRankBinding.yesterdayLabelTv.isSelected) {
                        unLoginRankBinding.yesterdayLabelTv.isSelected = true
                        unLoginRankBinding.weekLabelTv.isSelected = false
                        // mRankData is assigned before the stub inflates, so it is set by the time
                        // any click can run.
                        setRankThreeData(unLoginRankBinding, mRankData!!.yesterdayRank)
                    }
                }
                //点击切换周总榜tab
                unLoginRankBinding.weekLabelTv.singleClick {
                    if (!unLoginRankBinding.weekLabelTv.isSelected) {
                        unLoginRankBinding.yesterdayLabelTv.isSelected = false
                        unLoginRankBinding.weekLabelTv.isSelected = true
                        setRankThreeData(unLoginRankBinding, mRankData!!.lastWeekRank)
                    }
                }
            }
            mFragmentBinding.unLoginRankViewStub.inflate()
        } else {
            mRankBinding?.let {
                // The rebind keeps the tab the user picked, reading its selected state to choose
                // week or yesterday data.
                setRankThreeData(it, if (it.weekLabelTv.isSelected) data.lastWeekRank else data.yesterdayRank)
            }
        }
    }

    /**
     * The first three entries fill the fixed podium slots and anything from the fourth on goes to
     * the list below; with fewer than three entries the unused slots and the list are emptied.
     */
    fun setRankThreeData(
        viewBinding: MineUnLoginRankLayoutBinding,
        list: List<UserInfoBean.RankData>
    ) {
        if (list.size > 0) {
            val rankData0 = list[0]
            // Slot 1 takes the first entry; the money string ends in the currency character, which
            // changeLastCharSize shrinks to 12sp.
            viewBinding.rank1HeaderIv.loadUrl(rankData0.headImgUrl)
            viewBinding.rank1NameTv.text = rankData0.nickName
            viewBinding.rank1MoneyTv.text =
                "${rankData0.rewardMoney}元".changeLastCharSize(R.dimen.sp_12)
        } else {
            viewBinding.rank1HeaderIv.loadUrl("")
            viewBinding.rank1NameTv.text = ""
            viewBinding.rank1MoneyTv.text = ""
        }
        if (list.size > 1) {
            val rankData1 = list[1]
            viewBinding.rank2HeaderIv.loadUrl(rankData1.headImgUrl)
            viewBinding.rank2NameTv.text = rankData1.nickName
            viewBinding.rank2MoneyTv.text =
                "${rankData1.rewardMoney}元".changeLastCharSize(R.dimen.sp_12)
        } else {
            viewBinding.rank2HeaderIv.loadUrl("")
            viewBinding.rank2NameTv.text = ""
            viewBinding.rank2MoneyTv.text = ""
        }
        if (list.size > 2) {
            val rankData2 = list[2]
            viewBinding.rank3HeaderIv.loadUrl(rankData2.headImgUrl)
            viewBinding.rank3NameTv.text = rankData2.nickName
            viewBinding.rank3MoneyTv.text =
                "${rankData2.rewardMoney}元".changeLastCharSize(R.dimen.sp_12)
        } else {
            viewBinding.rank3HeaderIv.loadUrl("")
            viewBinding.rank3NameTv.text = ""
            viewBinding.rank3MoneyTv.text = ""
        }
        // The list adapter is only set when there are more than three entries, e.g. 5 entries put
        // entries 4 and 5 into the list; otherwise the list is cleared.
        if (list.size > 3) {
            // The layout manager is set again on each bind with more than three entries, replacing
            // the previous one.
            viewBinding.mineRankRv.layoutManager =
                LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            viewBinding.mineRankRv.adapter =
                UnLoginRankRecyclerViewAdapter(list.subList(3, list.size))
        } else {
            viewBinding.mineRankRv.adapter = null
        }
    }
}
