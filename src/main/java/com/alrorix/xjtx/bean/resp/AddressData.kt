/*
 * Parcelable address record whose fields all default to empty or zero.
 */
package com.alrorix.xjtx.bean.resp

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AddressData(
    var address: String = "",
    var id: Int = 0,
    var mobile: String = "",
    var name: String = ""
): Parcelable
