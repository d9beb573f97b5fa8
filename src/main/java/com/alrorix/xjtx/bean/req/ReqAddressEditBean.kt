/*
 * Holds an address entry's fields for a request; only id may be null.
 */
package com.alrorix.xjtx.bean.req

data class ReqAddressEditBean(
    val id: Int? = null,
    val provinceId: Int = 0,
    val cityId: Int = 0,
    val areaId: Int = 0,
    val name: String = "",
    val mobile: String = "",
    val address: String = "",
    val isDefault: Int = 0
)
