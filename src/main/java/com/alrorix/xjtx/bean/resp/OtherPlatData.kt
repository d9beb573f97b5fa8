package com.alrorix.xjtx.bean.resp

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 其他平台渠道
 */

@Parcelize
data class OtherPlatData(
    val platform: String = "",//平台商家名称

    val price: String = "",//价格
    val platformImg: String = "",//平台图片
    val outsideUrl: String = ""//三方跳转链接
) : Parcelable
