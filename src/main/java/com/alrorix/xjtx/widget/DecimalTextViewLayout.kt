/*
 * Compound price view that inflates two text views, one for the integer part and one for the
 * fractional part, and styles both from the DecimalTextViewLayout attributes. The colour defaults
 * to #FF5151 for both parts. Each size is applied only when its attribute is present; otherwise
 * the layout's own size stays. setNumber splits the given string at its first dot between the two
 * views.
 */
package com.alrorix.xjtx.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.alrorix.xjtx.R
import com.alrorix.xjtx.databinding.DecimalLayoutBinding

/**
 * 价格：整数部分与小数部分分别显示，如 "12.50" 显示为 "12" + ".50"
 */
class DecimalTextViewLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {
    private val mBinding = DecimalLayoutBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.DecimalTextViewLayout)
        val color = a.getColor(R.styleable.DecimalTextViewLayout_decimal_text_color, Color.parseColor("#FF5151"))
        mBinding.tvInteger.setTextColor(color)
        mBinding.tvFloat.setTextColor(color)
        if (a.hasValue(R.styleable.DecimalTextViewLayout_decimal_text_size1)) {
            // getDimension has already converted the xml unit to pixels, hence COMPLEX_UNIT_PX.
            mBinding.tvInteger.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                a.getDimension(R.styleable.DecimalTextViewLayout_decimal_text_size1, 0f))
        }
        if (a.hasValue(R.styleable.DecimalTextViewLayout_decimal_text_size2)) {
            mBinding.tvFloat.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                a.getDimension(R.styleable.DecimalTextViewLayout_decimal_text_size2, 0f))
        }
        // The TypedArray must be recycled once every attribute has been read.
        a.recycle()
    }

    fun setNumber(number: String) {
        // Splits at the first dot only. "8" gives "8" and empty, ".5" gives empty and ".5", and
        // "1.2.3" gives "1" and ".2.3".
        val dot = number.indexOf('.')
        mBinding.tvInteger.text = if (dot < 0) number else number.substring(0, dot)
        mBinding.tvFloat.text = if (dot < 0) "" else number.substring(dot)
    }
}
