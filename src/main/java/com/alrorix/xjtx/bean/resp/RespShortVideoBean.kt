/*
 * Holds one page of a paged list response and extends ResponseExtendDataClass; its fields default
 * to zero or an empty list, so none is null.
 */
package com.alrorix.xjtx.bean.resp

import com.alrorix.xjtx.base.ResponseExtendDataClass

data class RespShortVideoBean(
    val allPage: Int = 0,
    val count: Int = 0,
    val data: List<Data> = arrayListOf(),
    val pageSize: Int = 0
):ResponseExtendDataClass(){
    /**
     * One entry in the page's data list; viewNum is stored as a string rather than a number, and
     * timeLimitFree defaults to false.
     */
    data class Data(
        val cover: String = "",
        val currentPlayletNum: Int=0,
        val playletId: Int=0,
        val seriesId: Int=0,
        val title: String="",
        val viewNum: String="",
        val timeLimitFree:Boolean=false
    )

}
