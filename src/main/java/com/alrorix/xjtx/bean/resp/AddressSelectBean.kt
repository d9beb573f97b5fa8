/*
 * Address row paired with a mutable isSelected flag, false by default.
 */
package com.alrorix.xjtx.bean.resp

data class AddressSelectBean(
    var address: String = "",
    var id: Int = 0,
    var isSelected:Boolean = false
)
