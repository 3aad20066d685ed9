/*
 * Pushes each new paged list into the grid's adapter and then scrolls to the first fully visible
 * item, so an update does not make the grid jump.
 */
package com.valvivex.florist.ui.category

import androidx.lifecycle.Observer
import androidx.paging.PagedList
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.cart.list.HomeItemAdapter
import app.databinding2.FragmentGoodsBinding
import app.goods.paging.GoodsGroup

class ListUpdateObserver(
    private val adapter: HomeItemAdapter,
    private val goodsBinding: FragmentGoodsBinding
) : Observer<PagedList<GoodsGroup>> {

    override fun onChanged(list: PagedList<GoodsGroup>) {
        adapter.submitList(list)

        // Keep the first fully visible item in place after the list is updated.
        val layoutManager = (goodsBinding.recyclerView.layoutManager as LinearLayoutManager)
        // The cast holds for the fragment's GridLayoutManager, a subclass of LinearLayoutManager;
        // NO_POSITION comes back when no item is fully visible, and then no scroll is made.
        val position = layoutManager.findFirstCompletelyVisibleItemPosition()
        if (position != RecyclerView.NO_POSITION) {
            goodsBinding.recyclerView.scrollToPosition(position)
        }
    }

}
