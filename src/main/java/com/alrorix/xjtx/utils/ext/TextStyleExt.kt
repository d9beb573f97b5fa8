/*
 * Sets a TextView's typeface to the shared number typeface, optionally also its text.
 */
package com.alrorix.xjtx.utils.ext

import android.widget.TextView

import com.alrorix.xjtx.MyApplication

fun TextView.loadNumberStyle() {
    typeface = MyApplication.mNumbTypeface
}

fun TextView.loadNumberStyle(number: String) {
    typeface = MyApplication.mNumbTypeface
    text = number
}
