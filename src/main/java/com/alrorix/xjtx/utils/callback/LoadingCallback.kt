/*
 * LoadSir state view that shows the loading layout. Returning true from onReloadEvent swallows
 * taps, so no reload fires while loading.
 */
package com.alrorix.xjtx.utils.callback

import android.content.Context
import android.view.View
import com.kingja.loadsir.callback.Callback
import com.alrorix.xjtx.R

class LoadingCallback : Callback() {
    override fun onCreateView(): Int {
        return R.layout.loadsir_loading_call_back_layout
    }

    override fun onReloadEvent(context: Context?, view: View?): Boolean {
        return true
    }
}
