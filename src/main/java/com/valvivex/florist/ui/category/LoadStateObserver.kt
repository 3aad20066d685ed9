/*
 * Forwards each network state the view model emits straight to the grid adapter.
 */
package com.valvivex.florist.ui.category

import androidx.lifecycle.Observer
import app.cart.list.HomeItemAdapter
import e.a.b.common.NetworkState

class LoadStateObserver(private val adapter: HomeItemAdapter) :
    Observer<NetworkState> {
    override fun onChanged(networkState: NetworkState) {
        adapter.setNetworkState(networkState)
    }

}
