/*
 * Extension helpers for Android views cover visibility, positions and sizes, waiting for a
 * NestedScrollView to reach a scroll position, a per-view coroutine scope, a text countdown, link
 * and marquee setup, and tab label styling. Several helpers keep state in view tags. The scroll
 * helpers swap in a temporary listener, read the current one reflectively, and restore it once the
 * target is reached. startCountDown and cancelCountDown share the tags holding the running job and
 * the text shown before counting, so a new count first cancels the previous one.
 */
package com.alrorix.xjtx.utils.ext

import android.annotation.SuppressLint
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Typeface
import android.os.SystemClock
import android.text.Spannable
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import android.view.animation.AnimationUtils
import android.widget.TextView
import androidx.annotation.AnimRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.FragmentActivity
import com.google.android.material.tabs.TabLayout
import com.alrorix.xjtx.R
import java.lang.reflect.Field
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

// NestedScrollView exposes no getter for its scroll listener, so the private field is read reflectively.
private val nestedScrollViewListenerField: Field? by lazy {
    // Runs once, on first access; if the field cannot be found or opened, the result is null and
    // onScrollChangeListener yields null.
    try {
        NestedScrollView::class.java.getDeclaredField("mOnScrollChangeListener").apply {
            isAccessible = true
        }
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
}

// Swallows exceptions raised while dispatching touches to links.
val tryCatchLinkMovementMethod: LinkMovementMethod = object : LinkMovementMethod() {
    override fun onTouchEvent(widget: TextView, buffer: Spannable, event: MotionEvent): Boolean {
        return try {
            super.onTouchEvent(widget, buffer, event)
        } catch (e: Exception) {
            // Returning false reports the touch as unhandled instead of letting the exception
            // propagate.
            false
        }
    }
}

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

fun View.visibleOrGone(flag: Boolean) {
    visibility = if (flag) View.VISIBLE else View.GONE
}

fun View.visibleOrInvisible(flag: Boolean) {
    visibility = if (flag) View.VISIBLE else View.INVISIBLE
}

fun View.gone() {
    visibility = View.GONE
}

fun View.distanceToRootTop(): Float {
    // Adds the view's top to every ViewGroup ancestor's top; for example, top 10 inside a group at
    // 20 inside a root at 0 gives 30. Scroll offsets and translations are not counted.
    return top.toFloat() + parent.getParentTopDistance()
}

fun ViewParent.getParentTopDistance(): Float {
    if (this is ViewGroup) {
        // Recursion stops at the first parent that is not a ViewGroup, which contributes 0.
        return top.toFloat() + parent.getParentTopDistance()
    }
    return 0f
}

fun FragmentActivity.getSystemBarHeight(): Float {
    val rect = Rect()
    // The visible frame's top equals the space taken above it, so rect.top is returned as the bar
    // height.
    window.decorView.getWindowVisibleDisplayFrame(rect)
    return rect.top.toFloat()
}

fun TextView.addUnderline() {
    paint.isAntiAlias = true
    // Assigning flags replaces every earlier paint flag with just these two.
    paint.flags = Paint.UNDERLINE_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
}

fun View.removeFromParent() {
    ((parent as? ViewGroup)?.removeView(this))
}

fun View.getOnScreenRectF(): RectF {
    val position = IntArray(2)
    getLocationOnScreen(position)
    val x = position[0].toFloat()
    val y = position[1].toFloat()
    return RectF(x, y, x + width, y + height)
}

fun View.requireMeasuredHeight(): Int {
    // Reuses a positive measured height; otherwise measures with unconstrained specs, then falls
    // back to a positive fixed layout height. MATCH_PARENT and WRAP_CONTENT are negative, so they
    // give 0.
    return measuredHeight.takeIf { it > 0 } ?: run {
        val measureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        measure(measureSpec, measureSpec)
        if (measuredHeight > 0) measuredHeight else layoutParams?.height?.takeIf { it > 0 } ?: 0
    }
}

fun View.requireMeasuredWidth(): Int {
    // Same fallback chain as requireMeasuredHeight, applied to width.
    return measuredWidth.takeIf { it > 0 } ?: run {
        val measureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        measure(measureSpec, measureSpec)
        if (measuredWidth > 0) measuredWidth else layoutParams?.width?.takeIf { it > 0 } ?: 0
    }
}

fun View.getTopInForefather(forefather: ViewGroup): Int {
    var top = 0
    var view: View? = this
    while (view != null) {
        top += view.top
        view = view.parent as? ViewGroup
        // Returns as soon as the next parent is forefather, so forefather's own top is excluded;
        // for example, top 5 in a group at 40 gives 45. If forefather is never reached, the result
        // is 0.
        if (view == forefather) return top
    }
    return 0
}

@get:SuppressLint("DiscouragedPrivateApi")
val NestedScrollView.onScrollChangeListener: NestedScrollView.OnScrollChangeListener?
    get() = nestedScrollViewListenerField?.get(this) as? NestedScrollView.OnScrollChangeListener

/**
 * Child height minus viewport height; this is negative when the content is shorter, and 0 with no
 * child.
 */
val NestedScrollView.maxScrollY: Int
    get() = getChildAt(0)?.let {
        (it.height - height)
    } ?: 0

inline fun NestedScrollView.doOnScrollY(targetScrollY: Int, crossinline action: () -> Unit) {
    // Acts at once when already at the target, or when the target is at or past the end and
    // nothing remains below.
    if (scrollY == targetScrollY || (targetScrollY >= maxScrollY && !canScrollVertically(1))) {
        action()
        return
    }
    // While the temporary listener is installed, the saved listener is not called; it is put back
    // before action runs.
    val originalListener = onScrollChangeListener
    setOnScrollChangeListener(object : NestedScrollView.OnScrollChangeListener {
        override fun onScrollChange(v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
            // The >= check covers targets past the end, which the scroll clamps to maxScrollY.
            if (scrollY == targetScrollY || scrollY >= maxScrollY) {
                setOnScrollChangeListener(originalListener)
                action()
            }
        }
    })
    smoothScrollTo(0, targetScrollY)
}

inline fun NestedScrollView.doOnScrollBottom(crossinline action: () -> Unit) {
    if (!canScrollVertically(1)) {
        action()
        return
    }
    val originalListener = onScrollChangeListener
    setOnScrollChangeListener(object : NestedScrollView.OnScrollChangeListener {
        override fun onScrollChange(v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
            // Bottom means scrollY equals the child's measured height minus this view's measured
            // height.
            if (scrollY == (v.getChildAt(0).measuredHeight - v.measuredHeight)) {
                setOnScrollChangeListener(originalListener)
                action()
            }
        }
    })
    fullScroll(View.FOCUS_DOWN)
}

val View.coroutineScope: CoroutineScope
    get() = (getTag(R.id.tag_view_coroutine_scope) as? CoroutineScope)
        ?: CloseableCoroutineScope(SupervisorJob() + Dispatchers.Main.immediate).also {
            setTag(R.id.tag_view_coroutine_scope, it)
            addOnAttachStateChangeListener(it)
        }

/**
 * Empty when no countdown has saved text yet.
 */
var TextView.countPreText: CharSequence
    get() = (getTag(R.id.tag_text_view_count_pre_text) as? CharSequence) ?: ""
    set(value) = setTag(R.id.tag_text_view_count_pre_text, value)

fun TextView.startCountDown(
    countSeconds: Int,
    coroutineScope: CoroutineScope = this.coroutineScope,
    builderClosure: (CountDownBuilder.() -> Unit)? = null
) {
    // Seconds become milliseconds; 3 gives 3000.
    startCountDown(countSeconds * 1000L, coroutineScope, builderClosure)
}

fun TextView.startCountDown(
    countMillis: Long,
    coroutineScope: CoroutineScope = this.coroutineScope,
    builderClosure: (CountDownBuilder.() -> Unit)? = null
) {
    // elapsedRealtime is monotonic, so changing the wall clock does not shift the end.
    val targetMillis = SystemClock.elapsedRealtime() + countMillis
    // Cancelling first restores the previous count's saved text before this count saves the text
    // again.
    cancelCountDown()
    val builder = CountDownBuilder().apply {
        builderClosure?.invoke(this)
    }
    val job = coroutineScope.launch {
        if (builder.disableClick) isEnabled = false
        countPreText = text
        // The text and the click state come back in finally, so a cancelled count (which stops at
        // delay) restores them too; only a count that reaches its end calls finishCallback.
        try {
            while (isActive) {
                val cTime = SystemClock.elapsedRealtime()
                if (targetMillis <= cTime) break
                // With 2500 ms left, ticks report 2500, 1500 and 500, and the loop breaks after
                // the last wait.
                builder.onTick(this@startCountDown, targetMillis - cTime)
                // The wait is capped at the remaining time, so the last delay ends on the target.
                delay(minOf(1000L, targetMillis - cTime))
            }
        } finally {
            text = countPreText
            if (builder.disableClick) isEnabled = true
        }
        builder.finishCallback?.invoke()
    }
    // Stored so cancelCountDown and the next startCountDown can find it.
    setTag(R.id.tag_text_view_count_job, job)
}

fun TextView.cancelCountDown() {
    ((getTag(R.id.tag_text_view_count_job) as? Job)?.also {
        // Text is restored right away, before the cancelled coroutine reaches its finally block.
        text = countPreText
    })?.cancel()
}

fun View.startAnimation(@AnimRes animationId: Int) {
    startAnimation(AnimationUtils.loadAnimation(context, animationId))
}

fun TextView.openMovementMethod() {
    isClickable = true
    movementMethod = tryCatchLinkMovementMethod
}

fun TextView.openMarquee() {
    isFocusable = true
    isFocusableInTouchMode = true
    ellipsize = TextUtils.TruncateAt.MARQUEE
    // -1 repeats the marquee forever.
    marqueeRepeatLimit = -1
    isSingleLine = true
    // The marquee only scrolls while the view is selected.
    isSelected = true
}

fun TabLayout.Tab.setTextSize(textSize: Int) {
    // Treats the tab view's child at index 1 as the label; returns silently if it is not a
    // TextView.
    val tv = view.getChildAt(1) as? TextView ?: return
    if (tv is AppCompatTextView) {
        // Uniform autosize from textSize to textSize + 1 in 1 px steps pins the size near
        // textSize; this applies only to AppCompatTextView.
        tv.setAutoSizeTextTypeUniformWithConfiguration(textSize, textSize + 1, 1, TypedValue.COMPLEX_UNIT_PX)
    }
}

fun TabLayout.Tab.setTypeface(tf: Typeface) {
    // Uses the same child-at-index-1 label as setTextSize.
    val tv = view.getChildAt(1) as? AppCompatTextView ?: return
    tv.typeface = tf
}
