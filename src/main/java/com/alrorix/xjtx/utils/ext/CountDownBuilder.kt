/*
 * Holds countdown settings; the default onTick passes remaining milliseconds as whole seconds to
 * format, so 3999 ms shows "3s".
 */
package com.alrorix.xjtx.utils.ext

import android.widget.TextView

class CountDownBuilder {
    var format: (seconds: Int) -> CharSequence = { "${it}s" }
    var onTick: (TextView, Long) -> Unit = { textView: TextView, remainingMillis: Long ->
        textView.text = format((remainingMillis / 1000).toInt())
    }
    var finishCallback: (() -> Unit)? = null
    var disableClick: Boolean = false
}
