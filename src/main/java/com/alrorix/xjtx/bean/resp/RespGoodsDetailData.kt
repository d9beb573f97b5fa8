/*
 * Holds a goods-detail response and flattens it into an Android Parcel by hand so it can be passed
 * between components. writeToParcel emits the fields in declaration order: nested objects through
 * their own writeToParcel, and each object list as its size followed by its elements. CREATOR
 * reads the same sequence back and rebuilds the object through the primary constructor. The two
 * methods share no state but must agree on order and types field by field, so adding, removing or
 * reordering a property means editing both in step. Defaults let the class be built with no
 * arguments, giving zeros, "0" price strings, empty text and empty lists.
 */
package com.alrorix.xjtx.bean.resp

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class RespGoodsDetailData(
    val addressData: AddressData = AddressData(),
    val deductMallCoin: Int = 0,
    val deductMallCoinMoney: String = "0",
    val finalPrice: String = "0",
    val goodsDesc: String = "",
    val goodsId: Int = 0,
    val goodsName: String = "",
    val hasSoldNum: Int = 0,
    val lowPriceData: List<LowPriceData> = ArrayList(),
    val mallCoinEqualOneRmb: Int = 0,
    val payData: List<PayData> = ArrayList(),
    val picList: List<String> = ArrayList(),
    val serviceDesc: String = "",
    val skuList: List<Sku> = ArrayList(),
    val soldPrice: String = "0",
    val specList: List<Spec> = ArrayList(),
    val taskBackMoney: String = "0",
    val taskBackConfigDays: Int = 0,
    val userMallCoin: Int = 0,
    val deductMallCoinLabel: String = "",
    val defaultSkuCompare: String = "",
    val defaultSkuCode: String = "",
    val goodsStatus: Int = 0,
    val otherPlatData: List<OtherPlatData> = ArrayList()
):Parcelable{

    /**
     * Nested Parcelables are written inline with no null marker or type tag, so the reader must
     * know each element's class and read it at exactly this position.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        addressData.writeToParcel(parcel, flags)
        parcel.writeInt(deductMallCoin)
        parcel.writeString(deductMallCoinMoney)
        parcel.writeString(finalPrice)
        parcel.writeString(goodsDesc)
        parcel.writeInt(goodsId)
        parcel.writeString(goodsName)
        parcel.writeInt(hasSoldNum)
        // The size goes first: a list of two entries writes 2 then two records, while an empty
        // list writes only 0 and the reader's loop then runs zero times.
        parcel.writeInt(lowPriceData.size)
        lowPriceData.forEach {
            it.writeToParcel(parcel, flags)
        }
        parcel.writeInt(mallCoinEqualOneRmb)
        parcel.writeInt(payData.size)
        payData.forEach {
            it.writeToParcel(parcel, flags)
        }
        // Paired with createStringArrayList on the read side, which reads back the length-prefixed
        // form this call writes.
        parcel.writeStringList(picList)
        parcel.writeString(serviceDesc)
        parcel.writeInt(skuList.size)
        skuList.forEach {
            it.writeToParcel(parcel, flags)
        }
        parcel.writeString(soldPrice)
        parcel.writeInt(specList.size)
        specList.forEach {
            it.writeToParcel(parcel, flags)
        }
        parcel.writeString(taskBackMoney)
        parcel.writeInt(taskBackConfigDays)
        parcel.writeInt(userMallCoin)
        parcel.writeString(deductMallCoinLabel)
        parcel.writeString(defaultSkuCompare)
        parcel.writeString(defaultSkuCode)
        parcel.writeInt(goodsStatus)
        // otherPlatData comes last on both sides, so a field appended later must be written after
        // these elements and read after the matching loop.
        parcel.writeInt(otherPlatData.size)
        otherPlatData.forEach {
            it.writeToParcel(parcel,flags)
        }
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR makes it appear as the static CREATOR field that Android looks
     * up when unparceling this class.
     */
    companion object CREATOR : Parcelable.Creator<RespGoodsDetailData> {
        override fun createFromParcel(parcel: Parcel): RespGoodsDetailData {
            // Each read below must match the type and position of the corresponding write; one
            // mismatch shifts every later value.
            val addressData=parcelableCreator<AddressData>().createFromParcel(parcel)
            val deductMallCoin=parcel.readInt()
            // The !! holds because every string field is non-null and so was written as a real
            // string; a null read here would throw.
            val  deductMallCoinMoney=parcel.readString()!!
            val finalPrice=parcel.readString()!!
            val goodsDesc=parcel.readString()!!
            val goodsId=parcel.readInt()
            val goodsName=parcel.readString()!!
            val hasSoldNum=parcel.readInt()
            val lowPriceData=ArrayList<LowPriceData>().apply {
                // The range bound is evaluated once, so this reads the count written before the
                // list and then consumes that many records.
                for (i in 0 until parcel.readInt()){
                    this.add(parcelableCreator<LowPriceData>().createFromParcel(parcel))
                }
            }
            val mallCoinEqualOneRmb=parcel.readInt()
            val payData=ArrayList<PayData>().apply {
                for (i in 0 until parcel.readInt()){
                    this.add(parcelableCreator<PayData>().createFromParcel(parcel))
                }
            }
            val picList=parcel.createStringArrayList()!!
            val serviceDesc=parcel.readString()!!
            val skuList=ArrayList<Sku>().apply {
                for (i in 0 until parcel.readInt()){
                    // Uses Sku's own CREATOR directly rather than parcelableCreator; in both forms
                    // the element is read by the creator of its class.
                    this.add(Sku.CREATOR.createFromParcel(parcel))
                }
            }
            val soldPrice=parcel.readString()!!
            val specList=ArrayList<Spec>().apply {
                for (i in 0 until parcel.readInt()){
                    this.add(parcelableCreator<Spec>().createFromParcel(parcel))
                }
            }
            val taskBackMoney=parcel.readString()!!
            val taskBackConfigDays=parcel.readInt()
            val userMallCoin=parcel.readInt()
            val deductMallCoinLabel=parcel.readString()!!
            val defaultSkuCompare=parcel.readString()!!
            val defaultSkuCode=parcel.readString()!!
            val goodsStatus=parcel.readInt()
            val otherPlatData=ArrayList<OtherPlatData>().apply {
                for (i in 0 until parcel.readInt()){
                    this.add(parcelableCreator<OtherPlatData>().createFromParcel(parcel))
                }
            }
            // Arguments are passed by position, so their order must follow the constructor's
            // parameter order, which here equals the parcel order.
            return  RespGoodsDetailData(
                addressData,
                deductMallCoin,
                deductMallCoinMoney,
                finalPrice,
                goodsDesc,
                goodsId,
                goodsName,
                hasSoldNum,
                lowPriceData,
                mallCoinEqualOneRmb,
                payData,
                picList,
                serviceDesc,
                skuList,
                soldPrice,
                specList,
                taskBackMoney,
                taskBackConfigDays,
                userMallCoin,
                deductMallCoinLabel,
                defaultSkuCompare,
                defaultSkuCode,
                goodsStatus,
                otherPlatData,)

        }

        /**
         * Gives Android a typed array of nulls for bulk unparceling of this class.
         */
        override fun newArray(size: Int): Array<RespGoodsDetailData?> {
            return arrayOfNulls(size)
        }
    }

}
