package com.alrorix.xjtx.bean.resp

/**
 * 下单返现任务：hasFinishDays / needFinishDays 为打卡进度，taskStatus 为 2 时已完成
 */
data class TaskBackData(
    val title: String = "",
    val iconUrl: String = "",
    val description: String = "",
    val taskDesc: String = "",
    val buttonMsg: String = "",
    val hasFinishDays: Int = 0,
    val needFinishDays: Int = 0,
    val taskStatus: Int = 0
)
