/*
 * Parcelable mutable address with province, city and area ids and an Int isDefault; fields default
 * empty or zero.
 */
package com.alrorix.xjtx.bean.resp

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ListBean(
    var id: Int = 0,
    var name: String = "",
    var mobile: String = "",
    var address: String = "",
    var isDefault: Int = 0,
    var provinceId: Int = 0,
    var cityId: Int = 0,
    var areaId: Int = 0,
    var fillAddress: String = ""
):Parcelable
