/*
 * Pay-success amounts default to the string "0" and subscriptionRatio defaults to zero.
 */
package com.alrorix.xjtx.bean.resp

data class RespPaySuccessData(
    val deductionPrice: String = "0",
    val taskRewardPrice: String = "0",
    val mallCoin: String = "0",
    val taskInfo: String = "",
    val subscriptionRatio:Int = 0,
)
