/*
 * Parcelable wrapper for a list of area entries, empty by default.
 */
package com.alrorix.xjtx.bean.resp

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class RespAreaListBean (val areaList : MutableList<ChildListBean> = mutableListOf()):Parcelable
