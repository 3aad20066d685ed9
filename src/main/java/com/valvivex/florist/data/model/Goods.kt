/*
 * Parcelable product model whose computed properties turn raw fields into display text: unit parts
 * of the spec name, a grade label, a size line, a formatted price and availability messages.
 * Status 1 with positive stock is the only sellable state, and the same status and stock checks
 * drive both the notice text and the button label. Instances pass between screens through the
 * Parcel constructor and writeToParcel, which must handle fields in the same order. gotoDetail
 * navigates with the instance as its argument, and equality and hashing are written by hand over a
 * subset of the fields.
 */
package com.valvivex.florist.data.model

import android.os.Parcel
import android.os.Parcelable
import android.view.View
import app.databinding.GlobalDirections
import com.valvivex.library.data.model.Category
import com.valvivex.library.data.model.Properties
import androidx.navigation.findNavController

data class Goods(
        val brand: Brand?,
        val category: Category?,
        val id: Long,
        val name: String?,
        val price: Double,
        val properties: Properties?,
        val shop: Shop?,
        val showcaseImg: String?,
        val status: Int,
        val stock: Int,
        val defaultSpecName: String?,
        val spec: Int,
        val unitPrice: Double,
        val length: String?,
        val maturity: String?,
        val rank: String?
) : Parcelable {
    /**
     * Takes the spec name from the first '/' onward, slash included, so "stem/bundle" gives
     * "/bundle"; the result is null when there is no slash or no spec name.
     */
    val saleUnit: String?
        get() {
            val index = specName?.indexOf('/')
            return if (index != null && index >= 0) specName?.substring(index, specName?.length ?: 0) else null
        }

    /**
     * Takes the part before the first '/', so "stem/bundle" gives "stem"; the result is null when
     * there is no slash or no spec name.
     */
    val basicUnit: String?
        get() {
            val index = specName?.indexOf('/')
            return if (index != null && index >= 0) specName?.substring(0, index) else null
        }

    /**
     * An explicit rank wins; otherwise the properties rank gets a grade suffix appended, and the
     * result is null when both are missing.
     */
    val rankString: String?
        get() = rank ?: properties?.rank?.let { it + "级" }

    /**
     * Combines the spec count with the basic unit, so spec 10 with "stem/bundle" gives "/10stem".
     */
    val firstSpecString: String
        get() = "/$spec" + basicUnit

    val size: String
        get() = "${length}厘米  $maturity  $spec$specName"

    val enable: Boolean
        get() = stock > 0 && status == 1

    /**
     * The checks run in order: status 0 gives the delisted message, status 1 with zero stock gives
     * the sold-out message, any other status-1 case gives null, and every other status gives the
     * invalid message.
     */
    val enableString: String?
        get() = when {
            status == 0 -> "商品已下架"
            status == 1 && stock == 0 -> "商品已售完"
            else -> if (status == 1) null else "商品已失效"
        }

    /**
     * Uses the same precedence as enableString, except that the sellable case returns the
     * add-to-cart label instead of null.
     */
    val textOfButton: String
        get() = when {
            status == 0 -> "商品已下架"
            status != 1 -> "商品已失效"
            else -> if (status == 1 && stock == 0) "商品已售完" else "加入购物车"
        }

    /**
     * Clamps negative stock to 0.
     */
    val minStock: Int
        get() = if (stock <= 0) 0 else stock

    /**
     * Formats with two decimals in the default locale, so 12.5 gives "12.50".
     */
    val goodsPrice: String
        get() = "%.2f".format(price)

    /**
     * Uses the goods' own spec name first and falls back to the category default.
     */
    private val specName: String?
        get() = defaultSpecName ?: category?.defaultSpecName

    /**
     * Reads fields in exactly the order writeToParcel writes them; reordering either side shifts
     * and corrupts every field after the change.
     */
    constructor(source: Parcel) : this(
            source.readParcelable(Brand::class.java.classLoader),
            source.readParcelable(Category::class.java.classLoader),
            source.readLong(),
            source.readString(),
            source.readDouble(),
            source.readParcelable(Properties::class.java.classLoader),
            source.readParcelable(Shop::class.java.classLoader),
            source.readString(),
            source.readInt(),
            source.readInt(),
            source.readString(),
            source.readInt(),
            source.readDouble(),
            source.readString(),
            source.readString(),
            source.readString()) {
    }

    /**
     * Navigates with the view's nav controller to the item screen, passing this instance as the
     * argument.
     */
    fun gotoDetail(view: View) {
        view.findNavController().navigate(GlobalDirections.itemActivity(this))
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(brand, 0)
        dest.writeParcelable(category, 0)
        dest.writeLong(id)
        dest.writeString(name)
        dest.writeDouble(price)
        dest.writeParcelable(properties, 0)
        dest.writeParcelable(shop, 0)
        dest.writeString(showcaseImg)
        dest.writeInt(status)
        dest.writeInt(stock)
        dest.writeString(defaultSpecName)
        dest.writeInt(spec)
        dest.writeDouble(unitPrice)
        dest.writeString(length)
        dest.writeString(maturity)
        dest.writeString(rank)
    }

    override fun describeContents(): Int {
        return 0
    }

    // Equality and hash ignore length, maturity and rank.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as Goods

        if (brand != other.brand) return false
        if (category != other.category) return false
        if (id != other.id) return false
        if (name != other.name) return false
        if (price != other.price) return false
        if (properties != other.properties) return false
        if (shop != other.shop) return false
        if (showcaseImg != other.showcaseImg) return false
        if (status != other.status) return false
        if (stock != other.stock) return false
        if (defaultSpecName != other.defaultSpecName) return false
        if (spec != other.spec) return false
        return unitPrice == other.unitPrice
    }

    /**
     * Mixes the same fields that equals compares, so equal instances share a hash.
     */
    override fun hashCode(): Int {
        var result = brand?.hashCode() ?: 0
        result = 31 * result + (category?.hashCode() ?: 0)
        result = 31 * result + id.hashCode()
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + price.hashCode()
        result = 31 * result + (properties?.hashCode() ?: 0)
        result = 31 * result + (shop?.hashCode() ?: 0)
        result = 31 * result + (showcaseImg?.hashCode() ?: 0)
        result = 31 * result + status
        result = 31 * result + stock
        result = 31 * result + (defaultSpecName?.hashCode() ?: 0)
        result = 31 * result + spec
        result = 31 * result + unitPrice.hashCode()
        return result
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which Android's Parcelable lookup requires.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<Goods> = object : Parcelable.Creator<Goods> {
            override fun createFromParcel(source: Parcel): Goods {
                return Goods(source)
            }

            override fun newArray(size: Int): Array<Goods?> {
                return arrayOfNulls(size)
            }
        }
    }
}
