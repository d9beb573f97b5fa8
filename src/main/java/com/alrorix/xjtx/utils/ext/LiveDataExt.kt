package com.alrorix.xjtx.utils.ext

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.map

// Exposes the source through a read-only mapped copy; optionally keeps it observed.
fun <T> MutableLiveData<T>.asImmutable(keepActive: Boolean = false): LiveData<T> {
    val newLive = this.map { it }
    if (keepActive) {
        newLive.active()
    }
    return newLive
}

// Adds a no-op permanent observer so the LiveData stays active.
fun <T> LiveData<T>.active(): LiveData<T> {
    // The observer is never removed, so the LiveData stays active for its whole lifetime.
    this.observeForever { }
    return this
}

fun <T> SavedStateHandle.delegateBaseType(key: String, defValue: T) =
    SavedStateHandleDelegate(this, key, defValue)

/**
 * Throws NullPointerException when no value has been set yet, or when the value is null; call only
 * after the LiveData is known to hold a non-null value.
 */
fun <T> LiveData<T>.requireValue(): T {
    return this.value!!
}

/**
 * Drops every observer this owner had before adding the new one, so repeated calls leave exactly
 * one.
 */
fun <T> LiveData<T>.replaceObserve(owner: LifecycleOwner, observer: Observer<in T>) {
    removeObservers(owner)
    observe(owner, observer)
}
