/*
 * Mirrors a target view into an ImageView. A draw listener on the target's ViewTreeObserver copies
 * the target into a bitmap at most once per 333 ms gap, and draws inside the gap are merged into
 * one delayed copy. Setup runs at once when the ImageView is attached, or else on its first
 * attach. A detach listener then removes the draw listener and any pending copy. The repaint
 * examiner can skip copies, and the default one skips a TextView whose text has not changed.
 */
package com.alrorix.xjtx.utils.ext

import android.graphics.Bitmap
import android.os.SystemClock
import android.view.View
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.TextView

import androidx.core.view.drawToBitmap

/**
 * Copies the rendering of [targetView] into this ImageView whenever the target draws,
 * throttled so that redraws happen at most once per draw gap.
 */
@Suppress("MemberVisibilityCanBePrivate")
fun ImageView.imageBitmapRelationTarget(targetView: View, onRepaintExaminer: (View) -> Boolean = defaultRepaintExaminer) {
    // Alias so the anonymous listener objects below refer to the ImageView rather than to
    // themselves.
    val imageView = this
    val drawGapTime = 333L
    if (isAttachedToWindow) {
        // Starting at 0 makes the first draw's delta the full uptime, so the first copy happens at
        // once.
        var lastDrawTime = 0L
        var delayDrawAction: Runnable? = null
        // Clears the pending runnable so a later draw inside a gap can post a new one.
        val cancelDelayDrawAction = {
            delayDrawAction?.let {
                imageView.removeCallbacks(it)
                delayDrawAction = null
            }
        }
        // drawToBitmap needs a laid-out view, hence the isLaidOut check; the timestamp updates
        // even when the copy is skipped, so a skipped check also starts a new gap.
        val drawAction = {
            cancelDelayDrawAction()
            val targetView = if (targetView.isLaidOut && onRepaintExaminer(targetView)) targetView else null
            if (targetView != null) imageView.setImageBitmap(targetView.drawToBitmap(Bitmap.Config.ARGB_8888))
            lastDrawTime = SystemClock.elapsedRealtime()
        }
        val listener = object : ViewTreeObserver.OnDrawListener {
            override fun onDraw() {
                // Draws of the target after the ImageView has left its window are ignored.
                if (!imageView.isAttachedToWindow) return
                val currTime = SystemClock.elapsedRealtime()
                val deltaTime = currTime - lastDrawTime
                if (deltaTime < drawGapTime) {
                    // At most one delayed copy is pending; draws arriving while it waits add
                    // nothing.
                    if (delayDrawAction == null) {
                        delayDrawAction = Runnable { drawAction() }
                        // The delay is what is left of the gap, e.g. 100 ms since the last copy
                        // posts the copy 233 ms later, at the gap's end.
                        imageView.postDelayed(delayDrawAction!!, drawGapTime - deltaTime)
                    }
                } else {
                    drawAction()
                }
            }
        }
        // Kept so removal also reaches the observer this listener was added to, even if the
        // target's current observer is a different object.
        val viewTreeObserver = targetView.viewTreeObserver
        viewTreeObserver.addOnDrawListener(listener)
        // If the ImageView lost its window during setup, the registration is undone at once.
        if (!imageView.isAttachedToWindow) {
            cancelDelayDrawAction()
            viewTreeObserver.removeOnDrawListener(listener)
            targetView.viewTreeObserver.removeOnDrawListener(listener)
        } else {
            imageView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {}

                // Removes itself first, then drops the pending copy and the draw listener so no
                // more copies reach the ImageView.
                override fun onViewDetachedFromWindow(v: View) {
                    imageView.removeOnAttachStateChangeListener(this)
                    cancelDelayDrawAction()
                    viewTreeObserver.removeOnDrawListener(listener)
                    targetView.viewTreeObserver.removeOnDrawListener(listener)
                }
            })
        }
    } else {
        // Defers the same setup until the ImageView is first attached; this listener removes
        // itself so the setup runs once.
        imageView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                imageView.removeOnAttachStateChangeListener(this)
                var lastDrawTime = 0L
                var delayDrawAction: Runnable? = null
                val cancelDelayDrawAction = {
                    delayDrawAction?.let {
                        imageView.removeCallbacks(it)
                        delayDrawAction = null
                    }
                }
                val drawAction = {
                    cancelDelayDrawAction()
                    val targetView = if (targetView.isLaidOut && onRepaintExaminer(targetView)) targetView else null
                    if (targetView != null) imageView.setImageBitmap(targetView.drawToBitmap(Bitmap.Config.ARGB_8888))
                    lastDrawTime = SystemClock.elapsedRealtime()
                }
                val listener = object : ViewTreeObserver.OnDrawListener {
                    override fun onDraw() {
                        if (!imageView.isAttachedToWindow) return
                        val currTime = SystemClock.elapsedRealtime()
                        val deltaTime = currTime - lastDrawTime
                        if (deltaTime < drawGapTime) {
                            if (delayDrawAction == null) {
                                delayDrawAction = Runnable { drawAction() }
                                imageView.postDelayed(delayDrawAction!!, deltaTime + drawGapTime)
                            }
                        } else {
                            drawAction()
                        }
                    }
                }
                val viewTreeObserver = targetView.viewTreeObserver
                viewTreeObserver.addOnDrawListener(listener)
                if (!imageView.isAttachedToWindow) {
                    cancelDelayDrawAction()
                    viewTreeObserver.removeOnDrawListener(listener)
                    targetView.viewTreeObserver.removeOnDrawListener(listener)
                } else {
                    imageView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                        override fun onViewAttachedToWindow(v: View) {}

                        override fun onViewDetachedFromWindow(v: View) {
                            imageView.removeOnAttachStateChangeListener(this)
                            cancelDelayDrawAction()
                            viewTreeObserver.removeOnDrawListener(listener)
                            targetView.viewTreeObserver.removeOnDrawListener(listener)
                        }
                    })
                }
            }

            override fun onViewDetachedFromWindow(v: View) {}
        })
    }
}

/**
 * A single instance shared by every call using the default, so lastData holds the text last seen
 * from any TextView it checks.
 */
val defaultRepaintExaminer: (View) -> Boolean = object : (View) -> Boolean {
    var lastData: Any? = null
    override fun invoke(view: View): Boolean {
        // Views other than TextView always count as needing a repaint.
        return if (view is TextView) {
            val lastData = lastData
            // Stores the current text before comparing, so the next call compares against it; a
            // repeat of the same text returns false.
            this.lastData = view.text
            return lastData != view.text
        } else {
            true
        }
    }
}
