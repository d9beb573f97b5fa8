/*
 * Glide loading helpers for ImageView. Each variant starts Glide with the given context, and the
 * context-free overload uses the view's own context. The last variant applies a transformation,
 * such as CornerTransform, before loading.
 */
package com.alrorix.xjtx.utils

import android.content.Context
import android.graphics.Bitmap
import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.bumptech.glide.Glide
import com.bumptech.glide.load.Transformation

/**
 * Glide 加载网络图片
 */
fun ImageView.loadUrl(context: Context, url: String) {
    Glide.with(context).load(url).into(this)
}

fun ImageView.loadUrl(url: String) = loadUrl(context, url)

fun ImageView.loadUrl(context: Context, @DrawableRes resId: Int) {
    Glide.with(context).load(resId).into(this)
}

fun ImageView.loadUrl(context: Context, url: String, transformation: Transformation<Bitmap>) {
    Glide.with(context).load(url).transform(transformation).into(this)
}
