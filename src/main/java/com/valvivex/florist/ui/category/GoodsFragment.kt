/*
 * Shows one category's goods as a two-column paged grid, with a filter row above it and
 * pull-to-refresh. onCreate reads the navigation arguments and gives the view model its search
 * keyword and initial parameters. onCreateView then builds the binding and connects the view
 * model's filters, paged list, network state and refresh state to small observer classes. The view
 * model is also stored in the filter container's tag, where FilterAttrsObserver picks it up for
 * each filter view.
 */
package com.valvivex.florist.ui.category

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.navigation.NavArgsLazy
import androidx.recyclerview.widget.GridLayoutManager
import com.valvivex.florist.R
import app.base.BaseCartFragment
import app.category.GoodsFragmentArgs
import app.category.GoodsViewModel
import app.cart.list.HomeItemAdapter
import app.databinding2.FragmentGoodsBinding
import e.a.b.common.CartItemDecoration
import e.a.b.common.LoadStatus

/**
 * Fragment listing the goods of a category.
 */
class GoodsFragment : BaseCartFragment<GoodsViewModel>() {
    override val viewModelClass = GoodsViewModel::class

    /**
     * Resolves the arguments lazily; the provider throws IllegalStateException if the fragment has
     * no arguments bundle.
     */
    private val navArgs = NavArgsLazy(GoodsFragmentArgs::class, FragmentArgumentsProvider(this))


    /**
     * Inflate the layout for this fragment
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = FragmentGoodsBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        // Set before the filter observer is registered, so every filter view it creates finds the
        // view model in this tag.
        binding.filterContainer.tag = viewModel
        viewModel.filtersByCategory.observe(
            viewLifecycleOwner,
            FilterAttrsObserver(binding)
        )
        val decoration = CartItemDecoration(
            resources.getDimensionPixelSize(R.dimen.list_divider_width),
            ContextCompat.getColor(requireContext(), R.color.dividerColor),
            false
        )
        binding.recyclerView.addItemDecoration(decoration)

        val adapter = HomeItemAdapter(RetryFunction(viewModel), RefreshFunction(viewModel))

        binding.recyclerView.adapter = adapter

        viewModel.pagedList.observe(
            viewLifecycleOwner,
            ListUpdateObserver(adapter, binding)
        )

        val layoutManager = GridLayoutManager(context, 2)
        // Lets the adapter decide how many of the two columns each item takes.
        layoutManager.spanSizeLookup = adapter.spanSizeLookup
        binding.recyclerView.layoutManager = layoutManager

        viewModel.networkState.observe(
            viewLifecycleOwner,
            LoadStateObserver(adapter)
        )
        viewModel.refreshState.observe(viewLifecycleOwner, Observer {
            binding.swipeRefreshLayout.isRefreshing = it.status == LoadStatus.REFRESHING
            // A refresh state that carries a page stores it as an Int in pageBoundary; a state
            // without a page leaves pageBoundary unchanged.
            it.page?.let { page -> viewModel.pageBoundary.set(page.toInt()) }
        })
        binding.swipeRefreshLayout.setOnRefreshListener { viewModel.refresh() }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as AppCompatActivity).supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun getNavArgs(): GoodsFragmentArgs = navArgs.value

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        // The arguments are read here, before any view exists, so initializeParam is already set
        // when onCreateView starts observing the view model.
        val properties = getNavArgs().properties
        val category = getNavArgs().goodsClass
        val title = getNavArgs().title
        viewModel.searchKeyword.set(title)
        viewModel.initializeParam.value = GoodsViewModel.InitializeParam(category, properties)

    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.home_mune, menu)
    }
}
