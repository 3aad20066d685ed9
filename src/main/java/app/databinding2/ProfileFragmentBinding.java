/*
 * Declares the abstract binding for the profile screen: it keeps the change password button, head
 * image, nickname input and mobile text, plus a bindable profile view model. Screens create it
 * through inflate and hand in the view model with setViewModel, which a concrete subclass
 * supplies.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.payment.ProfileViewModel;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.valvivex.florist.R;
import androidx.databinding.DataBindingUtil;

public abstract class ProfileFragmentBinding extends ViewDataBinding  {

    /**
     * Protected, so outside code reads it through getViewModel and writes it only through
     * setViewModel, which lets the subclass schedule a rebind.
     */
    @Bindable
    protected ProfileViewModel viewModel;

    public final Button changePasswordButton;
    public final ImageView headImage;
    public final TextInputEditText nicknameInput;
    public final TextInputEditText mobileText;
    public ProfileFragmentBinding(Object component, View root, int localFieldCount
        , Button submitButton
        , TextInputLayout nicknameLayout
        , View view
        , ImageView avatarImage
        , ImageView backImage
        , TextInputEditText nicknameInput
        , TextView titleText
        , TextView tvHint
        , TextView tvTips
        , TextView versionText
        , Toolbar toolbar
        , TextInputEditText accountInput
        , TextInputLayout accountLayout
        ) {
        super(component, root, localFieldCount);
        this.changePasswordButton = submitButton;
        this.headImage = avatarImage;
        this.nicknameInput = nicknameInput;
        this.mobileText = accountInput;
    }
    public abstract void setViewModel(@Nullable ProfileViewModel ViewModel);

    /**
     * Returns the model last stored by the subclass's setViewModel, or null before one is set.
     */
    @Nullable
    public ProfileViewModel getViewModel() {
        return viewModel;
    }

    /**
     * Inflates profile_fragment through the binding machinery with the default component; the
     * result is the concrete subclass for that layout.
     */
    @NonNull
    public static ProfileFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (ProfileFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.profile_fragment, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
