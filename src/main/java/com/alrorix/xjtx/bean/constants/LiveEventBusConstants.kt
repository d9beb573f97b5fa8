/*
 * Groups string constants that name events such as SKU changes, payment success, APK downloads and
 * address updates. Each is a const val, so it is a compile-time value.
 */
package com.alrorix.xjtx.bean.constants

object LiveEventBusConstants {
    //商品发生了更新
    const val GOODS_CHANGE_SKU:String = "goods_change_sku"

    const val GOODS_NEW_SELECT_SKU_COMPARE:String = "goods_new_select_sku_compare"

    //商品支付成功
    const val GOODS_PAY_SUCCESS:String = "goods_pay_success"

    const val DOWNLOAD_VERSION_UPDATE_APK = "downloadVersionUpdateApk"

    //浏览器下载APP
    const val DOWNLOAD_APK_FROM_WEB = "download_apk_from_web"

    //收货地址更新
    const val UPDATE_ADDRESS_INFO = "update_address_info"

}
