/*
 * Abstract binding for one custom-service result item: it holds the post-sale record, a click
 * callback from the custom-service fragment's adapter, and the service type and service data
 * objects as bindable variables, plus fourteen final view fields for the buttons, status, prices
 * and note. Each variable has an abstract setter left to a subclass and a plain getter that
 * returns the stored field.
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
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.custom.service.CustomServiceParamObservable;
import app.custom.service.CustomServiceViewModel;
import com.valvivex.florist.R;
import com.valvivex.florist.data.model.PostSale;
import com.valvivex.florist.ui.custom.CustomServiceFragment;

public abstract class CustomServiceResultBinding extends ViewDataBinding {
    /**
     * Protected, so code outside the package reads it through getPostSale.
     */
    @Bindable
    protected PostSale postSale;

    @Bindable
    protected CustomServiceFragment.ServiceAdapter callback;

    @Bindable
    protected CustomServiceParamObservable serviceType;

    @Bindable
    protected CustomServiceViewModel serviceData;

    public final Button btnFirst;

    public final Button btnSecond;

    public final Button btnThird;

    public final Button btnFourth;

    public final Group group;

    public final ImageView statusIcon;

    public final RecyclerView recyclerView2;

    public final TextView titleText;

    public final TextView timeText;

    public final TextView statusText;

    public final TextView priceText;

    public final TextView countText;

    public final TextView totalText;

    public final TextView noteText;

    public static CustomServiceResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates R.layout.item_custom_service_result with the default binding component from
        // DataBindingUtil.
        return inflateInternal(inflater, R.layout.item_custom_service_result, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Argument positions carry the mapping: statusIcon takes iv1, not image; recyclerView2 takes
     * recycler; and statusText takes the later statusText argument, not statusText1. Views must be
     * passed in this exact order, or fields point at the wrong views without any error.
     */
    public CustomServiceResultBinding(Object bindingComponent, View root, int localFieldCount, Button btnFirst, Button btnSecond, Button btnThird, Button btnFourth, Group group, ImageView image, ImageView iv1, RecyclerView recycler, TextView titleText, TextView timeText, TextView statusText1, TextView statusText, TextView priceText, TextView price, TextView countText, TextView number, TextView totalText, TextView noteText, View line1, View line2, View view3) {
        super(bindingComponent, root, localFieldCount);
        this.btnFirst = btnFirst;
        this.btnSecond = btnSecond;
        this.btnThird = btnThird;
        this.btnFourth = btnFourth;
        this.group = group;
        this.statusIcon = iv1;
        this.recyclerView2 = recycler;
        this.titleText = titleText;
        this.timeText = timeText;
        this.statusText = statusText;
        this.priceText = priceText;
        this.countText = countText;
        this.totalText = totalText;
        this.noteText = noteText;
    }

    public abstract void setPostSale(@Nullable PostSale postSale);

    public abstract void setCallback(@Nullable CustomServiceFragment.ServiceAdapter callback);

    public abstract void setServiceType(@Nullable CustomServiceParamObservable data);

    public abstract void setServiceData(@Nullable CustomServiceViewModel data);

    /**
     * The getters read the fields directly and return null if nothing has assigned them.
     */
    public PostSale getPostSale() {
        return postSale;
    }

    public CustomServiceFragment.ServiceAdapter getCallback() {
        return callback;
    }

    public CustomServiceParamObservable getServiceType() {
        return serviceType;
    }

    public CustomServiceViewModel getServiceData() {
        return serviceData;
    }
}
