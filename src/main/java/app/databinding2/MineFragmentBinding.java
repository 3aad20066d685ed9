/*
 * Abstract binding base for the fragment_mine layout. inflate() inflates the layout with the
 * default binding component, and the concrete subclass passes every view to the constructor, which
 * keeps four of them as public fields. The view model lives in a protected field that getViewModel
 * reads and the abstract setViewModel is declared to set.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import app.payment.MineViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.valvivex.florist.R;

public abstract class MineFragmentBinding extends ViewDataBinding {
    // variables
    // protected: Kotlin's binding.viewModel = ... then goes through the setter
    protected MineViewModel viewModel;
    // views
    public final LinearLayout contentLayout;
    public final LinearLayout actionLayout;
    public final TextView levelText;
    public final TextView nameText;

    public static MineFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (MineFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_mine, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * appbar, contentLayoutShadow, nestedScrollView, titleText and toolbar are accepted but not
     * stored, so only the views assigned below stay reachable through this binding.
     */
    public MineFragmentBinding(Object bindingComponent, View root, int localFieldCount
        , AppBarLayout appbar
        , LinearLayout contentLayout
        , LinearLayout contentLayoutShadow
        , LinearLayout contractButton
        , TextView levelText
        , NestedScrollView nestedScrollView
        , TextView nameText
        , TextView titleText
        , Toolbar toolbar
        ) {
        super(bindingComponent, root, localFieldCount);
        this.contentLayout = contentLayout;
        // The field named actionLayout holds the view passed as contractButton.
        this.actionLayout = contractButton;
        this.levelText = levelText;
        this.nameText = nameText;
    }
    public MineViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(MineViewModel viewModel);
}
