package com.alrorix.xjtx.bean.resp

/**
 * Desc:商城页
 */
data class RespMallMainDataBean(
    val categoryList: List<Category> = ArrayList(),
    val mallCoin: Int = 0,
    val mallCoinDesc: String = "",
    val orderDesc: String = "",
    val orderNum: Int = 0,
    val orderPicList: List<String> = listOf(),
    val taskBackData: TaskBackData = TaskBackData(),
    val taskBackMoney: String = "",
    val taskBackNum: Int = 0,
    val totalSaveMoney: String = "",
    val mallCoinGuide: String = "",
    val isShowOrderModule: Boolean = false
)
