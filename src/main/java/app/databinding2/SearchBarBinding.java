/*
 * Declares the abstract binding for the search bar: search button, back button, keyword input,
 * clear and scan icons, and a bindable order count view model. SearchBarBindingImpl passes the
 * views in binding slot order and keeps the keyword input and the model's keywordLive in sync.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.ui.item.OrderCountViewModel;

public abstract class SearchBarBinding extends ViewDataBinding  {

    /**
     * Public and without a setter here, so the model can be assigned directly;
     * SearchBarBindingImpl reads it in executeBindings and in its text change listener.
     */
    @Bindable
    public OrderCountViewModel mViewModel;

    public final Button searchButton;
    public final ImageView backButton;
    public final EditText keywordInput;
    public final ImageView clearIcon;
    public final ImageView scanIcon;
    /**
     * The layout and text view arguments are passed by the subclass but only the five interactive
     * views are stored.
     */
    public SearchBarBinding(Object component, View root, int localFieldCount
        , Button searchButton
        , ImageView backButton
        , EditText keywordInput
        , ConstraintLayout layout
        , ImageView clearIcon
        , ImageView scanIcon
        , TextView textView18
        ) {
        super(component, root, localFieldCount);
        this.searchButton = searchButton;
        this.backButton = backButton;
        this.keywordInput = keywordInput;
        this.clearIcon = clearIcon;
        this.scanIcon = scanIcon;
    }

}
