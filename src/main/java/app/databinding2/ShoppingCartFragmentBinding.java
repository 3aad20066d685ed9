/*
 * Abstract binding for the shopping cart screen: it exposes the select-all check box, settle
 * button, cart list, refresh layout and total amount text as final fields and holds a bindable
 * shopping cart view model, whose setter is left to a subclass.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.payment.ShoppingCartViewModel;
import com.valvivex.florist.R;
import com.valvivex.florist.view.InternalCheckBox;

public abstract class ShoppingCartFragmentBinding extends ViewDataBinding {
    @Bindable
    protected ShoppingCartViewModel mViewModel;

    public final InternalCheckBox allCheckBox;

    public final Button settleButton;

    public final RecyclerView recyclerView;

    public final SwipeRefreshLayout swipeRefreshLayout;

    public final TextView totalAmountText;

    public static ShoppingCartFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates R.layout.shopping_cart_fragment with the default binding component from
        // DataBindingUtil.
        return inflateInternal(inflater, R.layout.shopping_cart_fragment, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Field names differ from parameter names: allCheckBox takes selectAllBox, recyclerView takes
     * cartList, swipeRefreshLayout takes refreshLayout and totalAmountText takes totalText.
     * Callers must keep this argument order.
     */
    public ShoppingCartFragmentBinding(Object bindingComponent, View root, int localFieldCount, InternalCheckBox selectAllBox, Button settleButton, ConstraintLayout toolbarBack, View view3, RecyclerView cartList, SwipeRefreshLayout refreshLayout, TextView totalText, Toolbar toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.allCheckBox = selectAllBox;
        this.settleButton = settleButton;
        this.recyclerView = cartList;
        this.swipeRefreshLayout = refreshLayout;
        this.totalAmountText = totalText;
    }

    public abstract void setViewModel(@Nullable ShoppingCartViewModel viewModel);

    /**
     * Returns the stored model, or null if nothing has assigned it yet.
     */
    @Nullable
    public ShoppingCartViewModel getViewModel() {
        return mViewModel;
    }
}
