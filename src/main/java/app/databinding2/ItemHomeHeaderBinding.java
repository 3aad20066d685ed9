/*
 * Holds the home list header's icon and eight text labels for the concrete binding, and inflates
 * item_home_header through the data-binding runtime. The constructor only stores the views that
 * the subclass hands in. The bound object is a HomeAdapter.HomeHeaderViewHolder rather than a view
 * model class; it is kept in the protected field and read back with getViewModel.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvivex.florist.R;

import app.cart.list.HomeAdapter;

/**
 * Abstract binding for item_home_header, the home list's header: an icon that opens all goods and
 * eight colour labels. FilterBarBinding binds their clicks to the header's view holder.
 */
public abstract class ItemHomeHeaderBinding extends ViewDataBinding {
    public final ImageView iconView;

    public final TextView textView1;

    public final TextView textView2;

    public final TextView textView3;

    public final TextView textView4;

    public final TextView textView5;

    public final TextView textView6;

    public final TextView textView7;

    public final TextView textView8;

    // protected: Kotlin's binding.viewModel = ... then goes through the setter
    protected HomeAdapter.HomeHeaderViewHolder viewModel;

    /**
     * Called by the generated subclass with the views it found in the mapped slots. Each argument
     * is stored as-is in the matching final field.
     */
    public ItemHomeHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView iconView, TextView textView1, TextView textView2, TextView textView3, TextView textView4,
        TextView textView5, TextView textView6, TextView textView7, TextView textView8) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.textView6 = textView6;
        this.textView7 = textView7;
        this.textView8 = textView8;
    }

    public HomeAdapter.HomeHeaderViewHolder getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(HomeAdapter.HomeHeaderViewHolder viewModel);

    /**
     * The cast holds only if the runtime maps item_home_header to a subclass of this type.
     * attachToRoot has the same meaning as in LayoutInflater.
     */
    public static ItemHomeHeaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (ItemHomeHeaderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_home_header, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
