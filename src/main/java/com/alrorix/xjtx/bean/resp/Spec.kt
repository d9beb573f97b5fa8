package com.alrorix.xjtx.bean.resp

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 商品规格：skuCompare 为当前选中的 "specId-specValueId"，skuEmptyList 为无货的组合
 */
@Parcelize
data class Spec(
    val specId: String = "",
    val specName: String = "",
    val specValueList: List<SpecValue> = ArrayList(),
    var skuCompare: String = "",
    val skuEmptyList: MutableList<String> = ArrayList()
) : Parcelable
