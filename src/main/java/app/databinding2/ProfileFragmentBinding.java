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
import l.m.DataBindingUtil;

public abstract class ProfileFragmentBinding extends ViewDataBinding  {

    @Bindable
    public ProfileViewModel mViewModel;

    public final Button submitButton;
    public final ImageView avatarImage;
    public final TextInputEditText nicknameInput;
    public final TextInputEditText accountInput;
    /**
     * Thirteen views are passed in, but only the submit button, the avatar and the two text inputs
     * are kept. The toolbar, the version text and the others are dropped here.
     */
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
        this.submitButton = submitButton;
        this.avatarImage = avatarImage;
        this.nicknameInput = nicknameInput;
        this.accountInput = accountInput;
    }
    public abstract void setViewModel(@Nullable ProfileViewModel ViewModel);

    /**
     * Never returns null. With attachToRoot false, the inflated view is not added to root, and
     * root only supplies layout parameters.
     */
    @NonNull
    public static ProfileFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (ProfileFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.profile_fragment, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
