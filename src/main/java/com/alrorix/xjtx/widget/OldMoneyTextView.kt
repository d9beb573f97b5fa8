/*
 * Original-price view made of a line view and a text view from the inflated layout. The line's
 * background and the text colour both default to #909399. The text size changes only when
 * money_text_size is given. The text property forwards to the inner text view, so callers set the
 * price without reaching into the binding.
 */
package com.alrorix.xjtx.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.alrorix.xjtx.R
import com.alrorix.xjtx.databinding.OldMoneyTextLayoutBinding

/**
 * 原价：文字上画一条横线
 */
class OldMoneyTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {
    private val mBinding = OldMoneyTextLayoutBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.OldMoneyTextView)
        mBinding.lineIv.setBackgroundColor(a.getColor(R.styleable.OldMoneyTextView_line_color, Color.parseColor("#909399")))
        mBinding.textTv.setTextColor(a.getColor(R.styleable.OldMoneyTextView_money_text_color, Color.parseColor("#909399")))
        if (a.hasValue(R.styleable.OldMoneyTextView_money_text_size)) {
            // getDimension has already converted the xml unit to pixels, hence COMPLEX_UNIT_PX.
            mBinding.textTv.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                a.getDimension(R.styleable.OldMoneyTextView_money_text_size, 0f))
        }
        // Recycled after the last attribute read; the TypedArray must not be used afterwards.
        a.recycle()
    }

    var text: CharSequence
        get() = mBinding.textTv.text
        set(value) {
            mBinding.textTv.text = value
        }
}
