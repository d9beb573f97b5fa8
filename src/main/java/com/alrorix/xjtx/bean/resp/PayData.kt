/*
 * Parcelable payment option; isChoice alone is var, so its selection can be flipped in place.
 */
package com.alrorix.xjtx.bean.resp

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PayData(
    val icon: String = "",
    var isChoice: Boolean = false,
    val payName: String = "",
    val payType: Int = 0
) : Parcelable
