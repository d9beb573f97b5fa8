/*
 * Holds one response's profile and settings values; every field except bindMobile defaults to an
 * empty string or zero rather than null.
 */
package com.alrorix.xjtx.bean.resp

data class RespSettingData(
    val aboutQrCode: String="" ,
    val alipayAccount: String="" ,
    val collectPersonList: String="",
    val headImgUrl: String="" ,
    val mobile: String="" ,
    val nickName: String="" ,
    val playletIsAutoUnlock: Int=0,
    val privacyAgreement: String="",
    val thirdShareList: String="" ,
    val userId: Int=0,
    val realName: String="",
    val bindMobile: String?=null
)
