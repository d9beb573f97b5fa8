/*
 * Describes one purchasable variant: its code, a comparison value, coin deduction, money amounts
 * kept as decimal strings, picture URL, sold count and stock. All of its properties are read-only.
 * It travels through a Parcel like the goods-detail bean: writeToParcel and createFromParcel must
 * list the ten fields in the same order, because a Parcel holds only a sequence of values.
 */
package com.alrorix.xjtx.bean.resp

import android.os.Parcel
import android.os.Parcelable

/**
 * Money fields default to the string "0" and counts to 0, so a default-built Sku still renders
 * without null checks.
 */
data class Sku(
    val skuCode: String = "",
    val skuCompare: String = "",
    val skuDeductMallCoin: Int = 0,
    val skuDeductMallCoinMoney: String = "0",
    val skuFinalPrice: String = "0",
    val skuPicUrl: String = "",
    val skuSoldNum: Int = 0,
    val skuSoldPrice: String = "0",
    val skuStock: Int = 0,
    val skuTaskBackMoney: String = "0"
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<Sku> {
        /**
         * Each string read uses !!, so a parcel that carries a null string fails here with
         * NullPointerException.
         */
        override fun createFromParcel(source: Parcel): Sku {
            val skuCode = source.readString()!!
            val skuCompare = source.readString()!!
            val skuDeductMallCoin = source.readInt()
            val skuDeductMallCoinMoney = source.readString()!!
            val skuFinalPrice = source.readString()!!
            val skuPicUrl = source.readString()!!
            val skuSoldNum = source.readInt()
            val skuSoldPrice = source.readString()!!
            val skuStock = source.readInt()
            val skuTaskBackMoney = source.readString()!!
            return Sku(
                skuCode,
                skuCompare,
                skuDeductMallCoin,
                skuDeductMallCoinMoney,
                skuFinalPrice,
                skuPicUrl,
                skuSoldNum,
                skuSoldPrice,
                skuStock,
                skuTaskBackMoney
            )
        }

        /**
         * This lets Parcel allocate a typed array of Sku when it reads lists or arrays.
         */
        override fun newArray(size: Int): Array<Sku?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * flags is ignored. Int fields use writeInt and text uses writeString, which matches the
     * readInt and readString calls one for one.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(skuCode)
        dest.writeString(skuCompare)
        dest.writeInt(skuDeductMallCoin)
        dest.writeString(skuDeductMallCoinMoney)
        dest.writeString(skuFinalPrice)
        dest.writeString(skuPicUrl)
        dest.writeInt(skuSoldNum)
        dest.writeString(skuSoldPrice)
        dest.writeInt(skuStock)
        dest.writeString(skuTaskBackMoney)
    }
}
