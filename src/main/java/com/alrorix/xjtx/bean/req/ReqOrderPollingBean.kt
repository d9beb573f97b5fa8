/*
 * Wraps one order number as a request's only field.
 */
package com.alrorix.xjtx.bean.req

data class ReqOrderPollingBean(
    val orderNo: String = "" // 订单编号
)
