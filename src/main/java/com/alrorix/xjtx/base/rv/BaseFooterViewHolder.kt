/*
 * Marker holder for footer rows, so binding can tell footers apart.
 */
package com.alrorix.xjtx.base.rv

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class BaseFooterViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
