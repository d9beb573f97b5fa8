/*
 * Screen for adding a new delivery address, or for editing or deleting one passed in through the
 * "data" extra. On start it asks the view model for the area list, and in edit mode it fills the
 * form from the passed entry. When the area list arrives, edit mode rebuilds the region label by
 * matching the entry's province, city and district ids. The region picker stores its chosen levels
 * in mSelectList, and save sends either those picks or the entry's own ids. Each save or delete
 * result shows a status dialog whose button closes the screen.
 */
package com.alrorix.xjtx.module.shop.view

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.view.updateLayoutParams
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.alrorix.xjtx.R
import com.alrorix.xjtx.base.BaseActivity
import com.alrorix.xjtx.base.utils.IDialogClickBtnListener
import com.alrorix.xjtx.bean.constants.LiveEventBusConstants
import com.alrorix.xjtx.bean.req.ReqAddressEditBean
import com.alrorix.xjtx.bean.req.ReqChangeAddressBean
import com.alrorix.xjtx.bean.resp.AddressSelectBean
import com.alrorix.xjtx.bean.resp.ListBean
import com.alrorix.xjtx.bean.resp.RespAreaListBean
import com.alrorix.xjtx.databinding.ActivityAddAddressLayoutBinding
import com.alrorix.xjtx.module.shop.dialog.ChangeAddressStatusDialogFragment
import com.alrorix.xjtx.module.shop.dialog.DeleteAddressTipDialogFragment
import com.alrorix.xjtx.module.shop.dialog.SelectAddressDialogFragment
import com.alrorix.xjtx.module.shop.vm.AddressViewModel
import com.alrorix.xjtx.utils.StatusBarUtils
import com.alrorix.xjtx.utils.singleClick
import com.alrorix.xjtx.utils.ext.visible

class AddAddressActivity : BaseActivity<ActivityAddAddressLayoutBinding>(ActivityAddAddressLayoutBinding::inflate) {
    /**
     * Default flag sent on save: 0 means not default and shows ic_img_off; any other value shows
     * ic_img_on. The switch icon flips it.
     */
    private var mDefaultType: Int = 0
    //地区列表数据
    private var mAreaData: RespAreaListBean? = null

    private val mViewModel: AddressViewModel by lazy { getActivityViewModel<AddressViewModel>() }

    /**
     * Non-null only in edit mode. It picks the edit or add path on save, the success text, and the
     * id used for deletion.
     */
    private var mData: ListBean? = null

    //用来存放地址
    private val mSelectList: MutableList<AddressSelectBean> by lazy { mutableListOf<AddressSelectBean>() }

