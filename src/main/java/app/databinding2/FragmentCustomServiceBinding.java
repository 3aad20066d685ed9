/*
 * Declares the binding type for the fragment_custom_service layout: it holds the app bar and two
 * ViewPager2 views, keeps the view model field and leaves setViewModel() to a subclass. inflate()
 * creates the binding through ViewDataBinding.inflateInternal with the default binding component
 * and casts it to this type.
 */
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

public abstract class FragmentCustomServiceBinding extends ViewDataBinding {
    public final AppBarLayout appBarLayout;

    public final ViewPager2 viewpager1;

    public final ViewPager2 viewpager2;

    protected CustomServiceViewModel viewModel;

    /**
     * The toolbar is accepted but not kept in a field; pagerFirst and pagerSecond become
     * viewpager1 and viewpager2, in that order.
     */
    public FragmentCustomServiceBinding(Object _bindingComponent, View _root,
        int _localFieldCount, AppBarLayout appBarLayout, Toolbar toolbar, ViewPager2 pagerFirst,
        ViewPager2 pagerSecond) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.viewpager1 = pagerFirst;
        this.viewpager2 = pagerSecond;
    }

    public abstract void setViewModel(CustomServiceViewModel viewModel);

    public CustomServiceViewModel getViewModel() {
        return viewModel;
    }

    public static FragmentCustomServiceBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot) {
        return (FragmentCustomServiceBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_custom_service, root,
            attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
