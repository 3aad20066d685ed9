/*
 * Gives the adapter a no-argument callback that calls refresh on the view model.
 */
package com.valvivex.florist.ui.category

import app.category.GoodsViewModel

// refresh
class RefreshFunction(private val viewModel: GoodsViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.refresh()
    }

}
