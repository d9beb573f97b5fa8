/*
 * A bottom-sheet dialog that walks the user through a three-level area pick: province, then city,
 * then district, using the RespAreaListBean passed in its arguments. Two lists drive it.
 * mSelectedList is the row of chosen levels shown in topSelectedRv, and mAreaList holds the
 * options for the current level shown in selectRv. Tapping an option moves forward according to
 * how large mSelectedList is, and tapping the top row goes back to the province or city level. The
 * third pick hands the list to mButtonClickListener and dismisses. Create the dialog with
 * newInstance so that initView finds the "data" argument.
 */
package com.alrorix.xjtx.module.shop.dialog

import android.os.Bundle
import com.alrorix.xjtx.base.BaseBottomSheetDialogFragment
import com.alrorix.xjtx.base.rv.BaseViewBindingRecyclerViewAdapter
import com.alrorix.xjtx.bean.resp.AddressSelectBean
import com.alrorix.xjtx.bean.resp.ChildListBean
import com.alrorix.xjtx.bean.resp.RespAreaListBean
import com.alrorix.xjtx.databinding.DialogSelectAddressLayoutBinding
import com.alrorix.xjtx.module.shop.adapter.AddressSelectedListAdapter
import com.alrorix.xjtx.module.shop.adapter.AreaListSelectListAdapter
import com.alrorix.xjtx.utils.singleClick
import com.alrorix.xjtx.utils.ext.gone
import com.alrorix.xjtx.utils.ext.visible

