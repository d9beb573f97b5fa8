/*
 * LoadSir state view that shows the timeout layout and keeps the base reload behaviour.
 */
package com.alrorix.xjtx.utils.callback

import com.kingja.loadsir.callback.Callback
import com.alrorix.xjtx.R

class TimeoutCallback : Callback() {
    override fun onCreateView(): Int {
        return R.layout.loadsir_timeout_call_back_layout
    }
}
