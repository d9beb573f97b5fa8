package com.alrorix.xjtx.bean.resp

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 最低价
 */

@Parcelize
data class LowPriceData(
    val descHighLight: String = "",
    val description: String = "",
    val tips: String = "",
    val title: String = "",
    val titleHighLight: String = "",
    val jumpType: Int = 0
) : Parcelable
