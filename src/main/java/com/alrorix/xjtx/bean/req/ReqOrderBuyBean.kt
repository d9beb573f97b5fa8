package com.alrorix.xjtx.bean.req

/**
 * Purchase request; payChannel is var so it can be changed after construction, defaulting to 2.
 */
data class ReqOrderBuyBean(
    val skuCode: String = "", // sku 编码
    val num: Int = 0,  // 购买数量
    var payChannel: Int = 2, // 支付方式
    val addressId: Int = 0 // 地址ID
)
