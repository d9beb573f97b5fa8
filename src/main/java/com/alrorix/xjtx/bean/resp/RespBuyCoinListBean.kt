/*
 * Carries a page of coin records along with the user's coin count, tips, a last-page flag and
 * rules text, and extends ResponseExtendDataClass.
 */
package com.alrorix.xjtx.bean.resp

import com.alrorix.xjtx.base.ResponseExtendDataClass

data class RespBuyCoinListBean(val mallCoinList: List<MallCoin> = ArrayList(),
                               val tips: String = "",
                               val userMallCoin: Int = 0,
                               val isLastPage: Boolean = false,
                               val mallCoinRules: String = "") : ResponseExtendDataClass() {

    /**
     * One coin record, in which every field has a default, so an absent value becomes zero or an
     * empty string.
     */
    data class MallCoin(val changeType: Int = 0,
                        val coinNum: Int = 0,
                        val date: String = "",
                        val title: String = "",
                        val orderNo: String = "",
                        val fromType: Int = 0)
}
