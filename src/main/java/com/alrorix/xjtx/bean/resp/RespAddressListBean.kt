package com.alrorix.xjtx.bean.resp

/**
 * 收货地址
 */

data class RespAddressListBean(
    val total : Int = 5,//可创建地址总数
    val max : Int = 0,//当前拥有 地址数
    val list : MutableList<ListBean> = mutableListOf()
)
