/*
 * Starts an activity of the reified type T, letting block fill the Intent before launch.
 */
package com.alrorix.xjtx.utils.ext

import android.app.Activity
import android.content.Context
import android.content.Intent

/**
 * 外部调用startActivity扩展
 */
inline fun <reified T : Activity> Context.startActivity(block: Intent.() -> Unit = {}) {
    val intent = Intent(this, T::class.java)
    block.invoke(intent)
    startActivity(intent)
}
