/*
 * Single-layout RecyclerView adapter whose subclasses fill rows through bindItemData, with an
 * optional trailing footer and an optional endless loop mode. getItemCount and getItemViewType
 * decide which positions are footers. onCreateViewHolder inflates either the item or the footer
 * layout, and onBindViewHolder then writes the footer text or binds the item and installs a
 * debounced click handler. Footers appear only after addFooterView, and their text follows the end
 * flag set by notifyDataSetChangedAndUpdateFooter.
 */
package com.alrorix.xjtx.base.rv

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alrorix.xjtx.R
import com.alrorix.xjtx.utils.lastClickTime

abstract class BaseRecyclerViewAdapter<D>(
    val mList: MutableList<D>,
    private val layoutId: Int,
    val mIsLoop: Boolean = false
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Only onItemClick must be implemented; the long-click and delete callbacks default to doing
     * nothing, and this adapter itself calls only onItemClick.
     */
    interface OnItemClickListener<D> {
        fun onItemClick(data: D, position: Int)
        fun onLongItemClick(data: D, position: Int) {

        }

        fun onItemDeleteClick(data: D, position: Int) {

        }
    }

    /**
     * Each addFooterView call adds one row to getItemCount, so two calls give two footer rows past
     * the list.
     */
    private var mFooterViewCount = 0
    private var mIsEnd = false
    /**
     * Layout for the next footer holder; onCreateViewHolder resets it to the default after
     * inflating, so only the first footer created after addFooterView uses a custom layout.
     */
    private var mFooterLayoutId = R.layout.normal_footer_view_layout
    private var mFooterStr = ""

    companion object {
        const val FOOTER_VIEW = 1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            FOOTER_VIEW -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(mFooterLayoutId, parent, false)
                // Any footer layout must contain a view with id footer_tv, else requireNotNull
                // throws IllegalArgumentException here.
                requireNotNull(view.findViewById<View>(R.id.footer_tv)) { "need a TextView with id footer_tv" }
                mFooterLayoutId = R.layout.normal_footer_view_layout
                BaseFooterViewHolder(view)
            }
            else -> {
                val view = LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
                BaseViewHolder(view)
            }
        }
    }

    var mCurrentTime: Long = 0

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is BaseFooterViewHolder -> {
                // End reached: show the custom footer string if one was given, otherwise the stock
                // no-more text; not at the end shows the have-more text.
                if (mIsEnd) {
                    if (TextUtils.isEmpty(mFooterStr)) {
                        holder.itemView.findViewById<TextView>(R.id.footer_tv)?.text =
                            holder.itemView.context.getString(R.string.footer_view_no_more)
                    } else {
                        holder.itemView.findViewById<TextView>(R.id.footer_tv)?.text = mFooterStr
                    }
                } else {
                    holder.itemView.findViewById<TextView>(R.id.footer_tv)?.text =
                        holder.itemView.context.getString(R.string.footer_view_have_more)
                }
            }
            else -> {

                holder.itemView.setOnClickListener {
                    val clickTime = System.currentTimeMillis()
                    // The per-view 800 ms gate uses lastClickTime on the row's own view; Checkable
                    // rows skip it so every toggle is delivered.
                    if (clickTime - holder.itemView.lastClickTime > 800 || holder.itemView is Checkable) {
                        holder.itemView.lastClickTime = clickTime
                        // A second 249 ms gate shared by all items stops quick taps on different
                        // rows. A position of -1 (a row being removed or not yet laid out) drops
                        // the tap.
                        if (mList.size > 0 && holder.adapterPosition >= 0 && System.currentTimeMillis() - mCurrentTime >= 249) {
                            mCurrentTime = System.currentTimeMillis()
                            // In loop mode adapter positions run far past the list, so they wrap:
                            // with 3 items, position 7 maps to item 7 % 3 = 1.
                            if (mIsLoop) {
                                mItemClickListener?.onItemClick(
                                    mList[holder.adapterPosition % mList.size],
                                    holder.adapterPosition % mList.size
                                )
                            } else {
                                mItemClickListener?.onItemClick(
                                    mList[holder.adapterPosition],
                                    holder.adapterPosition
                                )
                            }
                        }
                    }
                }

                // An empty list binds nothing, which also keeps the loop-mode modulo from dividing
                // by zero.
                if (mList.size > 0) {
                    if (mIsLoop) {
                        bindItemData(mList[holder.adapterPosition % mList.size], holder)
                    } else {
                        bindItemData(mList[holder.adapterPosition], holder)
                    }
                }
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Super returns 0 for items, distinct from FOOTER_VIEW = 1; any position at or beyond the
        // list size is a footer, except in loop mode where none exists.
        return if (position < mList.size || mIsLoop) {
            super.getItemViewType(position)
        } else {
            FOOTER_VIEW
        }
    }

    abstract fun bindItemData(itemData: D, holder: RecyclerView.ViewHolder)
    override fun getItemCount(): Int {
        return if (mIsLoop) {
            // Loop mode reports the largest Int so scrolling never reaches an end; footers are not
            // counted then.
            Int.MAX_VALUE
        } else {
            mList.size + mFooterViewCount
        }
    }

    protected var mItemClickListener: OnItemClickListener<D>? = null

    fun setOnItemClickListener(listener: OnItemClickListener<D>) {
        this.mItemClickListener = listener
    }

    /**
     * Call before the list is displayed or notify afterwards; this only changes counters and does
     * not refresh the view.
     */
    fun addFooterView(
        layoutId: Int = R.layout.normal_footer_view_layout,
        footerStr: String = ""
    ) {
        mFooterViewCount++
        this.mFooterLayoutId = layoutId
        this.mFooterStr = footerStr
    }

    /**
     * Records the end flag first so the full rebind that follows writes the matching footer text.
     */
    fun notifyDataSetChangedAndUpdateFooter(isEnd: Boolean) {
        this.mIsEnd = isEnd
        notifyDataSetChanged()
    }
}
