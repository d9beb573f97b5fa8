/*
 * Holds a response's integer code, data string and message.
 */
package com.alrorix.xjtx.base

data class BaseResponse(
    val code: Int,
    val data: String,
    val msg: String
)
