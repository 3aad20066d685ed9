/*
 * An order line that can travel in an Android Parcel and formats its prices and counts as text.
 * CREATOR hands parcels to the Parcel constructor, which reads fields in the order writeToParcel
 * writes them. Equality and hash code depend on id alone.
 */
package com.valvivex.florist.data.model

import android.os.Parcel
import android.os.Parcelable

data class OrderDetailVO(val goodsId: Long,
                         val buyCount: Int,
                         val defaultSpecName: String?,
                         val showcaseImg: String?,
                         val goodsName: String?,
                         val spec: Int,
                         val goodsPrice: Double,
                         val rank: String?,
                         val subtotal: Double,
                         val id: Long,
                         var orderPostSaleId: Long?
) : Parcelable{
    /**
     * Parses value as a whole count and returns goodsPrice / spec times that count with two
     * decimals, e.g. price 30.0, spec 3 and "2" give "20.00"; text that is not an integer gives
     * "0.00".
     */
    fun refund(value: String): String{
        return value.toIntOrNull()?.let {
            "%.2f".format(goodsPrice/spec*it)
        } ?: "0.00"
    }

    constructor(source: Parcel) : this(
        source.readLong(),
        source.readInt(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readInt(),
        source.readDouble(),
        source.readString(),
        source.readDouble(),
        source.readLong(),
        source.readValue(Long::class.java.classLoader) as Long?
    )

    /**
     * Text before the first '/', e.g. "a/b" gives "a"; a name without '/' gives null.
     */
    val basicUnit: String?
        get() = defaultSpecName?.takeIf { it.contains('/') }?.substring(0,defaultSpecName.indexOf('/'))

    /**
     * Counts base units bought, e.g. buyCount 2, spec 5, basicUnit "kg" and goodsName "rose" give
     * "10kgrose".
     */
    val totalCountOfBasicUnit: String
        get() = "${buyCount*spec}${basicUnit}${goodsName}"

    /**
     * Price per spec pack, e.g. goodsPrice 12.5, spec 10 and basicUnit "kg" give "12.50元/10kg".
     */
    val buyPrice: String
        get() = "%.2f元/%d%s".format(goodsPrice,spec,basicUnit)
    /**
     * The label depends only on whether a post-sale record id is set.
     */
    val textOfGuarantee: String
        get() = if(orderPostSaleId == null) "申请售后" else " 查看售后"

    val rankString: String
        get() = "${rank}级"

    // Two details are the same when their ids match
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as OrderDetailVO
        return id == other.id
    }

    /**
     * Hashes only id, so the hash agrees with equals.
     */
    override fun hashCode(): Int = id.hashCode()

    override fun describeContents(): Int = 0

    /**
     * Writes fields in the same order the Parcel constructor reads them, so a change to one side
     * must be made on the other as well.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest){
        dest.writeLong(goodsId)
        dest.writeInt(buyCount)
        dest.writeString(defaultSpecName)
        dest.writeString(showcaseImg)
        dest.writeString(goodsName)
        dest.writeInt(spec)
        dest.writeDouble(goodsPrice)
        dest.writeString(rank)
        dest.writeDouble(subtotal)
        dest.writeLong(id)
        // writeValue tags the value, so a null orderPostSaleId reads back as null through
        // readValue.
        dest.writeValue(orderPostSaleId)
        Unit
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OrderDetailVO> = object : Parcelable.Creator<OrderDetailVO> {
            override fun createFromParcel(source: Parcel): OrderDetailVO = OrderDetailVO(source)
            override fun newArray(size: Int): Array<OrderDetailVO?> = arrayOfNulls(size)
        }

    }
}
