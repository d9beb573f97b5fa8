package com.alrorix.xjtx.net.netutils

/**
 * 服务端返回 code 不为 200 时抛出
 */
class ResponseErrorException(val code: Int, val errorMessage: String) : RuntimeException(errorMessage)
