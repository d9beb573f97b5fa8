/*
 * Holds one Gson instance, shared by the network layer's converters and its common header.
 */
package com.alrorix.xjtx.utils

import com.google.gson.Gson

/**
 * 全局共用的 Gson
 */
object GsonUtils {
    val gson: Gson = Gson()
}
