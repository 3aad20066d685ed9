/*
 * Abstract binding for the custom-service orders screen: it exposes the list and its
 * pull-to-refresh container as final fields and carries an orders view model through a plain
 * getter and setter rather than a bindable variable.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.valvivex.florist.R;

import app.ui.order.OrdersViewModel;

public abstract class CustomServiceFragmentBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;

    public final SwipeRefreshLayout swipeRefreshLayout;

    @NonNull
    public static CustomServiceFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates R.layout.fragment_order_custom_service with the default binding component; the
        // annotation promises a non-null binding.
        return inflateInternal(inflater, R.layout.fragment_order_custom_service, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * The argument order must match the order in which the implementing class casts the slots of
     * its bindings array.
     */
    public CustomServiceFragmentBinding(Object bindingComponent, View root, int localFieldCount
              , RecyclerView recyclerView
              , SwipeRefreshLayout swipeRefreshLayout
              , TextView title
              , Toolbar toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    /**
     * The orders screen's view model. The layout binds nothing to it, so it
     * is only kept.
     */
    protected OrdersViewModel viewModel;

    public OrdersViewModel getViewModel() {
        return viewModel;
    }

    /**
     * Plain assignment: it neither marks bindings dirty nor requests a rebind.
     */
    public void setViewModel(OrdersViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
