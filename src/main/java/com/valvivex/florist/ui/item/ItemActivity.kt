/*
 * Binds the goods detail layout to ItemViewModel, gives the view model the goods and id from the
 * intent arguments, then starts loading. The cart badge provider exists only once the menu has
 * been prepared, so cart counts posted before that are not shown until refreshCartCount runs
 * there.
 */
package com.valvivex.florist.ui.item

import android.os.Bundle
import android.view.Menu
import androidx.appcompat.widget.Toolbar
import androidx.core.view.MenuItemCompat
import androidx.databinding.DataBindingUtil
import app.base.BaseViewModelActivity
import app.cart.list.CoverPagerAdapter2
import app.databinding2.ProductDetailBinding
import app.ui.item.ItemActivityArgs
import app.ui.item.ItemViewModel
import com.valvivex.florist.R
import com.valvivex.florist.view.BadgeActionProvider

/**
 * Goods detail: shows the goods passed in at once and loads it, its detail and its cart line by
 * id; the toolbar's cart badge shows the number of cart lines and opens the cart.
 */
class ItemActivity : BaseViewModelActivity<ItemViewModel>() {

    /**
     * Null until onPrepareOptionsMenu finds the cart item's provider.
     */
    var badgeProvider: BadgeActionProvider? = null

    override fun createViewModelSource() = ItemViewModel::class

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<ProductDetailBinding>(this, R.layout.activity_item)
        binding.imagePager.adapter = CoverPagerAdapter2()
        binding.setViewModel(viewModel)
        // Lets LiveData in the layout update the views.
        binding.lifecycleOwner = this
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        viewModel.cartCount.observe(this) { badgeProvider?.setBadge(it) }
        val args = ItemActivityArgs.fromBundle(intent.extras)
        viewModel.goods.set(args.goods)
        // A passed goods' own id wins over goodsId; with no goods and goodsId 42, the id is 42.
        viewModel.shopId = args.goods?.id ?: args.goodsId
        viewModel.loadGoods()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.home_mune, menu)
        return true
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        // as? leaves it null when the provider is another type.
        badgeProvider = MenuItemCompat.getActionProvider(menu.findItem(R.id.shopping_cart)) as? BadgeActionProvider
        badgeProvider?.setOnClickListener { openShoppingCart() }
        viewModel.refreshCartCount()
        return true
    }
}
