/*
 * Holds change type plus paging; page size defaults to twenty.
 */
package com.alrorix.xjtx.bean.req

data class ReqChangeType(
    val changeType: Int = 0,  // 变动类型
    val page: Int = 0,
    val pageSize: Int = 20
)
