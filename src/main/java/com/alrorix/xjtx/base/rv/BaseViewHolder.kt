/*
 * Plain ViewHolder that wraps a given row view and holds no extra state.
 */
package com.alrorix.xjtx.base.rv

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class BaseViewHolder constructor(itemView: View) : RecyclerView.ViewHolder(itemView) {
}
