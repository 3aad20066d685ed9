/*
 * Builds the home tab's list, binds it to the shared view model, and wires the toolbar title as
 * the way into search.
 */
package com.valvivex.florist.ui.home

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.base.BaseCartFragment
import app.cart.list.HomeAdapter
import app.databinding2.HomeFragmentBinding
import app.search.HomeViewModel
import com.valvivex.florist.ui.search.SearchActivity

/**
 * The home tab: goods groups under a header, loaded once while the list is empty. The search box
 * opens SearchActivity.
 */
class HomeFragment : BaseCartFragment<HomeViewModel>() {
    override val viewModelClass = HomeViewModel::class

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = HomeFragmentBinding.inflate(inflater, container, false)
        // Set before setViewModel, so the binding finds this adapter when it fills the list.
        binding.recyclerView.adapter = HomeAdapter()
        binding.setViewModel(viewModel)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.toolbarTitle.setOnClickListener { startActivity(Intent(activity, SearchActivity::class.java)) }
        // The view model outlives the view, so a recreated view reuses the loaded items and loads
        // only when none are present.
        if (viewModel.selectedItem.isEmpty()) viewModel.loadHomeItems()
        return binding.root
    }
}
