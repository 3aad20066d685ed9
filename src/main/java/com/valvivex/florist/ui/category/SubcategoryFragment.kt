/*
 * Builds the sub-category list. It stores the chosen category in the view model, binds the list,
 * then fetches that category's children and hands them to CategoriesUpdater.
 */
package com.valvivex.florist.ui.category

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.base.BaseCartFragment
import app.cart.list.SubcategoryAdapter
import app.category.CategoriesUpdater
import app.category.SubcategoryFragmentArgs
import app.category.SubcategoryViewModel
import app.databinding2.SubcategoryBinding
import e.a.b.common.RxUtils

/**
 * Lists the categories one level below the category in the arguments.
 */
class SubcategoryFragment : BaseCartFragment<SubcategoryViewModel>() {
    override val viewModelClass = SubcategoryViewModel::class

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val category = SubcategoryFragmentArgs.fromBundle(requireArguments()).category
        // Set before binding and fetching, so both see the category from the arguments.
        viewModel.selectedCategory = category
        val binding = SubcategoryBinding.inflate(inflater, container, false)
        // The adapter goes in before the view model is bound, because BindingAdapters.setEntries
        // fills only a list that already has a SubcategoryAdapter or CategoryAdapter.
        binding.recyclerView.adapter = SubcategoryAdapter()
        binding.setViewModel(viewModel)
        binding.lifecycleOwner = viewLifecycleOwner
        // Runs on every view creation, so returning to the screen fetches the children again.
        RxUtils.applySchedulers(viewModel.categoryRepository.categoryDataSource.getChildCategories(category.id))
            .subscribe(viewModel.ResultObserver(CategoriesUpdater(viewModel)))
        return binding.root
    }
}
