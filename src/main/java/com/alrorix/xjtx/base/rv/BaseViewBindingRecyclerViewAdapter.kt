/*
 * Base RecyclerView adapter over a fixed list. Subclasses build each row's ViewBinding in
 * createViewBinding, which is wrapped in a BaseViewBindingViewHolder, and fill it in bindItemData
 * with the list element for the row's position. In loop mode the item count is Int.MAX_VALUE and
 * positions wrap onto the list by modulo. All rows share one click timestamp, so a click too soon
 * after the last accepted one is dropped.
 */
package com.alrorix.xjtx.base.rv

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * 基类adapter
 * @property mIsLoop 是否循环展示，循环时条目数为 Int.MAX_VALUE
 */
abstract class BaseViewBindingRecyclerViewAdapter<D,VB:ViewBinding>(private val mList:List<D>,private val mIsLoop:Boolean = false) :RecyclerView.Adapter<BaseViewBindingViewHolder<VB>>(){
    var mItemClickListener : OnItemClickListener<D>? = null
        protected set
    //标记是否不在加载更多
    private var mIsEnd = false
    /**
     * Time of the last accepted click on any row of this adapter, not per row.
     */
    var mCurrentTime:Long = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int):BaseViewBindingViewHolder<VB> =  BaseViewBindingViewHolder(createViewBinding(LayoutInflater.from(parent.context),parent,viewType))

    override fun onBindViewHolder(holder: BaseViewBindingViewHolder<VB>, position: Int) {
        //800ms 内的重复点击忽略
        holder.itemView.setOnClickListener {
            val currentTime = System.currentTimeMillis()
            // Example: if the last accepted click was at 1000 ms, a click at 1700 ms is ignored
            // and mCurrentTime stays 1000, while a click at 1801 ms passes.
            if (currentTime - mCurrentTime > 800L) {
                mCurrentTime = currentTime
                // adapterPosition is read at click time and can be RecyclerView.NO_POSITION (-1)
                // while a holder is being removed, so that case is skipped.
                val clickPosition = holder.adapterPosition
                if (mList.size > 0 && clickPosition >= 0) {
                    // In loop mode with 3 items, position 7 maps to element 7 % 3 = 1.
                    val data = if (mIsLoop) mList[clickPosition % mList.size] else mList[clickPosition]
                    mItemClickListener?.onItemClick(data, clickPosition)
                }
            }
        }
        if (mList.size > 0){
            if (mIsLoop){
                bindItemData(mList[holder.adapterPosition % mList.size],holder)
            }else{
                bindItemData(mList[holder.adapterPosition],holder)
            }
        }
    }

    override fun getItemCount(): Int = if (mIsLoop) Int.MAX_VALUE else mList.size
    fun setOnItemClickListener(listener:OnItemClickListener<D>){
        mItemClickListener = listener
    }

    interface OnItemClickListener<D>{
        fun onItemClick(data:D, position:Int){}
        fun onItemBtnClick(data: D, position:Int){}
        fun onLongItemClick(data: D?, position: Int){}
        fun onItemDeleteClick(data: D?,position:Int){}
    }

    fun notifyDataSetChangedAndUpdateFooter(isEnd:Boolean){
        mIsEnd = isEnd
        notifyDataSetChanged()
    }
    abstract fun createViewBinding(layoutInflater: LayoutInflater,parent: ViewGroup, viewType: Int):VB
    abstract fun bindItemData(itemData: D, holder: BaseViewBindingViewHolder<VB>)
}
