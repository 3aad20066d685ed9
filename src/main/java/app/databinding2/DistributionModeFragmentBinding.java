/*
 * Binds the distribution-mode fragment layout: inflate creates the concrete binding through the
 * data binding runtime with the default component, and the generated subclass keeps the list view
 * and receives a DistributionModeViewModel through setViewModel.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.valvivex.florist.R;

import androidx.databinding.DataBindingUtil;

public abstract class DistributionModeFragmentBinding extends ViewDataBinding {

    @NonNull
    public final ListView listView;

    public app.payment.DistributionModeViewModel mViewModel;
    public static DistributionModeFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (DistributionModeFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.choosing_distribution_mode_fragment, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The toolbar argument is accepted but not stored; only the list view is kept as a field.
     */
    public DistributionModeFragmentBinding(Object bindingComponent, View root, int localFieldCount
         ,ListView listView,Toolbar toolbar ){
        super(bindingComponent, root, localFieldCount);
        this.listView = listView;
    }
    public abstract void setViewModel(@NonNull app.payment.DistributionModeViewModel viewModel);

}
