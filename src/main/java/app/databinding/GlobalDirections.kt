/*
 * Builds navigation actions for global destinations. Each data class pairs a fixed action id with
 * a Bundle of its arguments, and getArguments builds a new Bundle on each call. Goods and Shop are
 * stored as Parcelable or Serializable, whichever interface the class implements, and this is
 * checked by reflection at runtime. The alias classes and the Factory companion give Java callers
 * other ways to build the same actions.
 */
package app.databinding

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.valvivex.florist.R
import com.valvivex.florist.data.model.Goods
import com.valvivex.florist.data.model.Shop

class GlobalDirections {
    data class ItemActivityAction(
        val goods: Goods? = null,
        val goodsId: Long = 0
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_global_itemActivity
        override fun getArguments(): Bundle =
            Bundle().apply {
                // If Goods is neither Parcelable nor Serializable, goods is left out without error
                // and only goodsId is stored, unlike Shop below. A null goods is stored as null.
                if (Parcelable::class.java.isAssignableFrom(Goods::class.java)) {
                    putParcelable("goods", this@ItemActivityAction.goods)
                } else {
                    if (java.io.Serializable::class.java.isAssignableFrom(Goods::class.java)) {
                        putSerializable("goods", this@ItemActivityAction.goods as  java.io.Serializable?)
                    }
                }
                // Always stored; it is 0 when not given.
                putLong("goodsId", this@ItemActivityAction.goodsId)
            }
    }

    data class RegisterActivityAction(
        val isLogin: Boolean = false
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_global_registerActivity
        override fun getArguments(): Bundle =
            Bundle().apply {
                putBoolean("isLogin", this@RegisterActivityAction.isLogin)
            }
    }

    data class ShopActivityAction(
        val shop: Shop
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_global_shopActivity
        override fun getArguments(): Bundle =
            Bundle().apply {
                if (Parcelable::class.java.isAssignableFrom(Shop::class.java)) {
                    putParcelable("shop", this@ShopActivityAction.shop as Parcelable)
                } else if (java.io.Serializable::class.java.isAssignableFrom(Shop::class.java)) {
                    putSerializable("shop", this@ShopActivityAction.shop as java.io.Serializable)
                } else {
                    // Thrown when getArguments is called, not when the action is constructed.
                    throw UnsupportedOperationException(Shop::class.java.getName() + " must implement Parcelable or Serializable or must be an Enum.")
                }
            }
    }

    /** The names Java callers use for the two actions above. */
    class ActionToShop(shop: Shop) : NavDirections by ShopActivityAction(shop)
    /**
     * These wrap a new data-class action by delegation, so they give the same id and arguments.
     * Being plain classes, they compare by identity rather than by value.
     */
    class ActionToGoodsDetail(goods: Goods?, goodsId: Long) : NavDirections by ItemActivityAction(goods, goodsId)

    /**
     * The type Java callers hold the companion as. Its static itemActivity takes the default-argument
     * mask of the companion's itemActivity (bit 2: goodsId left at 0).
     */
    open class Factory {
        companion object {
            /**
             * For example, goodsId 5 with mask 2 gives goodsId 0, and with mask 0 it stays 5.
             */
            @JvmStatic
            fun itemActivity(factory: Factory, goods: Goods?, goodsId: Long, mask: Int): NavDirections =
                ItemActivityAction(goods, if (mask and 2 != 0) 0 else goodsId)
        }
    }

    companion object : Factory() {
        @JvmField
        val factory: Factory = this
        @JvmField
        val INSTANCE: Factory = this

        /**
         * With no arguments this gives ItemActivityAction(null, 0).
         */
        fun itemActivity(goods: Goods? = null, goodsId: Long = 0): NavDirections =
            ItemActivityAction(goods, goodsId)
    }
}
