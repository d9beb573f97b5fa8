/*
 * Property delegate backed by one key of a SavedStateHandle. Writes store the value under that
 * key. Reads return defValue both when the key was never set and when null was stored.
 */
package com.alrorix.xjtx.utils.ext

import androidx.lifecycle.SavedStateHandle
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * 以 SavedStateHandle 保存的属性：未保存过时取 defValue
 */
class SavedStateHandleDelegate<T>(
    private val handle: SavedStateHandle,
    private val key: String,
    private val defValue: T
) : ReadWriteProperty<Any?, T> {
    override fun getValue(thisRef: Any?, property: KProperty<*>): T = handle.get<T>(key) ?: defValue

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        handle[key] = value
    }
}
