/*
 * Adapts one shop's cart entries to an ExpandableGroups group. Children are read and removed in
 * shoppingCarts itself, and the shop gives both the group id and the click target.
 */
package com.valvivex.florist.data.model

import android.view.View
import androidx.databinding.BaseObservable
import androidx.navigation.findNavController
import app.databinding.GlobalDirections
import e.a.b.common.ExpandableGroups

/**
 * One shop's cart entries. The group of entries that can no longer be bought has no shop.
 */
class ShoppingCartGroup(
        val shoppingCarts: MutableList<ShoppingCart>,
        val shop: Shop?,
        var isPinned: Boolean
) : BaseObservable(), ExpandableGroups.Group<ShoppingCart> {
    val isInvalid: Boolean
        get() = shop == null

    override fun childAt(position: Int): ShoppingCart = shoppingCarts[position]

    override fun getChildCount(): Int = shoppingCarts.size

    /**
     * The shopless invalid group gets id -1.
     */
    override fun getGroupId(): Long = shop?.id ?: -1L

    /**
     * Removes from the shared list itself, so holders of shoppingCarts see the change.
     */
    override fun removeChildAt(position: Int): ShoppingCart = shoppingCarts.removeAt(position)

    fun onShopClick(view: View, shop: Shop?) {
        // A null shop, as in the invalid group, makes the click do nothing.
        shop?.let { view.findNavController().navigate(GlobalDirections.ShopActivityAction(it)) }
    }
}
