/*
 * Ties a coroutine scope to a view's window attachment so that detaching the view cancels the
 * scope's work and clears the view tag that holds the scope.
 */
package com.alrorix.xjtx.utils.ext

import android.view.View
import com.alrorix.xjtx.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlin.coroutines.CoroutineContext

class CloseableCoroutineScope(context: CoroutineContext) : CoroutineScope,
    View.OnAttachStateChangeListener {

    override val coroutineContext: CoroutineContext = context

    override fun onViewAttachedToWindow(v: View) {}

    override fun onViewDetachedFromWindow(v: View) {
        v.removeOnAttachStateChangeListener(this)
        // Cancelling the context's job stops every coroutine launched in this scope.
        coroutineContext.cancel()
        v.setTag(R.id.tag_view_coroutine_scope, null)
    }
}
