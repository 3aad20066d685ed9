/*
 * Screen that hosts the search fragment in its container view, backed by the same cart view model
 * type as the order screen, passed to the base activity as a Kotlin class.
 */
package com.valvivex.florist.ui.search;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import com.valvivex.florist.R;

import app.base.BaseViewModelActivity;
import app.base.DefaultCartViewModel;
import app.ui.search.SearchFragment;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class SearchActivity extends BaseViewModelActivity<DefaultCartViewModel> {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.search_activity);
        // On a restore the fragment manager re-creates the fragments it already held, so adding
        // only on a fresh start keeps one copy in the container; commitNow attaches it before
        // onCreate returns.
        if(savedInstanceState == null) {
            FragmentManager fragmentManager = this.getSupportFragmentManager();
            fragmentManager.beginTransaction().add(R.id.container, new SearchFragment()).commitNow();
        }

    }

    @Override
    public KClass<DefaultCartViewModel> createViewModelSource() {
        return Reflection.getOrCreateKotlinClass(DefaultCartViewModel.class);
    }
}
