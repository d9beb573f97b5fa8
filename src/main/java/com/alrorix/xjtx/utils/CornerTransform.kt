/*
 * Glide transformation that center-crops to the target size and paints the result through a bitmap
 * shader as a rounded rectangle. setExceptCorner can then square off the top or bottom pair of
 * corners by painting over that half. The radius and both flags make up the cache key, equals and
 * hashCode, so Glide treats differently configured instances as different transforms.
 */
package com.alrorix.xjtx.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.TransformationUtils
import java.security.MessageDigest

/**
 * Glide 圆角：radius 像素，setExceptCorner 可让上边或下边的两个角保持直角
 */
class CornerTransform(context: Context, private val radius: Int) : BitmapTransformation() {
    private var exceptTop = false
    private var exceptBottom = false

    /**
     * Set this before the instance is handed to Glide, because transform, the cache key and equals
     * all read these flags.
     */
    fun setExceptCorner(exceptTop: Boolean, exceptBottom: Boolean) {
        this.exceptTop = exceptTop
        this.exceptBottom = exceptBottom
    }

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        // Cropping first makes the rounded corners sit on the visible edges of the output size
        // rather than on the source bitmap's edges.
        val source = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight)
        val result = pool.get(source.width, source.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(result)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            shader = BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        }
        val w = source.width.toFloat()
        val h = source.height.toFloat()
        // The shader fills the shape with the cropped image, and the radius is used for both x and
        // y, giving circular corners.
        canvas.drawRoundRect(RectF(0f, 0f, w, h), radius.toFloat(), radius.toFloat(), paint)
        // A plain rectangle over one half, painted with the same shader, restores the image pixels
        // in those corners. For example, with exceptTop on a 200x100 bitmap, the rect 0,0 to
        // 200,50 squares the top corners while the bottom two stay rounded.
        if (exceptTop) canvas.drawRect(0f, 0f, w, h / 2, paint)
        if (exceptBottom) canvas.drawRect(0f, h / 2, w, h, paint)
        return result
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        // Must stay in step with equals and hashCode, since all three are built from radius and
        // both flags.
        messageDigest.update("CornerTransform$radius$exceptTop$exceptBottom".toByteArray())
    }

    override fun equals(other: Any?) = other is CornerTransform && other.radius == radius &&
        other.exceptTop == exceptTop && other.exceptBottom == exceptBottom

    override fun hashCode() = "CornerTransform$radius$exceptTop$exceptBottom".hashCode()
}
