/*
 * Keeps a handful of app-wide values in the default SPUtils preferences store. Each value is a
 * property whose getter reads and whose setter writes the same key, so any caller sees the last
 * value written. Unset keys read back as an empty string, 0 or false.
 */
package com.alrorix.xjtx.utils

import com.blankj.utilcode.util.SPUtils

object LocalData {
    /**
     * Created on first property access, so SPUtils must be usable by the time any property is read
     * or set.
     */
    private val spUtils: SPUtils by lazy { SPUtils.getInstance() }

    //获取本地文件下载地址
    var downloadPath: String
        get() = spUtils.getString("downloadPath", "")
        set(value) = spUtils.put("downloadPath", value)

    //获取储存的OAID
    var OAID: String
        get() = spUtils.getString("OAID", "")
        set(value) = spUtils.put("OAID", value)

    //获取储存的uuid
    var uuid: String
        get() = spUtils.getString("uuid", "")
        set(value) = spUtils.put("uuid", value)

    //获取用户的userId
    var userId: Int
        get() = spUtils.getInt("userId", 0)
        set(value) = spUtils.put("userId", value)

    //获取用户的Token
    var token: String
        get() = spUtils.getString("token", "")
        set(value) = spUtils.put("token", value)

    //判断是否同意了隐私政策
    var isAgree: Boolean
        get() = spUtils.getBoolean("isAgree", false)
        set(value) = spUtils.put("isAgree", value)

    //是否登录
    var isLogin: Boolean
        get() = spUtils.getBoolean("isLogin", false)
        set(value) = spUtils.put("isLogin", value)

    //固定的友盟设备Token
    val umengDeviceToken: String = "1234556"
}
