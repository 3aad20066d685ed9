/*
 * Declares the binding for the settlement header layout. It holds a header ConstraintLayout, three
 * text views and a SettlementViewModel, which a subclass stores through setViewModel and callers
 * read through getViewModel.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvivex.florist.R;

import app.payment.SettlementViewModel;

public abstract class HeaderSettlementBinding extends ViewDataBinding {
    public SettlementViewModel mViewModel;
    public final ConstraintLayout headerLayout;
    public final TextView firstText;
    public final TextView secondText;
    public final TextView thirdText;

    /**
     * Inflates header_settlement_fragment1 with the default binding component, adding it to root
     * only when attachToRoot is true.
     */
    public static HeaderSettlementBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<HeaderSettlementBinding>inflateInternal(inflater, R.layout.header_settlement_fragment1, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Views arrive already located by a subclass, in this parameter order, and are kept in final
     * fields for direct access.
     */
    public HeaderSettlementBinding(Object bindingComponent, View root, int localFieldCount
        , ConstraintLayout headerLayout
        , TextView titleText
        , TextView firstText
        , TextView secondText
        , TextView thirdText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.headerLayout = headerLayout;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }

    public SettlementViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(SettlementViewModel viewModel);
}
