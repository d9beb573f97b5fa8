package com.alrorix.xjtx.utils.ext

import android.widget.TextView

class CountDownBuilder {
    var format: (seconds: Int) -> CharSequence = { "${it}s" }
    var onTick: (TextView, Long) -> Unit = { textView: TextView, l: Long ->
        textView.text = format((l / 1000).toInt())
    }
    var finishCallback: (() -> Unit)? = null
    var disableClick: Boolean = false
}
