package com.alrorix.xjtx.bean.req

import android.os.Build
import com.blankj.utilcode.util.ScreenUtils
import com.alrorix.xjtx.utils.DeviceUtils
import com.alrorix.xjtx.utils.LocalData
import com.alrorix.xjtx.utils.MyPhoneUtils

/**
 * 请求时的固定参数
 */
data class CommonRequestBean(
    val uuid: String = DeviceUtils.writeAndReadUUIDToFile(),
    val oaid: String = LocalData.OAID,
    val imei: String = MyPhoneUtils.getIMEI(),
    val imei2: String = MyPhoneUtils.getIMEI(),
    val meid: String = MyPhoneUtils.getMEID(),
    val imeiAll: String = MyPhoneUtils.getIMEI(),
    val androidId: String = com.blankj.utilcode.util.DeviceUtils.getAndroidID(),
    val macAddress: String = com.blankj.utilcode.util.DeviceUtils.getMacAddress(),
    val imsi: String = MyPhoneUtils.getIMSI(),
    val screenWidth: Int = ScreenUtils.getScreenWidth(),
    val screenHeight: Int = ScreenUtils.getScreenHeight(),
    val deviceBrand: String = Build.BRAND,
    val deviceType: String = Build.MODEL,
    val systemVersion: String = Build.VERSION.RELEASE,
    val isRoot: Int = 0,
    val isEmulator: Int = 0,
    val token: String = LocalData.token,
    val versionCode: Int = 10,
    val versionName: String = "1.0.0",
    val channelId:String = "1",
    val deviceToken:String = LocalData.umengDeviceToken
)
