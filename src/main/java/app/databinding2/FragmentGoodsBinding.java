/*
 * Declares the view handles and the view model slot for fragment_goods, which a concrete binding
 * fills in, and inflates that layout through the data-binding runtime. The constructor stores the
 * five views that the subclass passes in. The subclass's setViewModel records the GoodsViewModel
 * and schedules a rebind, while getViewModel only reads the stored reference.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.valvivex.florist.R;

import app.category.GoodsViewModel;

/**
 * Base binding for fragment_goods: the title, the filter bar (a scroll view around the filter
 * container) and the refreshable goods grid, bound to a GoodsViewModel.
 */
public abstract class FragmentGoodsBinding extends ViewDataBinding {

    public final TextView titleText;

    public final HorizontalScrollView scrollView;

    public final LinearLayout filterContainer;

    public final SwipeRefreshLayout swipeRefreshLayout;

    public final RecyclerView recyclerView;

    /**
     * Protected so the subclass setter can write it. Callers read it through getViewModel and
     * change it only through setViewModel, which also marks it dirty.
     */
    protected GoodsViewModel viewModel;

    public FragmentGoodsBinding(Object bindingComponent, View root, int localFieldCount
        , TextView titleText, HorizontalScrollView scrollView, LinearLayout filterContainer
        , SwipeRefreshLayout swipeRefreshLayout, RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.scrollView = scrollView;
        this.filterContainer = filterContainer;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel(@Nullable GoodsViewModel viewModel);

    public GoodsViewModel getViewModel() {
        return viewModel;
    }

    /**
     * Inflates with the default binding component. The cast holds only if the runtime's mapper
     * maps fragment_goods to a subclass of this type.
     */
    public static FragmentGoodsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (FragmentGoodsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_goods, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
