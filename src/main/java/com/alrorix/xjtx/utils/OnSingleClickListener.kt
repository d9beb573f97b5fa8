/*
 * Filters repeated clicks by keeping the time of the last accepted click in a view tag. Both
 * singleClick variants compare it against a window, 800 ms by default, and drop clicks that arrive
 * sooner.
 */
package com.alrorix.xjtx.utils

import android.view.View
import android.widget.Checkable
import com.alrorix.xjtx.R

/**
 * view标签，记录上次点击时间.
 * 为了更好的降低对代码侵入性，使用View的tag存储，资源id作为key
 */
var <T : View> T.lastClickTime: Long
    set(value) = setTag(R.id.view_last_click_time, value)
    get() {
        val rawTag = getTag(R.id.view_last_click_time)
        // A missing or non-Long tag reads as 0, so the first click always passes.
        return (rawTag as? Long) ?: 0L
    }

/**
 * 防重复点击事件
 * @time 过滤时长默认为800毫秒
 * @onClick 响应方法
 */
fun <T : View> T.singleClick(time: Long = 800, block: (T) -> Unit) {
    this.setOnClickListener(object : View.OnClickListener {
        override fun onClick(v: View?) {
            val currentTime = System.currentTimeMillis()
            val lastTime = this@singleClick.lastClickTime
            // 大于time毫秒代表超出双击的间隔时间，Checkable控件不做过滤
            if (currentTime - lastTime > time || this@singleClick is Checkable) {
                this@singleClick.lastClickTime = currentTime
                block(this@singleClick)
            }
        }
    })
}

/**
 * 对单击事件简易处理的方法，使用简单，为了避免重复点击，
 * 在使用过程中，如果点击后弹出Dialog需要手动调用 apply { lastClickTime = 0L }方法。
 * @time 过滤时长默认为800毫秒
 */
fun <T : View> T.singleClick(onClickListener: View.OnClickListener, time: Long = 800) {
    // Unlike the variant above, Checkable views get no exemption here.
    this.setOnClickListener {
        val currentTime = System.currentTimeMillis()
        if (currentTime - lastClickTime > time) {
            lastClickTime = currentTime
            onClickListener.onClick(this)
        }
    }
}