    override fun initView() {
        mViewModel.requestAreaList()
        //判断是否有传过来已经有的默认地址
        intent?.let { iIntent ->
            iIntent.getParcelableExtra<ListBean>("data")?.let {
                //编辑地址
                mData = it
                // Fills only the text fields and the default switch. The region label waits for
                // the area list, because it needs names looked up by id.
                bindData(it)
            }
        }
        mActivityBinding.topViewLayout.topViewTvTitle.text = "添加收货地址"
        mActivityBinding.topViewLayout.root.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            // Adds the status bar height to the top bar's existing margin so the bar sits below
            // the status bar.
            topMargin += StatusBarUtils.getHeight(this@AddAddressActivity)
        }
    }

    /**
     * Shows the "删除" action, so deletion is offered only in edit mode. For example, isDefault 1
     * leaves mDefaultType at 1 and shows ic_img_on.
     */
    private fun bindData(data: ListBean) {
        mActivityBinding.apply {
            etUserName.setText(data.name)
            etPhone.setText(data.mobile)
            detailAddressTv.setText(data.address)
            topViewLayout.topViewRightTitle.visible()
            topViewLayout.topViewRightTitle.text = "删除"
            mDefaultType = data.isDefault
            //true代表为1
            if (mDefaultType == 0) {
                changeDefaultAddressIv.setImageResource(R.drawable.ic_img_off)
            } else {
                changeDefaultAddressIv.setImageResource(R.drawable.ic_img_on)
            }
        }
    }

    override fun initListener() {
        mActivityBinding.apply {
            topViewLayout.topViewIvBack.singleClick {
                finish()
            }
            //删除地址
            topViewLayout.topViewRightTitle.singleClick {
                // When the dialog's button is pressed, deletion is requested by the entry's id if
                // mData is set, and the dialog is dismissed either way. The result comes back
                // through delData or delError.
                val deleteAddressTipDialogFragment = DeleteAddressTipDialogFragment.newInstance()
                deleteAddressTipDialogFragment.setOnButtonClickListener(object :IDialogClickBtnListener{
                    override fun onButtonClick(vararg data: String) {
                        mData?.let {
                            mViewModel.uploadDealAddress(ReqChangeAddressBean(it.id))
                        }
                        deleteAddressTipDialogFragment.dismissAllowingStateLoss()
                    }
                })
                showDialogFragment(deleteAddressTipDialogFragment)
            }
            //默认地址修改
            changeDefaultAddressIv.singleClick {
                //选中为1
                if (mDefaultType == 1) {
                    mDefaultType = 0
                    changeDefaultAddressIv.setImageResource(R.drawable.ic_img_off)
                } else {
                    mDefaultType = 1
                    changeDefaultAddressIv.setImageResource(R.drawable.ic_img_on)
                }
            }
            btnSaveChange.singleClick {
                // The phone only needs at least 11 characters, so longer input also passes. A
                // 10-character number fails, and the failure dialog's button then closes the whole
                // screen.
                if(!TextUtils.isEmpty(etUserName.text.toString()) && !TextUtils.isEmpty(etPhone.text.toString()) &&
                    etPhone.text.toString().length >= 11 && !TextUtils.isEmpty(userAddressTv.text.toString()) &&
                    !TextUtils.isEmpty(detailAddressTv.text.toString())){
                    // Edit path: fresh picks replace the region ids; without them the entry's
                    // original provinceId, cityId and areaId are resent.
                    mData?.let { data ->
                        if(mSelectList.isNotEmpty()) {
                            mViewModel.uploadEditAddress(
                                ReqAddressEditBean(
                                    data.id,
                                    mSelectList[0].id,
                                    mSelectList[1].id,
                                    mSelectList[2].id,
                                    etUserName.text.toString(),
                                    etPhone.text.toString(),
                                    detailAddressTv.text.toString(),
                                    mDefaultType
                                )
                            )
                        }else{
                            mViewModel.uploadEditAddress(
                                ReqAddressEditBean(
                                    data.id,
                                    data.provinceId,
                                    data.cityId,
                                    data.areaId,
                                    etUserName.text.toString(),
                                    etPhone.text.toString(),
                                    detailAddressTv.text.toString(),
                                    mDefaultType
                                )
                            )
                        }
                    }?:run {
                        // Add path with a null id. If no picks exist, nothing is sent and no
                        // dialog appears.
                        if(mSelectList.isNotEmpty()) {
                            mViewModel.uploadEditAddress(
                                ReqAddressEditBean(
                                    null,
                                    mSelectList[0].id,
                                    mSelectList[1].id,
                                    mSelectList[2].id,
                                    etUserName.text.toString(),
                                    etPhone.text.toString(),
                                    detailAddressTv.text.toString(),
                                    mDefaultType
                                )
                            )
                        }
                    }
                }else{
                    showStatusDialog(1, "请填写完整再保存")
                }
            }
            addressLayout.singleClick {
                // The picker receives the full area list and reports back through
                // onAddressInfoBack.
                mAreaData?.let {
                    val selectAddressDialogFragment =
                        SelectAddressDialogFragment.newInstance(it)
                    selectAddressDialogFragment.setOnButtonClickListener(object :
                        IDialogClickBtnListener {
                        override fun onAddressInfoBack(list: List<AddressSelectBean>) {
                            // Clears earlier picks so a second selection fully replaces the first.
                            mSelectList.clear()
                            mSelectList.addAll(list)
                            val builder = StringBuilder()
                            // Joins the names with single spaces. For example, picks A, B and C
                            // give "A B C", the text the validation then checks.
                            list.forEachIndexed { index, addressSelectBean ->
                                if (index == 0) {
                                    builder.append("${addressSelectBean.address}")
                                } else {
                                    builder.append(" ${addressSelectBean.address}")
                                }
                            }
                            userAddressTv.text = builder.toString()
                        }
                    })
                    showDialogFragment(selectAddressDialogFragment)
                }
            }
        }
    }

    override fun initLiveDataObserver() {
        // Runs when the area list loads. It shows the "isShowToast" hint, and in edit mode it
        // builds the region label.
        mViewModel.areaListData.observe(this) { data ->
            mLoadSir?.showSuccess()
            mAreaData = data
            if (intent.getBooleanExtra("isShowToast", false)) {
                ToastUtils.showShort("请先填写收货地址")
            }
            //显示第一次进来的数据
            mData?.let {
                val builder = StringBuilder()
                // Each level is searched only inside its parent's childList. A miss leaves later
                // levels null, and the template prints "null". For example, a found province with
                // an unknown city gives "Name null null".
                val findProvince = data.areaList.find { item ->
                    item.id == it.provinceId
                }
                builder.append("${findProvince?.name} ")
                val findCity = findProvince?.childList?.find { item ->
                    item.id == it.cityId
                }
                builder.append("${findCity?.name} ")
                val findTown = findCity?.childList?.find { item ->
                    item.id == it.areaId
                }
                builder.append("${findTown?.name}")
                mActivityBinding.userAddressTv.text = builder.toString()
            }
        }
        // The success text depends on whether an entry was being edited.
        mViewModel.editData.observe(this) {
            if(mData != null){
                showStatusDialog(2, "修改成功")
            }else{
                showStatusDialog(2, "添加成功")
            }
            // "isFrom" comes only from the first open overload. Launches in edit mode leave it
            // false, so they never post the update.
            if(intent.getBooleanExtra("isFrom",false)){
                //后台编辑了数据，发送给地址选择界面
                LiveEventBus.get<ListBean>(LiveEventBusConstants.UPDATE_ADDRESS_INFO).post(it)
            }
        }
        // Save failures reuse the same dialog, so closing it also finishes the screen.
        mViewModel.editError.observe(this) {
            showStatusDialog(1, "保存失败")
        }
        // After a successful delete, the dialog's button ends the screen.
        mViewModel.delData.observe(this) {
            showStatusDialog(2, "删除成功")
        }
        mViewModel.delError.observe(this) {
            showStatusDialog(1, "删除失败")
        }
    }

    /**
     * type1:失败 2，成功
     */
    private fun showStatusDialog(type: Int, msg: String) {
        // Every status dialog, success or failure, calls finish() when its button is pressed.
        val changeAddressStatusDialogFragment =
            ChangeAddressStatusDialogFragment.newInstance(type, msg)
        changeAddressStatusDialogFragment.setOnButtonClickListener(object : IDialogClickBtnListener {
            override fun onButtonClick(vararg data: String) {
                finish()
            }
        })
        showDialogFragment(changeAddressStatusDialogFragment)
    }

    /**
     * 点击EditText外面 隐藏键盘
     */
    private fun isShouldHideKeyboard(v: View?, event: MotionEvent): Boolean {
        // Returns true only when the focused view is an AppCompatEditText and the touch falls
        // outside its on-screen bounds. The comparisons are strict, so edge pixels count as
        // outside. For a field at left 100 and width 200, a touch at x 300 hides the keyboard.
        if (v != null) {
            if (v is AppCompatEditText) {
                val location = intArrayOf(0, 0)
                v.getLocationOnScreen(location)
                val left = location[0]
                val top = location[1]
                val bottom = top + v.height
                val right = left + v.width
                return !(event.rawX > left && event.rawX < right && event.rawY > top && event.rawY < bottom)
            }
        }
        return false
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // Checks only ACTION_DOWN, and the event is always passed on to super, so other touch
        // handling still runs.
        if (ev?.action == MotionEvent.ACTION_DOWN) {
            val v = currentFocus
            if (isShouldHideKeyboard(v, ev)) {
                KeyboardUtils.hideSoftInput(this)
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    companion object{
        /**
         * Add-mode launch. "isFrom" makes a successful save post the result on the event bus, and
         * "isShowToast" shows the fill-in hint once the area list loads.
         */
        fun open(context: Context, isFrom: Boolean = false, isShowToast: Boolean = false){
            val intent = Intent(context, AddAddressActivity::class.java)
            intent.putExtra("isFrom", isFrom)
            intent.putExtra("isShowToast", isShowToast)
            context.startActivity(intent)
        }
        /**
         * Edit-mode launch. The passed entry fills the form and enables the delete action.
         */
        fun open(context: Context, data: ListBean){
            val intent = Intent(context, AddAddressActivity::class.java)
            intent.putExtra("data", data)
            context.startActivity(intent)
        }
    }
}
