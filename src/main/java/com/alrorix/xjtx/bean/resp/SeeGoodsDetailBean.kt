/*
 * Holds the state of an order preview as a mutable data class: price, coin balance and conversion
 * rule, quantity, deductible and cashback amounts, SKU, payment channel, address, delay, status
 * and stock. Android components can pass it through a Parcel. writeToParcel writes the twelve
 * fields in declaration order, and CREATOR.createFromParcel reads them back in that same order.
 * Parcel stores no field names, so both sequences must change together; one mismatch shifts every
 * later value.
 */
package com.alrorix.xjtx.bean.resp

import android.os.Parcel
import android.os.Parcelable

/**
 * "soldPrice"// 商品成交金额
 * "userMallCoin"// 账户总商动币
 * "mallCoinEqualOneRmb"//当前规则多少动币等于1元
 * "goodsNum"// 当前购买商品数量
 * "taskBackMoney"//当前可返现余额汇总
 * "deductMallCoinMoney"//商动币可抵扣的钱
 * "skuCode"// 商品skuCode
 * "payChannel"// 支付方式
 * "addressId"// 商品地址id
 * "taskBackDays"//多久后返现
 * "goodsStatus"// 商品状态
 * "skuStock"// 商品sku库存
 */
data class SeeGoodsDetailBean(
    var soldPrice: String = "0",
    var userMallCoin: Int = 0,
    var mallCoinEqualOneRmb: Int = 0,
    var goodsNum: Int = 1,
    var taskBackMoney: String = "0",
    var deductMallCoinMoney: String = "0",
    var skuCode: String = "",
    var payChannel: Int = 2,
    var addressId: Int = 0,
    var taskBackDays: Int = 3,
    var goodsStatus: Int = 0,
    var skuStock: Int = 1
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<SeeGoodsDetailBean> {
        override fun createFromParcel(source: Parcel): SeeGoodsDetailBean {
            // readString returns null only if a null was written. Every String property here is
            // non-null, so data from writeToParcel passes the !! check, while other input throws
            // NullPointerException.
            val soldPrice = source.readString()!!
            val userMallCoin = source.readInt()
            val mallCoinEqualOneRmb = source.readInt()
            val goodsNum = source.readInt()
            val taskBackMoney = source.readString()!!
            val deductMallCoinMoney = source.readString()!!
            val skuCode = source.readString()!!
            val payChannel = source.readInt()
            val addressId = source.readInt()
            val taskBackDays = source.readInt()
            val goodsStatus = source.readInt()
            val skuStock = source.readInt()
            // The arguments are positional, so they must follow the constructor's parameter order
            // as well as the read order.
            return SeeGoodsDetailBean(
                soldPrice,
                userMallCoin,
                mallCoinEqualOneRmb,
                goodsNum,
                taskBackMoney,
                deductMallCoinMoney,
                skuCode,
                payChannel,
                addressId,
                taskBackDays,
                goodsStatus,
                skuStock
            )
        }

        /**
         * Parcel calls this when it unparcels arrays of this type; every slot starts as null until
         * it is filled.
         */
        override fun newArray(size: Int): Array<SeeGoodsDetailBean?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Zero declares that the content holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * flags is ignored. The order of these writes is the layout that createFromParcel expects.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(soldPrice)
        dest.writeInt(userMallCoin)
        dest.writeInt(mallCoinEqualOneRmb)
        dest.writeInt(goodsNum)
        dest.writeString(taskBackMoney)
        dest.writeString(deductMallCoinMoney)
        dest.writeString(skuCode)
        dest.writeInt(payChannel)
        dest.writeInt(addressId)
        dest.writeInt(taskBackDays)
        dest.writeInt(goodsStatus)
        dest.writeInt(skuStock)
    }
}
