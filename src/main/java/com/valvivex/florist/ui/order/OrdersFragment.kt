/*
 * Shows the paged order list and keeps it live while the fragment is visible. The toolbar argument
 * read in onCreate picks which of two layouts onCreateView inflates. Both layouts give a
 * RecyclerView and a SwipeRefreshLayout wired to the same view model streams. onResume publishes
 * the order query and starts a one-second countdown ticker. The ticker's disposable is kept in the
 * adapter so onPause can cancel it.
 */
package com.valvivex.florist.ui.order

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.valvivex.florist.R
import com.valvivex.florist.data.model.OrderQuery
import app.base.BaseViewModelFragment
import app.cart.list.CountDownConsumer
import app.cart.list.IgnoreErrorConsumer
import app.cart.list.OrderListAdapter2
import app.databinding2.CustomServiceFragmentBinding as FragmentOrderCustomServiceBinding
import app.databinding2.FragmentOrderBinding
import app.ui.order.OrdersViewModel
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit

class OrdersFragment : BaseViewModelFragment<OrdersViewModel>() {
    override val viewModelClass = OrdersViewModel::class

    private var showToolbar = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must run before onCreateView, which branches on it; a missing arguments Bundle or
        // key leaves it true.
        showToolbar = arguments?.getBoolean(ARG_TOOLBAR, true) ?: true
        viewModel.useNewDealFlow = showToolbar
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val recyclerView: RecyclerView
        val swipeRefreshLayout: SwipeRefreshLayout
        val view: View

        // Both bindings expose the same viewModel, lifecycleOwner, recyclerView and
        // swipeRefreshLayout members, so only the inflated layout differs.
        if (showToolbar) {
            val binding = FragmentOrderCustomServiceBinding.inflate(inflater, container, false)
            binding.viewModel = viewModel
            binding.lifecycleOwner = viewLifecycleOwner
            recyclerView = binding.recyclerView
            swipeRefreshLayout = binding.swipeRefreshLayout
            view = binding.root
        } else {
            val binding = FragmentOrderBinding.inflate(inflater, container, false)
            binding.viewModel = viewModel
            binding.lifecycleOwner = viewLifecycleOwner
            recyclerView = binding.recyclerView
            swipeRefreshLayout = binding.swipeRefreshLayout
            view = binding.root
        }

        // Kind 0 makes the observer show the spinner only while the refresh state is REFRESHING.
        viewModel.refreshState.observe(
            viewLifecycleOwner,
            LiveDataObserver(0, swipeRefreshLayout)
        )
        // A pull gesture retries the load instead of changing the query.
        swipeRefreshLayout.setOnRefreshListener {
            viewModel.retry()
        }

        val adapter = OrderListAdapter2(viewModel)
        recyclerView.adapter = adapter
        // Each new paged list is submitted, then the list scrolls to its first fully visible item.
        viewModel.pagedList.observe(
            viewLifecycleOwner,
            AdapterScrollObserver(adapter, recyclerView)
        )
        // Kind 1 forwards the load state to the adapter.
        viewModel.networkState.observe(viewLifecycleOwner, LiveDataObserver(1, adapter))

        return view
    }

    override fun onPause() {
        // Cancels the ticker added in onResume; because it is found by R.id.recyclerView, both
        // layouts need that id for the ticker to be found.
        super.onPause()
        (view?.findViewById<RecyclerView>(R.id.recyclerView)?.adapter as? OrderListAdapter2)?.disposables?.clear()
    }

    override fun onResume() {
        super.onResume()
        val query: OrderQuery = arguments?.getParcelable("state") ?: OrderQuery(
            null, null, null, 26
        )
        // An unchanged query only triggers a retry, so a resume reloads the list without
        // publishing the same query again.
        if (viewModel.queryLiveData.value == query) {
            viewModel.retry()
        } else {
            viewModel.queryLiveData.value = query
        }
        // Ticks the list's countdowns once a second while the fragment is resumed
        (view?.findViewById<RecyclerView>(R.id.recyclerView)?.adapter as? OrderListAdapter2)?.let { orderListAdapter ->
            val countdownDisposable = Flowable.interval(
                1,
                1,
                TimeUnit.SECONDS
            )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    CountDownConsumer<Long>(orderListAdapter),
                    IgnoreErrorConsumer.INSTANCE
                )
            // The interval first fires one second after subscribing and delivers on the main
            // thread; keeping it here lets onPause's clear() stop it, otherwise every resume would
            // add another running timer.
            orderListAdapter.disposables.add(countdownDisposable)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        private const val ARG_TOOLBAR = "toolbar"
    }
}
