/*
 * Wraps one address id, defaulting to zero, for a request.
 */
package com.alrorix.xjtx.bean.req

data class ReqChangeAddressBean(
    val id: Int = 0
)
