/*
 * Data binding for R.layout.header_settlement_fragment2 that exposes the header container and
 * description text and holds a SettlementViewModel. HeaderSettlementBindingImpl implements
 * setViewModel, writes mViewModel and reads it when binding. inflate returns that subclass cast to
 * this type.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.valvivex.florist.R;

import androidx.databinding.DataBindingUtil;

public abstract class HeaderSettlementFragmentBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout headerContainer;
    @NonNull
    public final TextView descriptionText;

    /**
     * Public and written directly by the subclass's setViewModel. getViewModel returns whatever
     * was last stored, and null before any call.
     */
    public app.payment.SettlementViewModel mViewModel;

    /**
     * titleText is accepted as the third bound view but is not stored in a field.
     */
    public HeaderSettlementFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout headerContainer, TextView descriptionText, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerContainer = headerContainer;
        this.descriptionText = descriptionText;
    }

    public app.payment.SettlementViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable app.payment.SettlementViewModel viewModel);

    @NonNull
    public static HeaderSettlementFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (HeaderSettlementFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.header_settlement_fragment2, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
