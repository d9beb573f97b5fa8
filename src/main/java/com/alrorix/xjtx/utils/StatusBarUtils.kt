/*
 * Reads the system status bar height and sets up the window's status bar. It can give the bar a
 * solid colour, with light or dark text picked from that colour's luminance, or make it
 * transparent with content drawn underneath. setColor and setTransparent replace every system UI
 * visibility flag with a new value, so any earlier light-status-bar bit is lost. setColor then
 * sets that bit again through setTextDark, which changes only that one bit.
 */
package com.alrorix.xjtx.utils

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.annotation.ColorInt
import androidx.core.graphics.ColorUtils
import com.alrorix.xjtx.R

object StatusBarUtils {
    val STATUS_BAR_NORMAL_HEIGHT by lazy { DensityUtils.px(R.dimen.dp_20) }

    fun getHeight(context: Context): Int {
        // The dimension is looked up by name in the platform "android" package at runtime, not
        // from the app's own resources.
        val resourceId = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (resourceId >= 0) {
            context.resources.getDimensionPixelSize(resourceId)
        } else 0
    }

    // 设置状态栏颜色，并自动切换文字颜色（黑/白）
    fun setColor(window: Window, @ColorInt color: Int) {
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)
        // This assignment wipes all earlier visibility flags, including the light-status-bar bit
        // that setTextDark puts back two lines later.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        window.statusBarColor = color
        val isDark = isDarkColor(color)
        // Light colours get dark text. For example, white has luminance 1.0, so it is not dark,
        // and setTextDark(true) adds the light-status-bar flag.
        setTextDark(window, !isDark)
    }

    private fun isDarkColor(color: Int): Boolean {
        // Luminance runs from 0 to 1. Black gives 0.0 and counts as dark, while mid grey 0x808080
        // gives about 0.22 and also counts as dark.
        return ColorUtils.calculateLuminance(color) < 0.5
    }

    // 设置状态栏文字颜色（true: 黑色文字, false: 白色文字）
    fun setTextDark(window: Window, isDark: Boolean) {
        // Read, change, write back, so flags set by other code survive and only the
        // light-status-bar bit changes.
        val flag = window.decorView.systemUiVisibility
        if (isDark) {
            window.decorView.systemUiVisibility = flag or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } else {
            window.decorView.systemUiVisibility = flag and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
        }
    }

    // 设置状态栏透明
    fun setTransparent(window: Window) {
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)
        // LAYOUT_FULLSCREEN lets content draw under the bar. Because the light bit is left
        // cleared, the status bar text turns light.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        window.statusBarColor = Color.TRANSPARENT
    }

    fun setStatusLighting(activity: Activity) {
        // Overwrites all flags. The light-status-bar bit is cleared, so the text is light.
        activity.window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
    }

    fun setStatusGray(activity: Activity) {
        activity.window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
    }
}
