package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import app.custom.service.CustomServiceViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.valvivex.florist.R;

/**
 * Abstract binding for the fragment_custom_service layout. A concrete subclass supplies
 * setViewModel.
 */
public abstract class FragmentCustomServiceBinding extends ViewDataBinding {
    public final AppBarLayout appBarLayout;

    public final ViewPager2 pagerFirst;

    public final ViewPager2 pagerSecond;

    public CustomServiceViewModel mViewModel;

    public FragmentCustomServiceBinding(Object _bindingComponent, View _root,
        int _localFieldCount, AppBarLayout appBarLayout, Toolbar toolbar, ViewPager2 pagerFirst,
        ViewPager2 pagerSecond) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.pagerFirst = pagerFirst;
        this.pagerSecond = pagerSecond;
    }

    public abstract void setViewModel(CustomServiceViewModel viewModel);

    /**
     * Inflates R.layout.fragment_custom_service. The cast throws ClassCastException if the result
     * is a different binding type.
     */
    public static FragmentCustomServiceBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot) {
        return (FragmentCustomServiceBinding) ViewDataBinding.a(inflater, R.layout.fragment_custom_service, root,
            attachToRoot, l.m.g.b);
    }
}
