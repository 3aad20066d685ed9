package com.valvivex.florist.ui.item

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import app.base.BaseViewModelActivity
import app.cart.list.CoverPagerAdapter2
import app.databinding2.ProductDetailBinding
import app.ui.item.ItemActivityArgs
import app.ui.item.ItemViewModel
import com.valvivex.florist.R

/**
 * Goods detail: shows the goods passed in at once and loads it, its detail and its cart line by
 * id.
 */
class ItemActivity : BaseViewModelActivity<ItemViewModel>() {

    override fun createViewModelSource() = ItemViewModel::class

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<ProductDetailBinding>(this, R.layout.activity_item)
        binding.imagePager.adapter = CoverPagerAdapter2()
        binding.setViewModel(viewModel)
        binding.lifecycleOwner = this
        val args = ItemActivityArgs.fromBundle(intent.extras)
        viewModel.goods.set(args.goods)
        viewModel.shopId = args.goods?.id ?: args.goodsId
        viewModel.loadGoods()
    }
}
