/*
 * Models a paged task-record response as a three-level tree: account totals and a page count, a
 * list of record entries, and a list of task lines in each entry. Every class is Parcelable
 * through @Parcelize, and every field has a default, so a bean built without arguments holds empty
 * strings, zeros, false or empty lists.
 */
package com.alrorix.xjtx.bean.resp

import android.os.Parcelable
import com.alrorix.xjtx.base.ResponseExtendDataClass
import kotlinx.parcelize.Parcelize

@Parcelize
data class RespTaskRecordBean(
    val userSendMoneySum: String = "",
    val userAccount: String = "",
    val allPage: Int = 0,
    val list: List<ListBean> = ArrayList()
) : ResponseExtendDataClass(), Parcelable {

    /**
     * One record entry; unlike the time fields, both money amounts default to "0.0".
     */
    @Parcelize
    data class ListBean(
        val taskStatus: Int = 0,
        val firstMoney: String = "0.0",
        val firstMoneyCreateTime: String = "",
        val secondMoney: String = "0.0",
        val secondMoneyCreateTime: String = "",
        val taskList: List<TaskListBean> = ArrayList(),
        val isSeconedSend: Boolean = false,
        val buttonText: String = "",
        val taskDataId: Int = 0, // 系统任务Id
        val shakeType: Int = 0,
        val firstSendRecordId: Int = 0,
        val remark: String = "",
        val sendStatus: Int = 0,
        val sourceType: Int = 0, // 0 转发任务 1 视频任务
        val advertShowType: Int = 0 // 1 查看详情 2 查看点赞和评论 3 查看点赞 4 查看评论 0 点赞 领取
    ) : Parcelable {

        /**
         * One task line; its three flags only mark how the title is shown.
         */
        @Parcelize
        data class TaskListBean(
            val taskTitle: String = "",
            val taskCreateTime: String = "",
            val redDots: Boolean = false, // 红点
            val redText: Boolean = false, // 红色文字
            val boldtext: Boolean = false // 加粗
        ) : Parcelable

    }

}
