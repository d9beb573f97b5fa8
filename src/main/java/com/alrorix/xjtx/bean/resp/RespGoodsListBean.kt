/*
 * Carries a list of goods with a last-page flag and a category id.
 */
package com.alrorix.xjtx.bean.resp

import com.alrorix.xjtx.base.ResponseExtendDataClass

data class RespGoodsListBean(
    val goodsList: List<GoodsListData> = ArrayList(),
    val isLastPage: Boolean = false,
    val categoryId: Int = 0
) : ResponseExtendDataClass() {
    /**
     * Prices stay as strings and every field has a default, so an item builds with any value
     * absent.
     */
    data class GoodsListData(
        val goodsId: Int = 0,
        val goodsName: String = "",
        val mainPic: String = "",
        val finalPrice: String = "",
        val soldPrice: String = "",
        val hasSoldNum: Int = 0,
        val otherPlatData: List<OtherPlatData> = ArrayList()

    )
}
