/*
 * Carries only a page number, defaulting to zero, for requests.
 */
package com.alrorix.xjtx.bean.req

data class ReqPageBean(
    val page: Int = 0
)
