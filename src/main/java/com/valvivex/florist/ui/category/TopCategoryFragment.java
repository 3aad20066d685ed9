/*
 * Displays the top-level categories in a vertical RecyclerView bound to CategoryViewModel.
 * onCreateView inflates the binding, attaches the view model and the view lifecycle owner, and
 * sets up spacing and a CategoryAdapter. On each resume, root categories come from the
 * repository's items when any are present. Otherwise they come from the data source through
 * RxUtils.applySchedulers, with CategoryListConsumer given the result on success. Both paths end
 * in a ResultObserver wrapping TopCategoriesUpdater. A lazily built id-to-view cache is cleared in
 * onDestroyView.
 */
package com.valvivex.florist.ui.category;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.cart.list.CategoryAdapter;
import app.category.CategoryViewModel;
import app.category.TopCategoriesUpdater;
import app.category2.CategoryListConsumer;
import app.category2.CategoryRepository;
import app.databinding2.FragmentTopCategoryBinding;
import com.valvivex.florist.R;
import io.reactivex.Maybe;
import kotlin.jvm.internal.Reflection;
import e.a.b.common.SpacingItemDecoration;
import e.a.b.common.RxUtils;

import java.util.Collection;
import java.util.HashMap;

public final class TopCategoryFragment extends app.base.BaseCartFragment<app.category.CategoryViewModel> {
    public java.util.HashMap _$_findViewCache;
    
    @org.jetbrains.annotations.NotNull()
    @java.lang.Override()
    public kotlin.reflect.KClass<app.category.CategoryViewModel> getViewModelClass() {
        return Reflection.getOrCreateKotlinClass(CategoryViewModel.class);
    }
    
    @org.jetbrains.annotations.Nullable()
    @java.lang.Override()
    public android.view.View onCreateView(@org.jetbrains.annotations.NotNull()
    android.view.LayoutInflater inflater, @org.jetbrains.annotations.Nullable()
    android.view.ViewGroup container, @org.jetbrains.annotations.Nullable()
    android.os.Bundle savedInstanceState) {
        FragmentTopCategoryBinding dataBinding = FragmentTopCategoryBinding.inflate(inflater, container, false);
        // The view lifecycle owner is used rather than the fragment's own, so bound observable
        // data stops updating views once this view is destroyed even if the fragment lives on.
        dataBinding.setViewModel(getViewModel());
        dataBinding.setLifecycleOwner(getViewLifecycleOwner());
        RecyclerView recyclerView = dataBinding.recyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        // Item spacing reuses the appbar_padding_top dimension, converted to pixels.
        dataBinding.recyclerView.addItemDecoration(new SpacingItemDecoration(getResources()
                .getDimensionPixelSize(R.dimen.appbar_padding_top)));
        dataBinding.recyclerView.setAdapter(new CategoryAdapter());
        return dataBinding.getRoot();
    }
    
    @java.lang.Override()
    public void onResume() {
        super.onResume();
        CategoryViewModel viewModel = getViewModel();
        CategoryRepository categoryRepository = viewModel.categoryRepository;
        Collection items = categoryRepository.items;
        Maybe maybe;
        // Only fetch the root categories when nothing has been cached yet
        if (items == null || items.isEmpty()) {
            // A null or empty cache sends a fresh data-source request on every resume until items
            // get stored.
            maybe = RxUtils.applySchedulers(categoryRepository.categoryDataSource.getRootCategories())
                    .doOnSuccess(new CategoryListConsumer<>(categoryRepository));
        } else {
            // Wrapping cached items in Maybe.just lets both branches feed the same observer.
            maybe = Maybe.just(categoryRepository.items);
        }
        // ResultObserver is an inner class of the view model, so it must be created through that
        // instance.
        maybe.subscribe(viewModel.new ResultObserver(new TopCategoriesUpdater(viewModel)));
    }
    
    @java.lang.Override()
    public void _$_clearFindViewByIdCache() {
        HashMap cache = this._$_findViewCache;
        if (cache != null) {
            cache.clear();
        }
    }
    
    @java.lang.Override()
    public View _$_findCachedViewById(int id) {
        // The cache is created on the first lookup. A miss, including a stored null, falls back to
        // searching the root view and stores the result.
        if (_$_findViewCache == null) {
            _$_findViewCache = new HashMap<>();
        }
        View view = (View) _$_findViewCache.get(id);
        if (view == null) {
            View root = getView();
            // Before onCreateView or after the view is gone there is no root, so null is returned
            // without caching anything.
            if (root == null) {
                return null;
            }
            view = root.findViewById(id);
            _$_findViewCache.put(id, view);
        }
        return view;
    }
    
    @java.lang.Override()
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing here stops the cache from holding views of a destroyed hierarchy, and the next
        // view starts with fresh lookups.
        _$_clearFindViewByIdCache();
    }
    
    public TopCategoryFragment() {
        super();
    }
}
