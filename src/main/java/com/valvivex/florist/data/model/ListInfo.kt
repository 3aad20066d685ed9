/*
 * Pairs a list of Address items with a NetworkState value.
 */
package com.valvivex.florist.data.model

import e.a.b.common.NetworkState

data class ListInfo(
    val list: List<Address>,
    val networkState: NetworkState
)
