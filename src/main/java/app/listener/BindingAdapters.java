package app.listener;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import app.cart.list.CategoryAdapter;
import app.cart.list.SubcategoryAdapter;

import com.bumptech.glide.Glide;
import com.valvivex.library.data.model.Category;

import java.util.List;
import java.util.regex.Pattern;

/**
 * Static helpers shared by the bindings and the form models: the view setters the bindings call,
 * and the form checks: a phone number is a mainland mobile number (11 digits starting with 1), a
 * password has 6 to 20 characters.
 */
public final class BindingAdapters {

    private static final Pattern PHONE_NUMBER = Pattern.compile("1\\d{10}");

    private BindingAdapters() {
    }

    public static boolean isPhoneNumber(CharSequence text) {
        return text != null && PHONE_NUMBER.matcher(text).matches();
    }

    public static boolean isPhoneNumberValid(CharSequence text) {
        return isPhoneNumber(text);
    }

    public static boolean isNotBlankText(CharSequence text) {
        return text != null && text.toString().trim().length() > 0;
    }

    public static boolean isPasswordValid(CharSequence text) {
        return isNotBlankText(text) && text.length() >= 6 && text.length() <= 20;
    }

    public static void setText(TextView view, CharSequence text) {
        TextViewBindingAdapter.setText(view, text);
    }

    public static void setChecked(CompoundButton view, boolean checked) {
        CompoundButtonBindingAdapter.setChecked(view, checked);
    }

    public static void setListeners(CompoundButton view, CompoundButton.OnCheckedChangeListener listener,
            InverseBindingListener attrChange) {
        CompoundButtonBindingAdapter.setListeners(view, listener, attrChange);
    }

    /**
     * Puts entries into the drop-down of view, whose ArrayAdapter the screen sets; a view with no
     * adapter yet is left alone.
     */
    @SuppressWarnings("unchecked")
    public static <T> void setEntries(AutoCompleteTextView view, List<T> entries) {
        ArrayAdapter<T> adapter = (ArrayAdapter<T>) view.getAdapter();
        if (adapter == null) {
            return;
        }
        adapter.clear();
        if (entries != null) {
            adapter.addAll(entries);
        }
        // an earlier filter keeps showing its old matches until the filter runs again
        adapter.getFilter().filter(null);
    }

    /**
     * Puts categories into the list of view, whose adapter (the top-category grid or the
     * sub-category list) the screen sets, and redraws it; a list with no such adapter is left
     * alone.
     */
    public static void setEntries(RecyclerView view, List<Category> entries) {
        RecyclerView.Adapter<?> adapter = view.getAdapter();
        List<Category> items;
        if (adapter instanceof CategoryAdapter) {
            items = ((CategoryAdapter) adapter).categories;
        } else if (adapter instanceof SubcategoryAdapter) {
            items = ((SubcategoryAdapter) adapter).items;
        } else {
            return;
        }
        items.clear();
        if (entries != null) {
            items.addAll(entries);
        }
        adapter.notifyDataSetChanged();
    }

    /** Loads the image at url into view, showing placeholder meanwhile and error if it fails. */
    public static void bindImage(ImageView view, String url, Drawable placeholder, Drawable error) {
        Glide.with(view).load(url).placeholder(placeholder).error(error).into(view);
    }

    public static NavController findNavController(View view) {
        return Navigation.findNavController(view);
    }
}
