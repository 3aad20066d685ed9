package com.valvivex.florist.ui.category

import app.category.GoodsViewModel

// retry the last failed load of the current result
class RetryFunction(private val viewModel: GoodsViewModel) : () -> Unit {
    override fun invoke() {
        // Does nothing when there is no result or it carries no retry action.
        viewModel.goodsResult.value?.retry?.invoke()
    }

}