class SelectAddressDialogFragment :
    BaseBottomSheetDialogFragment<DialogSelectAddressLayoutBinding>(
        DialogSelectAddressLayoutBinding::inflate
    ) {
    /**
     * Kept so that taps on the top row can rebuild the province or city options from the full
     * tree. If the argument is missing it stays null, and those taps then only do nothing.
     */
    private var mData: RespAreaListBean? = null
    /**
     * Its size encodes the step: 0 means nothing is picked yet, 2 means a province plus an
     * unselected placeholder for the city, and 3 means province, city and a placeholder for the
     * district.
     */
    private val mSelectedList by lazy {
        mutableListOf<AddressSelectBean>()
    }

    /**
     * Both adapters wrap these exact list objects, so the lists must be changed in place with
     * clear and addAll and then notified; assigning new lists would leave the adapters showing the
     * old ones.
     */
    private val mSelectAdapter by lazy {
        AddressSelectedListAdapter(mSelectedList)
    }

    private val mAreaList by lazy {
        mutableListOf<ChildListBean>()
    }

    private val mAreaAdapter by lazy {
        AreaListSelectListAdapter(mAreaList)
    }

    override fun initView() {
        cantCloseDialog()
        mDialogBindingMaybe?.apply {
            topSelectedRv.adapter = mSelectAdapter
            selectRv.adapter = mAreaAdapter
            // Without a "data" argument both lists stay empty and nothing can be picked.
            arguments?.getParcelable<RespAreaListBean>("data")?.apply {
                mData = this
                mAreaList.clear()
                mAreaList.addAll(this.areaList)
                mAreaAdapter.notifyDataSetChanged()
                dialogSelectTv.text = "选择省份/地区"
                viewLine2.gone()
            }
        }
    }

    override fun initListener() {
        mDialogBinding.apply {
            dialogIvClose.singleClick {
                dismissAllowingStateLoss()
            }
        }
        mAreaAdapter.setOnItemClickListener(object :
            BaseViewBindingRecyclerViewAdapter.OnItemClickListener<ChildListBean> {
            override fun onItemClick(data: ChildListBean, position: Int) {
                super.onItemClick(data, position)
                // For example, a first option tap at size 0 gives size 2. A city tap drops the
                // placeholder and adds the city plus a new placeholder, giving size 3. A district
                // tap replaces the last placeholder, keeps size 3, reports and dismisses. Any
                // other size is ignored.
                when (mSelectedList.size) {
                    0 -> {
                        //选择的省
                        mAreaList.clear()
                        mSelectedList.add(AddressSelectBean().apply {
                            address = data.name
                            id = data.id
                            isSelected = true
                        })
                        mSelectedList.add(AddressSelectBean().apply {
                            isSelected = false
                        })
                        mDialogBinding.dialogSelectTv.text = "选择城市"
                        mAreaList.addAll(data.childList)
                        mAreaAdapter.notifyDataSetChanged()
                        mDialogBindingMaybe?.viewLine2?.visible()
                        mSelectAdapter.notifyDataSetChanged()
                        mDialogBindingMaybe?.selectRv?.smoothScrollToPosition(0)

                    }

                    2 -> {
                        //选择的市
                        mAreaList.clear()
                        // Drops the city placeholder that the province step added.
                        mSelectedList.removeLast()
                        mSelectedList.add(AddressSelectBean().apply {
                            address = data.name
                            id = data.id
                            isSelected = true
                        })
                        mSelectedList.add(AddressSelectBean().apply {
                            isSelected = false
                        })
                        mDialogBinding.dialogSelectTv.text = "选择县/区"
                        mAreaList.addAll(data.childList)
                        mAreaAdapter.notifyDataSetChanged()
                        mDialogBindingMaybe?.viewLine2?.visible()
                        mSelectAdapter.notifyDataSetChanged()
                        mDialogBindingMaybe?.selectRv?.smoothScrollToPosition(0)

                    }

                    3 -> {
                        //选择的区
                        mSelectedList.removeLast()
                        mSelectedList.add(AddressSelectBean().apply {
                            address = data.name
                            id = data.id
                            isSelected = true
                        })
                        mAreaList.addAll(data.childList)
                        mAreaAdapter.notifyDataSetChanged()
                        mDialogBindingMaybe?.viewLine2?.visible()
                        mSelectAdapter.notifyDataSetChanged()
                        mDialogBindingMaybe?.selectRv?.smoothScrollToPosition(0)
                        // The listener receives the live mSelectedList, not a copy.
                        mButtonClickListener?.onAddressInfoBack(mSelectedList)
                        dismissAllowingStateLoss()
                    }


                }


            }
        })

        mSelectAdapter.setOnItemClickListener(object :
            BaseViewBindingRecyclerViewAdapter.OnItemClickListener<AddressSelectBean> {
            override fun onItemClick(data: AddressSelectBean, position: Int) {
                super.onItemClick(data, position)
                // A position of -1 means the row has no adapter position, so the tap is ignored.
                if (position == -1) return
                mData?.apply {
                    when (position) {
                        // Going back to the province level empties the row of picks, so the next
                        // option tap takes the size-0 branch again.
                        0 -> {
                            mDialogBindingMaybe?.viewLine2?.gone()
                            mSelectedList.clear()
                            mAreaList.clear()
                            mAreaList.addAll(this.areaList)
                            mDialogBinding.dialogSelectTv.text = "选择省份/地区"
                        }

                        1 -> {
                            //选择市
                            if (mSelectedList.size == 3) {
                                mSelectedList.removeLast()
                                mSelectedList.removeLast()
                                mSelectedList.add(AddressSelectBean().apply {
                                    isSelected = false
                                })
                            }
                            mAreaList.clear()
                            // The city options are found again by matching the chosen province's
                            // id. Row 1 only exists when the size is at least 2, so index 0 is
                            // present.
                            this.areaList.forEach {
                                //筛选选中的省下所有的市做展示
                                if (it.id == mSelectedList[0].id) {
                                    mAreaList.addAll(it.childList)
                                }
                            }
                            mDialogBinding.dialogSelectTv.text = "选择城市"
                        }
                    }
                    // Runs for both branches. A tap on any other row, such as position 2, only
                    // refreshes the lists.
                    mAreaAdapter.notifyDataSetChanged()
                    mSelectAdapter.notifyDataSetChanged()
                    mDialogBindingMaybe?.selectRv?.smoothScrollToPosition(0)
                }
            }
        })
    }

    companion object {
        /**
         * Stores the data under the "data" key that initView reads back.
         */
        fun newInstance(data: RespAreaListBean) = SelectAddressDialogFragment().apply {
            this.arguments = Bundle().also {
                it.putParcelable("data", data)
            }
        }
    }

}
