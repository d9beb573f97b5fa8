/*
 * Returns a random UUID kept in the file "uuid" under filesDir. The UUID is created when the file
 * is missing or blank and reread on every later call.
 */
package com.alrorix.xjtx.utils

import com.alrorix.xjtx.MyApplication
import java.io.File
import java.util.UUID

object DeviceUtils {
    /**
     * 设备唯一标识：首次生成后写入文件，之后从文件读取
     */
    fun writeAndReadUUIDToFile(): String {
        val file = File(MyApplication.context.filesDir, "uuid")
        if (!file.exists() || file.readText().isBlank()) {
            file.writeText(UUID.randomUUID().toString())
        }
        return file.readText()
    }
}
