/*
 * Multi-layout RecyclerView adapter where each item's view type picks its layout from a registry
 * filled by addItemType and addDefaultItemType. Subclasses supply getMultiItemViewType to choose a
 * type per position and bindItemData, which receives the holder's type to fill the row. Types must
 * be registered before holders are created.
 */
package com.alrorix.xjtx.base.rv

import android.util.SparseIntArray
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import kotlin.LazyThreadSafetyMode

abstract class BaseRecyclerViewMultiAdapter<D>(
    private val mDataList: MutableList<D>
) : RecyclerView.Adapter<BaseViewHolder>() {

    abstract fun bindItemData(itemData: D, holder: BaseViewHolder, viewType: Int)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // An unregistered type reads back 0 from SparseIntArray, which is not a layout resource,
        // so inflation fails.
        val layout = layouts[viewType]
        val view = LayoutInflater.from(parent.context).inflate(layout, parent, false)
        return BaseViewHolder(view)
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        // Binds by the holder's current adapter position and passes its view type so one
        // bindItemData can branch per layout.
        bindItemData(mDataList[holder.adapterPosition], holder, holder.itemViewType)
    }

    override fun getItemCount(): Int {
        return mDataList.size
    }


    /**
     * Created on first use without locking, so registration and lookup stay on one thread.
     */
    private val layouts: SparseIntArray by lazy(LazyThreadSafetyMode.NONE) {
        SparseIntArray()
    }

    override fun getItemViewType(position: Int): Int {
        val type = getMultiItemViewType(mDataList, position)
        // Type 0 is the default slot used by addDefaultItemType, and super also returns 0, so both
        // paths give the same value.
        return if (type == 0) {
            super.getItemViewType(position)
        } else {
            type
        }
    }

    abstract fun getMultiItemViewType(dataList: List<D>, position: Int): Int

    fun addItemType(type: Int, layout: Int): Int {
        layouts.put(type, layout)
        return type
    }

    fun addDefaultItemType(layout: Int): Int {
        layouts.put(0, layout)
        return 0
    }


    var mItemClickListener: BaseRecyclerViewAdapter.OnItemClickListener<D>? = null

    fun setOnItemClickListener(listener: BaseRecyclerViewAdapter.OnItemClickListener<D>) {
        this.mItemClickListener = listener
    }
}
