/*
 * Holds the user-center profile returned by the server: identity, earnings, order counts, daily
 * reward labels, rank lists and the current task, grouped into nested data classes. Every property
 * has a default, so Kotlin also generates a no-argument constructor and any field left unset stays
 * empty or zero.
 */
package com.alrorix.xjtx.bean.resp

/**
 * Money amounts are kept as strings and order counts as integers, so callers display amounts as
 * given and do no arithmetic on them here.
 */
data class UserInfoBean(
    val activityList: List<Activity> = arrayListOf(),
    val alipayAccount: String = "",
    val hasJoinDaysDesc: String = "",
    val headImgUrl: String = "",
    val mallCoinToMoney: String = "",
    val nickName: String = "",
    val playletGoldNum: String = "",
    val unlockPlayletSeriesNum: String = "",
    val sloganList: List<String> = listOf(),
    val taskData: TaskData = TaskData(),
    val todayMakeMoney: String = "",
    val totalMakeMoney: String = "",
    val userId: Int = 0,
    val taskBackData: TaskBackData = TaskBackData(),
    val taskBackTotalMoney: String = "",
    /**
     * 【用户中心】对应"待付款"订单
     */
    val waitPayOrderNum: Int = 0,
    /**
     * 【用户中心】对应"待发货"订单
     */
    val waitDeliveryOrderNum: Int = 0,
    /**
     * 【用户中心】对应"待收货"订单
     */
    val waitConfirmOrderNum: Int = 0,
    /**
     * 【用户中心】对应"售后"订单
     */
    val refundOrderNum: Int = 0,
    /**
     * 【每日榜单-短剧】标签
     */
    val playletRewardLabel: String = "",
    /**
     * 【每日榜单-任务】标签
     */
    val taskRewardLabel: String = "",
    /**
     * 【每日榜单-商城】标签
     */
    val mallRewardLabel: String = "",
    /**
     * 【每日榜单-短剧】元宝
     */
    val playletRewardMoney: String = "",
    /**
     * 【每日榜单-任务】元宝
     */
    val taskRewardMoney: String = "",
    /**
     * 【每日榜单-商城】元宝
     */
    val mallRewardMoney: String = "",
    /**
     * 昨日排行
     */
    val yesterdayRank: List<RankData> = arrayListOf(),

    /**
     * 上周排行
     */
    val lastWeekRank: List<RankData> = arrayListOf()
) {

    /**
     * One entry of yesterdayRank or lastWeekRank; rewardMoney is text like the other amounts.
     */
    data class RankData(
        val userId: Int = 0,
        val nickName: String = "",
        val headImgUrl: String = "",
        val rewardMoney: String = ""
    )

    /**
     * One entry of activityList, pairing an icon and title with the URL it opens.
     */
    data class Activity(
        val iconUrl: String = "",
        val openUrl: String = "",
        val title: String = ""
    )

    /**
     * The task shown on the user page; the amount and its unit are separate strings, and each type
     * or status code defaults to zero.
     */
    data class TaskData(
        val buttonJumpType: Int = 0,
        val buttonMsg: String = "",
        val description: String = "",
        val showMoney: String = "",
        val showMoneyUnit: String = "",
        val taskDataId: Int = 0,
        val shakeType: Int = 0,
        val taskStatus: Int = 0,
        val advertShowType: Int = 0
    )
}
