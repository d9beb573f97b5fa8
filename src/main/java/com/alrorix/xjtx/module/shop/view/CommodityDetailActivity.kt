/*
 * Shows one shop item's detail screen. It asks GoodsDetailViewModel for the goods by id, and each
 * detail result refills the price, sales, stock, low-price and price-comparison views, while the
 * picture carousel and the HTML description are set up from the first result only. The fetched
 * RespGoodsDetailData is kept in mData, and the buy, low-price-strategy and price-detail dialogs
 * read it, so they do nothing until a first result arrives. A login made while the screen is open
 * is noticed in onResume, which refetches and marks the select dialog to open once the fresh data
 * lands. Address changes arrive over LiveEventBus and are written into mData in place.
 */
package com.alrorix.xjtx.module.shop.view

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.TextUtils
import android.webkit.WebSettings
import android.widget.RelativeLayout
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.ToastUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.alrorix.xjtx.R
import com.alrorix.xjtx.base.BaseActivity
import com.alrorix.xjtx.base.rv.BaseViewBindingRecyclerViewAdapter
import com.alrorix.xjtx.base.utils.IDialogClickBtnListener
import com.alrorix.xjtx.bean.constants.LiveEventBusConstants
import com.alrorix.xjtx.bean.req.ReqOrderBuyBean
import com.alrorix.xjtx.bean.resp.ListBean
import com.alrorix.xjtx.bean.resp.LowPriceData
import com.alrorix.xjtx.bean.resp.OtherPlatData
import com.alrorix.xjtx.bean.resp.RespGoodsDetailData
import com.alrorix.xjtx.bean.resp.SeeGoodsDetailBean
import com.alrorix.xjtx.databinding.ActivityCommodityDetailLayoutBinding
import com.alrorix.xjtx.login.TempLoginDialogFragment
import com.alrorix.xjtx.module.shop.adapter.CommodityImgListAdapter
import com.alrorix.xjtx.module.shop.adapter.PriceParityListAdapter
import com.alrorix.xjtx.module.shop.dialog.GoodsPriceDetailDialogFragment
import com.alrorix.xjtx.module.shop.dialog.LowPriceStrategyDialogFragment
import com.alrorix.xjtx.module.shop.dialog.SelectGoodsInfoDialogFragment
import com.alrorix.xjtx.module.shop.dialog.ShopErrorTipDialogFragment
import com.alrorix.xjtx.module.shop.vm.GoodsDetailViewModel
import com.alrorix.xjtx.utils.DensityUtils
import com.alrorix.xjtx.utils.LocalData
import com.alrorix.xjtx.utils.StatusBarUtils
import com.alrorix.xjtx.utils.formatter
import com.alrorix.xjtx.utils.getNewContent
import com.alrorix.xjtx.utils.highLight
import com.alrorix.xjtx.utils.openUrlByOutSideBrowser
import com.alrorix.xjtx.utils.singleClick
import com.alrorix.xjtx.utils.strikeThruTextFlag
import com.alrorix.xjtx.utils.ext.gone
import com.alrorix.xjtx.utils.ext.visible
import com.alrorix.xjtx.utils.ext.visibleOrGone
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CommodityDetailActivity :
    BaseActivity<ActivityCommodityDetailLayoutBinding>(ActivityCommodityDetailLayoutBinding::inflate) {

    companion object {
        /**
         * Starts the screen with the goods id and whether the caller is the shop; rewardType is
         * not set here, so initView reads it as 0 on this path.
         */
        fun open(context: Context, goodsId: Int, isFromShop: Boolean = false) {
            val intent = Intent(context, CommodityDetailActivity::class.java)
            intent.putExtra("goodsId", goodsId)
            intent.putExtra("isFromShop", isFromShop)
            context.startActivity(intent)
        }
    }

    /**
     * Login state as last seen by this screen; onResume compares it with LocalData.isLogin to
     * detect a login that happened while the screen was open.
     */
    private var mIsLogin = false

    //是否需要打开自动打开选择窗口
    private var mIsAutoShowSelectDialog = false

    /**
     * Goods id from the intent, 0 when absent; onResume reuses it to refetch the same goods.
     */
    private var mGoodsId: Int = 0

    //获取返利类型
    private var mRewardType = 0

    private val mViewModel by lazy {
        getActivityViewModel<GoodsDetailViewModel>()
    }

    private var mData: RespGoodsDetailData? = null

    /**
     * The carousel adapter holds this list by reference, so it must be changed in place and
     * followed by notifyDataSetChanged rather than replaced.
     */
    private val mList by lazy {
        arrayListOf<String>()
    }
    private val mAdapter by lazy {
        CommodityImgListAdapter(mList)
    }

    /**
     * Same in-place rule as mList, for the price-comparison adapter.
     */
    private val mPlatList by lazy {
        arrayListOf<OtherPlatData>()
    }

    private val mPriceParityListAdapter: PriceParityListAdapter by lazy {
        PriceParityListAdapter(this, mPlatList)
    }

    /**
     * Guards initDetail so the pictures, the banner loop and the web description come from the
     * first detail result only; later results, such as the refetch after login, leave them as they
     * are.
     */
    private var isDetailInit = false

    override fun initView() {
        intent?.let {
            mIsLogin = LocalData.isLogin
            mGoodsId = it.getIntExtra("goodsId", 0)
            mRewardType = it.getIntExtra("rewardType", 0)
            // The result of this request is handled by the goodsDetailData observer registered in
            // initLiveDataObserver.
            mViewModel.requestGoodsDetail(mGoodsId)
            val params = mActivityBinding.activityCommodityBack2.layoutParams as RelativeLayout.LayoutParams
            // Pushes the floating back button below the status bar by a 12dp margin plus the
            // status bar height, e.g. 36 px + 72 px = 108 px.
            params.topMargin = DensityUtils.px(R.dimen.dp_12) + StatusBarUtils.getHeight(this)
            mActivityBinding.activityCommodityBack2.layoutParams = params
            mActivityBinding.activityCommodityVp2.adapter = mAdapter
            mActivityBinding.activityCommodityPriceParityRv.adapter = mPriceParityListAdapter
            // Callers that come from the shop hide both low-price shop buttons.
            if (it.getBooleanExtra("isFromShop", false)) {
                mActivityBinding.lowPriceShopBtn.gone()
                mActivityBinding.lowPriceShopBtn2.gone()
            }
            // WebView settings are applied here, before initDetail can load any description HTML
            // into it.
            initWeb()
        }
    }

    override fun onResume() {
        super.onResume()
        //登录状态变化后刷新商品详情，并自动弹出选择窗口
        if (LocalData.isLogin && !mIsLogin) {
            // Updated before the refetch so a later onResume does not refetch again; the flag
            // makes the detail observer open the select dialog once, with loading shown.
            mIsLogin = LocalData.isLogin
            mIsAutoShowSelectDialog = true
            mViewModel.requestGoodsDetail(mGoodsId)
        }
    }

    override fun initListener() {
        //消费点击事件
        with(mActivityBinding.goodsBottomLayout.root) {
            singleClick {

            }
        }
        with(mActivityBinding.rlTopActionBarLayout) {
            singleClick {

            }
        }

        with(mActivityBinding.activityCommodityBack) {
            singleClick {
                finish()
            }
        }

        with(mActivityBinding.activityCommodityBack2) {
            singleClick {
                finish()
            }
        }
        // The top action bar appears only once the content has scrolled more than 88dp, and is
        // hidden again at or above that point.
        mActivityBinding.scrollView.setOnScrollChangeListener { _, _, scrollY, _, _ ->
            if (scrollY > DensityUtils.px(R.dimen.dp_88)) {
                mActivityBinding.rlTopActionBarLayout.visible()
            } else {
                mActivityBinding.rlTopActionBarLayout.gone()
            }
        }
        mActivityBinding.activityCommodityVp2.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // The modulo maps any pager position back into the picture count, e.g. with 3
                // pictures position 4 shows 2/3; the check keeps it from dividing by zero before
                // any pictures arrive.
                if (mList.isNotEmpty()) {
                    mActivityBinding.activityCommodityIndicator.text =
                        "${position % mList.size + 1}/${mList.size}"
                }
            }
        })

        with(mActivityBinding.lowPrice1Des2) {
            singleClick {
                // Closes the screen only when mData is loaded and its first low-price entry has a
                // non-zero jumpType; otherwise the tap does nothing.
                if (mData != null && mData!!.lowPriceData.first().jumpType != 0) {
                    finish()
                }
            }
        }

        // Both strategy buttons open the same dialog with the full detail data and ignore taps
        // before the first result.
        with(mActivityBinding.lowPriceStrategy) {
            singleClick {
                if (mData != null) {
                    showDialogFragment(LowPriceStrategyDialogFragment.newInstance(mData!!))
                }
            }
        }

        with(mActivityBinding.lowPriceStrategy2) {
            singleClick {
                if (mData != null) {
                    showDialogFragment(LowPriceStrategyDialogFragment.newInstance(mData!!))
                }
            }
        }
        with(mActivityBinding.goodsBottomLayout.goodPriceDetail) {
            singleClick {
                showSeeGoodsDetailDialog()
            }
        }
        // Logged-out users get the login dialog instead; after a login, onResume refetches and the
        // observer then opens the select dialog.
        with(mActivityBinding.goodsBottomLayout.goodsBuyBtn) {
            singleClick {
                if (!LocalData.isLogin) {
                    showDialogFragment(TempLoginDialogFragment.newInstance())
                } else {
                    showSelectDialog()
                }
            }
        }
        mPriceParityListAdapter.setOnItemClickListener(object :
            BaseViewBindingRecyclerViewAdapter.OnItemClickListener<OtherPlatData> {
            override fun onItemClick(data: OtherPlatData, position: Int) {
                // Entries with a blank outsideUrl ignore the tap.
                if (data.outsideUrl.isNotBlank()) {
                    ToastUtils.showShort("正在帮您打开${data.platform}...")
                    // The toast is shown first, then after a one-second pause on the IO dispatcher
                    // the URL is handed to the outside browser.
                    lifecycleScope.launch(Dispatchers.IO) {
                        delay(1000)
                        this@CommodityDetailActivity.openUrlByOutSideBrowser(data.outsideUrl)
                    }
                }
            }
        })

    }

    override fun initLiveDataObserver() {
        // Runs on every detail result, both the first request and the refetch after login.
        mViewModel.goodsDetailData.observe(this) {
            mLoadSir?.showSuccess()
            mData = it
            // initDetail reads mData, so mData must be assigned first.
            initDetail()
            with(mActivityBinding) {
                tvTitle.text = it.goodsName
                activityCommodityMoney.setNumber(it.finalPrice)
                activityCommodityOldMoney1.text = "¥${it.soldPrice}"
                activityCommoditySaleCountTv.text = "已售${it.hasSoldNum}件"
                // The coin label and the free-shipping row are hidden when their text is empty.
                tvShopCoin.visibleOrGone(it.deductMallCoinLabel != "")
                tvShopCoin.text = it.deductMallCoinLabel
                cashBackCountTv.text = "+${it.taskBackMoney}元"
                activityCommodityName.text = it.goodsName
                freeShippingGroup.visibleOrGone(it.serviceDesc != "")
                freeShippingTv.text = it.serviceDesc
                with(goodsBottomLayout) {
                    //没有默认sku
                    if (it.defaultSkuCompare == "") {
                        goodsBuyBtn.setBackgroundResource(R.drawable.rec_c4c7cc_2in)
                        goodsBuyBtn.text = "商品无货"
                    }
                    //单个sku的库存为0
                    val sku = it.skuList.firstOrNull { skuInfo ->
                        skuInfo.skuCompare == it.defaultSkuCompare
                    }
                    // Only the default sku is checked, and when no sku matches defaultSkuCompare
                    // the button is left alone. Later checks overwrite earlier ones, so goods that
                    // are off the shelf (status 2) show 商品已下架 even when they are also out of
                    // stock.
                    if (sku != null && sku.skuStock == 0) {
                        goodsBuyBtn.setBackgroundResource(R.drawable.rec_c4c7cc_2in)
                        goodsBuyBtn.text = "商品无货"
                    }
                    //下架
                    if (it.goodsStatus == 2) {
                        goodsBuyBtn.setBackgroundResource(R.drawable.rec_c4c7cc_2in)
                        goodsBuyBtn.text = "商品已下架"
                    }
                    goodsRealMoney.setNumber(formatter(it.finalPrice.toFloat()))
                    goodsOldMoney.strikeThruTextFlag("¥" + formatter(it.soldPrice.toFloat()))
                    // Coin value in yuan: the balance divided by coins per yuan, e.g. 500 coins at
                    // 100 per yuan gives 5.
                    val coinMoney = it.userMallCoin.toFloat() / it.mallCoinEqualOneRmb.toFloat()
                    // Logged-in users are credited the smaller of their coin value and the
                    // deduction, plus the task cash-back, e.g. coin value 5, deduction 3 and
                    // cash-back 2 give 5, while a deduction of 8 gives 7. Logged-out users see the
                    // deduction plus the cash-back.
                    goodsSaveMoneyDes.text = if (LocalData.isLogin) {
                        if (coinMoney > it.deductMallCoinMoney.toFloat()) {
                            "低价购 已节省${formatter(it.deductMallCoinMoney.toFloat() + it.taskBackMoney.toFloat())}元"
                        } else {
                            "低价购 已节省${formatter(coinMoney + it.taskBackMoney.toFloat())}元"
                        }
                    } else {
                        "低价购 已节省${formatter(it.deductMallCoinMoney.toFloat() + it.taskBackMoney.toFloat())}元"
                    }
                }
                initLowPrice(it.lowPriceData)
                // An empty comparison list hides the list but leaves the old items in mPlatList.
                if (it.otherPlatData.isNotEmpty()) {
                    activityCommodityPriceParityRv.visible()
                    mPlatList.clear()
                    mPlatList.addAll(it.otherPlatData)
                    mPriceParityListAdapter.notifyDataSetChanged()
                } else {
                    activityCommodityPriceParityRv.gone()
                }
            }
            // Cleared before showing, so the dialog opens once per login rather than on each later
            // result.
            if (this.mIsAutoShowSelectDialog) {
                this.mIsAutoShowSelectDialog = false
                this.showSelectDialog(true)
            }
        }

        // Copies a changed address into the cached detail in place, and the next price-detail
        // dialog builds its bean from it. Events that come before the first result are dropped.
        LiveEventBus.get(LiveEventBusConstants.UPDATE_ADDRESS_INFO, ListBean::class.java).observe(this) {
            mData?.let { data ->
                data.addressData.id = it.id
                data.addressData.name = it.name
                data.addressData.mobile = it.mobile
                data.addressData.address = it.fillAddress
            }
        }
    }

    /**
     * Opens the sku picker, or an error tip when the goods are off the shelf (status 2), have no
     * default sku or have a default sku with zero stock, checked in that order. It does nothing
     * before the first result. isShowLoading is true only for the automatic opening after login.
     */
    private fun showSelectDialog(isShowLoading: Boolean = false) {
        mData?.let { data ->
            if (data.goodsStatus == 2) {
                showDialogFragment(
                    ShopErrorTipDialogFragment.newInstance(
                        "商品已下架"
                    )
                )
            } else {
                // return@let leaves the let block after showing the tip, so the picker is not
                // shown.
                if (data.defaultSkuCompare == "") {
                    return@let showDialogFragment(ShopErrorTipDialogFragment.newInstance("商品无货"))
                }
                val sku = data.skuList.firstOrNull { skuInfo ->
                    skuInfo.skuCompare == data.defaultSkuCompare
                }
                // A default sku that is missing from skuList is not treated as out of stock.
                if (sku != null && sku.skuStock == 0) {
                    return@let showDialogFragment(
                        ShopErrorTipDialogFragment.newInstance(
                            "商品无货"
                        )
                    )
                }
                showDialogFragment(
                    SelectGoodsInfoDialogFragment.newInstance(
                        data,
                        isShowLoading
                    ).apply {
                        // 设置按钮监听
                        setOnButtonClickListener(object : IDialogClickBtnListener {

                            // No order is placed from here; the buy callback only shows a toast.
                            override fun onGoodsBuyOrder(data: ReqOrderBuyBean) {
                                ToastUtils.showShort("当前版本仅支持商品查看")
                            }

                        })
                    })
            }
        }
    }

    /**
     * Only the first two entries are shown, each in its own fixed view slots; further entries are
     * ignored and an empty list hides the whole rebate layout. The second description uses a
     * different highlight colour from the first.
     */
    private fun initLowPrice(list: List<LowPriceData>) {
        mActivityBinding.activityCommodityRebateLayout.visibleOrGone(list.isNotEmpty())
        list.forEachIndexed { index, lowPriceData ->
            if (index == 0) {
                mActivityBinding.lowPrice1.text = lowPriceData.title.highLight(
                    lowPriceData.titleHighLight, Color.parseColor("#ff5151")
                )
                mActivityBinding.lowPrice1Des1.text = lowPriceData.description.highLight(
                    lowPriceData.descHighLight,
                    Color.parseColor("#ff5151")
                )
                mActivityBinding.lowPrice1Des2.text = lowPriceData.tips
            }
            if (index == 1) {
                mActivityBinding.lowPrice2.text = lowPriceData.title.highLight(
                    lowPriceData.titleHighLight,
                    Color.parseColor("#ff5151")
                )
                mActivityBinding.lowPrice2Des1.text = lowPriceData.description.highLight(
                    lowPriceData.descHighLight,
                    Color.parseColor("#ab4f05")
                )
                mActivityBinding.lowPrice2Des2.text = lowPriceData.tips
            }
        }
    }

    private fun initDetail() {
        mData?.let {
            if (!isDetailInit) {
                isDetailInit = true

                mList.clear()
                mList.addAll(it.picList)
                mAdapter.notifyDataSetChanged()
                mActivityBinding.activityCommodityIndicator.text = "1/${mList.size}"
                startBannerLoop()

                // getNewContent prepares the description HTML off the main thread, and the result
                // is loaded back on the main thread; empty content leaves the WebView blank.
                lifecycleScope.launch(Dispatchers.IO) {
                    val content = getNewContent(it.goodsDesc)
                    withContext(Dispatchers.Main) {
                        if (!TextUtils.isEmpty(content)) {
                            mActivityBinding.goodsWebView.loadDataWithBaseURL(
                                null,
                                content,
                                "text/html",
                                "UTF-8",
                                null
                            );
                        }
                    }
                }
            }
        }
    }

    private fun initWeb() {
        val settings = mActivityBinding.goodsWebView.settings
        settings.javaScriptEnabled = true
        //修改缩放比例
        settings.textZoom = 100
        //自适应屏幕
        settings.loadWithOverviewMode = true
        //支持viewport
        settings.useWideViewPort = true
        //允许访问文件
        settings.allowFileAccess = true
        settings.domStorageEnabled = true
        settings.mediaPlaybackRequiresUserGesture = false
        settings.databaseEnabled = true
        settings.layoutAlgorithm =
            WebSettings.LayoutAlgorithm.NARROW_COLUMNS
        settings.setSupportMultipleWindows(true)
        settings.blockNetworkImage = false
        settings.cacheMode = WebSettings.LOAD_DEFAULT
        settings.setRenderPriority(WebSettings.RenderPriority.HIGH)
        settings.setGeolocationEnabled(true)
        settings.setPluginState(WebSettings.PluginState.ON)
        settings.javaScriptCanOpenWindowsAutomatically = true
        settings.setSupportZoom(true)
    }

    private var isBannerRunning = false
    /**
     * Advances the carousel one page every 2.5 seconds while the activity lives; isBannerRunning
     * keeps a second call from starting another loop.
     */
    private fun startBannerLoop() {
        if (!isBannerRunning) {
            isBannerRunning = true
            lifecycleScope.launch(Dispatchers.Main) {
                // The lifecycle checks run before the first wait and around each step, so no page
                // change is made once the activity is finishing; lifecycleScope also cancels the
                // loop when the activity is destroyed.
                if (isDestroyed || isFinishing) return@launch
                delay(2500)
                while (true) {
                    if (isDestroyed || isFinishing) break
                    mActivityBinding.activityCommodityVp2.apply {
                        // The item index only ever grows, and the indicator's modulo turns it back
                        // into a picture number.
                        currentItem += 1
                    }
                    if (isDestroyed || isFinishing) break
                    delay(2500)
                }
            }
        }
    }

    /**
     * Builds a price-detail bean from the cached data and opens GoodsPriceDetailDialogFragment;
     * does nothing before the first result.
     */
    private fun showSeeGoodsDetailDialog() {
        mData?.let { data ->
            val bean = SeeGoodsDetailBean().apply {
                //原价
                this.soldPrice = data.soldPrice
                //低价币
                this.userMallCoin = data.userMallCoin
                //1元换商城币
                this.mallCoinEqualOneRmb = data.mallCoinEqualOneRmb
                //返回金额
                this.taskBackMoney = data.taskBackMoney
                //抵扣金额
                this.deductMallCoinMoney = data.deductMallCoinMoney
                this.skuCode = data.defaultSkuCode
                // Without a chosen pay option (or with no pay data) the bean keeps its default.
                this.payChannel =
                    data.payData.firstOrNull { payData -> payData.isChoice }?.payType ?: payChannel
                // An address counts as set only when its name is non-empty; otherwise addressId
                // keeps the bean default.
                if (!TextUtils.isEmpty(data.addressData.name)) {
                    this.addressId = data.addressData.id
                }
                this.taskBackDays = data.taskBackConfigDays
                this.goodsStatus = data.goodsStatus
                // No default sku means zero stock, while a default sku absent from skuList leaves
                // skuStock at the bean default.
                if (data.defaultSkuCompare != "") {
                    data.skuList.firstOrNull { skuInfo ->
                        skuInfo.skuCompare == data.defaultSkuCompare
                    }?.let { sku ->
                        this.skuStock = sku.skuStock
                    }
                } else {
                    this.skuStock = 0
                }
            }
            val dialog = GoodsPriceDetailDialogFragment.newInstance(bean).apply {
                // 设置按钮监听
                setOnButtonClickListener(object : IDialogClickBtnListener {
                    // Opens the address screen and dismisses this dialog; an address posted on
                    // UPDATE_ADDRESS_INFO is copied into mData by the observer, so reopening the
                    // dialog shows it.
                    override fun onAddAddress() {
                        UserAddressActivity.open(this@CommodityDetailActivity, true)
                        dismissAllowingStateLoss()
                    }

                    // As in the select dialog, the buy callback only shows a toast.
                    override fun onGoodsBuyOrder(data: ReqOrderBuyBean) {
                        ToastUtils.showShort("当前商品仅支持查看！")
                    }

                })
            }
            showDialogFragment(dialog)
        }
    }

    override fun onDestroy() {
        // The WebView is destroyed before the activity's own teardown.
        mActivityBinding.goodsWebView.destroy()
        super.onDestroy()
    }
}
