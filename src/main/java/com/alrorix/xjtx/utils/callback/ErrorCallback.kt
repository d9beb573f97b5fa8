/*
 * LoadSir state view that shows the error layout and keeps the base reload behaviour.
 */
package com.alrorix.xjtx.utils.callback

import com.kingja.loadsir.callback.Callback
import com.alrorix.xjtx.R

class ErrorCallback : Callback() {
    override fun onCreateView(): Int {
        return R.layout.loadsir_error_call_back_layout
    }
}
