/*
 * Parcelable tree node; childList nests more nodes and defaults to empty.
 */
package com.alrorix.xjtx.bean.resp

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ChildListBean(
    val id: Int = 0,
    val name: String = "",
    val childList: List<ChildListBean> = ArrayList()
) : Parcelable
