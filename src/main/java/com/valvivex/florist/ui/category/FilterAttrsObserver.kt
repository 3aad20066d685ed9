/*
 * Rebuilds the goods screen's filter row from scratch each time the filter list changes. Entries
 * with sub items get a sort item view and the rest a tag view. Both kinds bind the entry and take
 * as handler the GoodsViewModel that the fragment stores in the container's tag. The scroll view
 * is hidden when the list is null or empty.
 */
package com.valvivex.florist.ui.category

import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.Observer
import com.valvivex.florist.data.model.FilterAttrs
import app.category.GoodsViewModel
import app.databinding2.FilterSortItemBinding as ItemFilterSortBinding
import app.databinding2.FilterTagBinding as ItemFilterTagBinding
import app.databinding2.FragmentGoodsBinding

class FilterAttrsObserver(private val goodsBinding: FragmentGoodsBinding) :
    Observer<List<FilterAttrs>?> {
    override fun onChanged(list: List<FilterAttrs>?) {
        // Clearing first keeps views from earlier emissions from piling up.
        goodsBinding.filterContainer.removeAllViews()

        goodsBinding.scrollView.visibility =
            if (list.isNullOrEmpty()) {
                View.GONE
            } else View.VISIBLE
        list?.forEach { filterAttrs ->
            with(
                if (filterAttrs.hasSubItems()) {
                    ItemFilterSortBinding.inflate(
                        LayoutInflater.from(goodsBinding.filterContainer.context),
                        goodsBinding.filterContainer,
                        false
                    ).apply {
                        goodsBinding.filterContainer.addView(root)
                        this.filterAttrs = filterAttrs// 设置默认的filterItem
                        sortTextView.setFilterAttr(filterAttrs)
                        // With as?, a tag of any other type leaves the handler null instead of
                        // throwing.
                        handler = goodsBinding.filterContainer.tag as? GoodsViewModel
                    }
                } else {
                    ItemFilterTagBinding.inflate(
                        LayoutInflater.from(goodsBinding.filterContainer.context),
                        goodsBinding.filterContainer,
                        false
                    ).apply {
                        goodsBinding.filterContainer.addView(root)
                        this.filterAttrs = filterAttrs
                        viewModel = goodsBinding.filterContainer.tag as? GoodsViewModel
                    }
                }
            ) {
                // Binds at once so the new views show their values before the next frame.
                executePendingBindings()
            }
        }
    }

}
