/*
 * Shows a two-column grid of goods search results that updates as the user types. Typed text is
 * debounced and written into the view model's keyword and searchQuery. The view model's pagedList,
 * networkState and refreshState then feed the adapter and the swipe spinner through the nested
 * observer classes. Retry and pull-to-refresh call back into the view model. The text subscription
 * lives in viewDisposables, which onDestroyView clears, so each new view gets a fresh
 * subscription.
 */
package app.ui.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.lifecycle.Observer
import androidx.paging.PagedList
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding2.SearchFragmentBinding
import app.base.BaseViewModelFragment
import app.cart.list.GoodsSearchAdapter
import app.util.color
import e.a.b.common.CartItemDecoration
import com.jakewharton.rxbinding2.widget.RxTextView
import com.valvivex.florist.R
import com.valvivex.florist.data.model.Goods
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.disposables.CompositeDisposable
import e.a.b.common.LoadStatus
import e.a.b.common.NetworkState
import java.util.concurrent.TimeUnit

/**
 * A simple [Fragment] subclass.
 */
class SearchFragment : BaseViewModelFragment<SearchViewModel>() {
    override val viewModelClass = SearchViewModel::class
    /**
     * Tied to the view, not the fragment, because the fragment can outlive its view.
     */
    private val viewDisposables = CompositeDisposable()

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        val binding = SearchFragmentBinding.inflate(inflater, container, false).apply {
            viewModel = this@SearchFragment.viewModel
            ViewCompat.setTransitionName(this.searchInput, "searchView")
        }
        binding.recyclerView.addItemDecoration(CartItemDecoration(resources.getDimensionPixelSize(R.dimen.list_divider_width),
                color(R.color.dividerColor), false))
        // Only the last change before a 500 ms pause in typing passes through. debounce emits on
        // the computation scheduler, so events are moved back to the main thread before setting
        // LiveData values, which must happen there.
        viewDisposables.add(
                RxTextView.textChangeEvents(binding.searchInput)
                        .debounce(500, TimeUnit.MILLISECONDS, Schedulers.computation())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({
                            val text = it.text().toString()
                            // Empty text is ignored, so clearing the input keeps the last query
                            // and its results on screen. Typed text becomes the keyword, as a
                            // key's label does, so the results show instead of the keypad.
                            if (text.isNotEmpty()) {
                                viewModel.keyword.set(text)
                                viewModel.searchQuery.value = text
                            }
                        }, Throwable::printStackTrace)
        )
        // The adapter gets retry and refresh as function objects, so it can trigger reloads
        // without a reference to the fragment.
        val adapter = GoodsSearchAdapter(RetryFunction(viewModel), RefreshFunction(viewModel))

        binding.recyclerView.adapter = adapter
        // LiveData delivers only once the view lifecycle is started, after onCreateView returns.
        // So the layout manager assigned below is already in place when ListObserver first runs.
        viewModel.pagedList.observe(viewLifecycleOwner, ListObserver(adapter, binding))

        val gridLayoutManager = GridLayoutManager(context, 2)
        // The adapter decides how many of the two columns each row spans.
        gridLayoutManager.spanSizeLookup = adapter.spanSizeLookup
        binding.recyclerView.layoutManager = gridLayoutManager
        viewModel.networkState.observe(viewLifecycleOwner, StateObserver(NETWORK, adapter))
        viewModel.refreshState.observe(viewLifecycleOwner, StateObserver(REFRESH, binding))
        // The spinner this gesture shows is switched off by the REFRESH StateObserver once
        // refreshState leaves REFRESHING.
        binding.swipeRefreshLayout.setOnRefreshListener { viewModel.refresh() }
        return binding.root
    }
    

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        (activity as AppCompatActivity).supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }
    override fun onDestroyView() {
        // clear, unlike dispose, leaves the container usable, so the next onCreateView can add a
        // new subscription. Clearing first stops debounced text from reaching the view model after
        // the view is gone.
        viewDisposables.clear()
        super.onDestroyView()
    }

    companion object {
        // Which target a StateObserver updates
        private const val NETWORK = 0
        private const val REFRESH = 1
    }

    class ListObserver(private val adapter: GoodsSearchAdapter,
                       private val binding: SearchFragmentBinding) : Observer<PagedList<Goods>> {
        override fun onChanged(it: PagedList<Goods>) {
            adapter.submitList(it)
            // GridLayoutManager extends LinearLayoutManager, so this cast holds for the grid set
            // in onCreateView.
            val layoutManager = binding.recyclerView.layoutManager as LinearLayoutManager
            // Scrolling back to the first fully visible row keeps the user's place after
            // submitList. The value is -1 when no row is fully visible, as with an empty list, and
            // then no scroll happens.
            val lastVisibleItemPosition = layoutManager.findFirstCompletelyVisibleItemPosition()
            if (lastVisibleItemPosition != -1) {
                binding.recyclerView.scrollToPosition(lastVisibleItemPosition)
            }
        }
    }

    class RetryFunction(private val viewModel: SearchViewModel): () -> Unit {
        override fun invoke() {
            // Does nothing when searchResult has no value yet.
            viewModel.searchResult.value?.retry?.invoke()
        }

    }

    class RefreshFunction(private val viewModel: SearchViewModel): () -> Unit {
        override fun invoke() {
            viewModel.refresh()
        }

    }

    class StateObserver : Observer<NetworkState> {
        /**
         * kind decides how target is cast in onChanged. The constructors let NETWORK pair with an
         * adapter and REFRESH with a binding. A mismatched pair throws ClassCastException on the
         * first change.
         */
        private val kind: Int
        private val target: Any
        constructor(kind: Int, target: GoodsSearchAdapter) {
            this.kind = kind
            this.target = target
        }
        constructor(kind: Int, target: SearchFragmentBinding) {
            this.kind = kind
            this.target = target
        }
        override fun onChanged(it: NetworkState) {
            when (kind) {
                NETWORK -> (target as GoodsSearchAdapter).setNetworkState(it)
                // Any status other than REFRESHING hides the spinner.
                REFRESH -> (target as SearchFragmentBinding).swipeRefreshLayout.isRefreshing = it.status == LoadStatus.REFRESHING
            }
        }
    }
}
