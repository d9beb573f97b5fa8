/*
 * Holds a category plus paging; page size defaults to twenty.
 */
package com.alrorix.xjtx.bean.req

data class ReqGoodsListBean(
    val categoryId: Int = 0, // 分类ID
    val page: Int = 0,
    val pageSize: Int = 20
)
