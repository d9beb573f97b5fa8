/*
 * Extension helpers for Android UI code, most of them routed through one shared main-looper
 * Handler. Work runs inline when the caller is already on the main thread and is posted to the
 * handler otherwise. Delayed runnables and countdown timers can be tied to a LifecycleOwner so
 * that they are removed or cancelled when it is destroyed. From Android Q on, activity launches
 * wait until the lifecycle reaches STARTED. LoadSir helpers fill the error and empty layouts with
 * text, and small string and number helpers trim strings, round milliseconds up to seconds and
 * format decimals.
 */
package com.alrorix.xjtx.utils.ext

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import android.widget.TextView

import androidx.activity.result.ActivityResultLauncher
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.coroutineScope
import androidx.viewbinding.ViewBinding

import com.kingja.loadsir.core.LoadService
import com.kingja.loadsir.core.Transport
import com.alrorix.xjtx.MyApplication
import com.alrorix.xjtx.R
import com.alrorix.xjtx.databinding.LoadsirEmptyCallBackLayoutBinding
import com.alrorix.xjtx.utils.callback.EmptyCallback
import com.alrorix.xjtx.utils.callback.ErrorCallback
import com.alrorix.xjtx.utils.singleClick

import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat

import kotlin.reflect.KClass
import kotlin.jvm.java

/**
 * Single handler bound to the main looper. postDelayed and removeCallbacks must both use this
 * instance, because a runnable can only be removed from the handler it was posted to.
 */
val handler: Handler = Handler(Looper.getMainLooper())

inline fun postOnMainThread(crossinline r: () -> Unit) {
    if (Looper.getMainLooper() == Looper.myLooper()) {
        r()
    } else {
        handler.post { r() }
    }
}

inline fun <reified T : Activity> Fragment.startActivity(noinline block: Intent.() -> Unit = {}) {
    this.startActivity(Intent(this.requireContext(), T::class.java).apply(block))
}

/**
 * The runnable is removed only when an owner is passed and reaches onDestroy; without an owner the
 * post stays pending until it runs.
 */
fun Runnable.postDelayed(delayMillis: Long, lifecycleOwner: LifecycleOwner? = null) {
    handler.postDelayed(this, delayMillis)
    lifecycleOwner?.lifecycle?.addObserver(object : DefaultLifecycleObserver {
        override fun onDestroy(owner: LifecycleOwner) {
            super.onDestroy(owner)
            this@postDelayed.removeCallbacks()
        }
    })
}

fun Runnable?.removeCallbacks() {
    this?.let {
        handler.removeCallbacks(it)
    }
}

fun CountDownTimer.withLifecycle(lifecycleOwner: LifecycleOwner) {
    lifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
        override fun onDestroy(owner: LifecycleOwner) {
            super.onDestroy(owner)
            this@withLifecycle.cancel()
        }
    })
}

fun <V : View> ViewBinding.findViewById(@IdRes id: Int): V {
    return root.findViewById(id)
}

fun ActivityResultLauncher<Intent>.tryLaunch(uriString: String) {
    this.tryLaunch(Intent(Intent.ACTION_VIEW, Uri.parse(uriString)).apply {
        flags = Intent.FLAG_ACTIVITY_NEW_TASK
    })
}

fun ActivityResultLauncher<Intent>.tryLaunch(intent: Intent) {
    // The intent is launched only if some activity resolves it; otherwise the call does nothing.
    if (intent.resolveActivity(MyApplication.context.packageManager) != null) {
        this.launch(intent)
    }
}

fun ActivityResultLauncher<Intent>.launch(lifecycleOwner: LifecycleOwner, intent: Intent, invoke: (() -> Unit)? = null) {
    this.launch(lifecycleOwner.lifecycle, intent, invoke)
}

fun ActivityResultLauncher<Intent>.launch(lifecycle: Lifecycle, intent: Intent, invoke: (() -> Unit)? = null) {
    lifecycle.launchCompat {
        this.launch(intent)
        invoke?.invoke()
    }
}

/**
 * 在Lifecycle启动时 执行操作
 */
fun Lifecycle.launchCompat(invoke: (() -> Unit)? = null) {
    // Below Q the action runs immediately whatever the state. From Q on it runs now if the
    // lifecycle is at least STARTED, and is otherwise deferred through launchWhenStarted on the
    // lifecycle's coroutine scope.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        if (currentState.isAtLeast(Lifecycle.State.STARTED)) {
            invoke?.invoke()
        } else {
            coroutineScope.launchWhenStarted { invoke?.invoke() }
        }
    } else invoke?.invoke()
}

fun <T> LoadService<T>.showErrorCallBack(message: CharSequence) {
    setCallBack(ErrorCallback::class.java){ _, view ->
        view.findViewById<TextView>(R.id.loading_error_desc_tv).text = message
    }
    showCallback(ErrorCallback::class.java)
}

fun <T> LoadService<T>.showEmptyCallBack(message: CharSequence, desc: CharSequence = "", listener: (()->Unit)? = null) {
    // The empty callback is shown before its Transport is registered. When called off the main
    // thread, registering the Transport is posted to the shared handler.
    showCallback(EmptyCallback::class.java)
    val transport = Transport { _, view ->
        val viewBinding = LoadsirEmptyCallBackLayoutBinding.bind(view)
        viewBinding.loadingEmptyText.text = message
        viewBinding.loadingEmptyDescTv.text = desc
        viewBinding.root.singleClick {
            listener?.invoke()
        }
    }
    if (Looper.getMainLooper() == Looper.myLooper()) {
        setCallBack(EmptyCallback::class.java, transport)
    } else {
        handler.post {
            setCallBack(
                EmptyCallback::class.java,
                transport
            )
        }
    }
}

fun String.maxLength(length: Int, ellipsize: String = ""): String {
    if (TextUtils.isEmpty(this)) return this
    val trimstr = this.trim()
    // The empty check runs before trimming, so a whitespace-only string comes back as an empty
    // string. Example: "  abcdef ".maxLength(3, "...") trims to "abcdef" and returns "abc...",
    // while "ab" is returned without the suffix.
    return if (length < trimstr.length) trimstr.substring(0, length) + ellipsize else trimstr
}

/**
 * 比较类名是否一致
 */
fun KClass<*>.isSame(className: String) = className == java.name


fun Long.formatCountDownSeconds(): Int {
    // Divides milliseconds by 1000 and rounds up. For example, 1500 gives 2, 1000 gives 1 and 0
    // gives 0.
    return BigDecimal.valueOf(this).divide(BigDecimal.valueOf(1000L), 0, RoundingMode.CEILING).toInt()
}

/**
 * 保留两位小数
 */
fun String.twoDecimalPlaces():String {
    return try {
        // For example, "3.456" formats as "3.46" and "5" as "5.00". Input that cannot be parsed as
        // a float is returned unchanged.
        DecimalFormat("#0.00").format(this.toFloat())
    }catch (e: Exception) {
        this
    }
}
