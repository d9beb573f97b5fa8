/*
 * Immutable id-and-name pair whose data-class equality compares both fields.
 */
package com.alrorix.xjtx.bean.resp

data class Category(
    val categoryId: Int = 0,
    val categoryName: String = ""
)
