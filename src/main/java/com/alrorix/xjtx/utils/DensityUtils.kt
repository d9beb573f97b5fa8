/*
 * Converts a dimension resource to whole pixels with getDimensionPixelSize. The one-argument form
 * uses MyApplication.context, so it works only after the application's onCreate.
 */
package com.alrorix.xjtx.utils

import android.content.Context
import androidx.annotation.DimenRes
import com.alrorix.xjtx.MyApplication

/**
 * 尺寸资源转像素
 */
object DensityUtils {
    fun px(@DimenRes dimenId: Int): Int = px(MyApplication.context, dimenId)

    fun px(context: Context, @DimenRes dimenId: Int): Int =
        context.resources.getDimensionPixelSize(dimenId)
}
