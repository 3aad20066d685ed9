/*
 * Submits each new paged order list to the adapter, then scrolls the RecyclerView to the first
 * item that is completely visible, so the view stays on that position after the list is swapped.
 */
package com.valvivex.florist.ui.order

import androidx.lifecycle.Observer
import androidx.paging.PagedList
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.cart.list.OrderListAdapter2
import com.valvivex.florist.data.model.OrderList

class AdapterScrollObserver(
    private val adapter: OrderListAdapter2,
    private val recyclerView: RecyclerView
) :
    Observer<PagedList<OrderList>> {
    override fun onChanged(pagedList: PagedList<OrderList>) {
        adapter.submitList(pagedList)
        val layoutManager = recyclerView.layoutManager
        // The RecyclerView must use a LinearLayoutManager; any other layout manager, or none,
        // makes this cast throw.
        val lastVisibleItemPosition =
            (layoutManager as LinearLayoutManager).findFirstCompletelyVisibleItemPosition()
        if (lastVisibleItemPosition != RecyclerView.NO_POSITION) {
            recyclerView.scrollToPosition(lastVisibleItemPosition)
        }
    }
}
