/*
 * Declares the view handles and view-model slot for the home screen layout and inflates that
 * layout into its concrete binding. The subclass fills the constructor arguments and implements
 * setViewModel; only the recycler view and one text view are kept.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.valvivex.florist.R;

import app.search.HomeViewModel;

public abstract class HomeFragmentBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;

    public final TextView toolbarTitle;

    public HomeViewModel mViewModel;

    public HomeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBarLayout, ImageView headerCover, RecyclerView recyclerView, TextView searchView, Toolbar toolbar, CollapsingToolbarLayout toolbarLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        // The text view received as searchView is stored as toolbarTitle; the app bar, header
        // image, toolbar and collapsing layout are accepted but not kept.
        this.toolbarTitle = searchView;
    }

    public abstract void setViewModel(HomeViewModel viewModel);

    public static HomeFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (HomeFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
