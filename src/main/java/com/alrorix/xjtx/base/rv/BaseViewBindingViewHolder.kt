/*
 * Wraps a ViewBinding, using its root as the row view and exposing the binding for data binding.
 */
package com.alrorix.xjtx.base.rv

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

open class BaseViewBindingViewHolder <T:ViewBinding> constructor(viewBinding: T):RecyclerView.ViewHolder(viewBinding.root){
    val binding = viewBinding
}
