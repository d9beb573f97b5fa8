/*
 * Carries one goods id for a request, defaulting to zero.
 */
package com.alrorix.xjtx.bean.req

data class ReqGoodsDetailBean(
    val goodsId: Int = 0
)
