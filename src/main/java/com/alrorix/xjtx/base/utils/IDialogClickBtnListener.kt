/*
 * Dialog callback interface in which every method has an empty default body, so implementers
 * override only the events their dialog raises, such as address selection, placing an order, or
 * button and text taps.
 */
package com.alrorix.xjtx.base.utils

import com.alrorix.xjtx.bean.req.ReqOrderBuyBean
import com.alrorix.xjtx.bean.resp.AddressSelectBean

/**
 * dialog 监听
 */
interface IDialogClickBtnListener {
    /**
     * 选收货地址
     * @param list List<AddressSelectBean>
     */
    fun onAddressInfoBack(list:List<AddressSelectBean>){

    }

    /**
     * 选地址后， 下单
     * @param data ReqOrderBuyBean
     */
    fun onGoodsBuyOrder(data:ReqOrderBuyBean){

    }
    fun onAddAddress(){

    }
    fun onButtonClick(vararg data: String){

    }

    fun onTopButtonClick(){

    }
    fun onBottomButtonClick(){

    }
    fun onTextClick(){

    }
    fun onLeftButtonClick(){

    }

    fun onRightButtonClick(){

    }
}
