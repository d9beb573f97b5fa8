package com.alrorix.xjtx.base.rv

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * Exposes the binding so subclasses reach views without findViewById.
 */
open class BaseViewBindingViewHolder <T:ViewBinding> constructor(view: T):RecyclerView.ViewHolder(view.root){
    val binding = view
}
