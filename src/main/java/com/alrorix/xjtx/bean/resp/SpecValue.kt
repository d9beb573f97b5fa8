package com.alrorix.xjtx.bean.resp

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 规格值：isSelect / isCanSelect 由列表绑定时写回
 */
@Parcelize
data class SpecValue(
    val specValueId: String = "",
    val specValueName: String = "",
    var isSelect: Boolean = false,
    var isCanSelect: Boolean = true
) : Parcelable
