/*
 * Routes a NetworkState by kind: for 0 the SwipeRefreshLayout spinner shows only while the status
 * is REFRESHING, and any other kind hands the state to the OrderListAdapter2.
 */
package com.valvivex.florist.ui.order

import androidx.lifecycle.Observer
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.cart.list.OrderListAdapter2
import e.a.b.common.LoadStatus
import e.a.b.common.NetworkState

class LiveDataObserver(private val kind: Int, private val target: Any) : Observer<Any> {
    override fun onChanged(t: Any) {
        if (kind == 0) {
            (target as SwipeRefreshLayout).isRefreshing =
                (t as NetworkState).status == LoadStatus.REFRESHING
        } else {
            (target as OrderListAdapter2).setNetworkState(t as NetworkState)
        }
    }
}
