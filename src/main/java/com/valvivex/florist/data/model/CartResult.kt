/*
 * Holds one cart entry, a count of goods from a shop, and derives its enabled flag and button
 * label from the goods. writeToParcel and the Parcel constructor must keep the same field order,
 * which CREATOR relies on to rebuild entries.
 */
package com.valvivex.florist.data.model

import android.os.Parcel
import android.os.Parcelable

data class CartResult(
        var count: Int,
        val goods: Goods,
        val id: Long,
        val shop: Shop,
) : Parcelable {
    val enable: Boolean
        get() {
            return goods.enable
        }

    /**
     * With stock 5, count 5 gives the first label and count 6 the stock-shortage label; disabled
     * goods use goods.textOfButton.
     */
    val textOfButton: String
        get() = if (goods.enable && count <= goods.stock) {
            "修改购买数量"
        } else if (goods.enable && count > goods.stock) {
            "商品库存不足,修改购买数量"
        } else {
            goods.textOfButton
        }

    /**
     * Reads in write order; a null goods or shop throws here.
     */
    constructor(source: Parcel) : this(
        source.readInt(),
        source.readParcelable<Goods>(Goods::class.java.classLoader)!!,
        source.readLong(),
        source.readParcelable<Shop>(Shop::class.java.classLoader)!!
    ) {
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(count)
        dest.writeParcelable(goods, 0)
        dest.writeLong(id)
        dest.writeParcelable(shop, 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CartResult> = object : Parcelable.Creator<CartResult> {
            override fun createFromParcel(source: Parcel): CartResult {
                return CartResult(source)
            }

            override fun newArray(size: Int): Array<CartResult?> {
                return arrayOfNulls(size)
            }
        }
    }

}
