package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class InfoItemBinding extends ViewDataBinding {

    @NonNull
    public final TextView orderAmountText;
    @NonNull
    public final TextView titleText;

    public app.ui.order.OrderDetailViewModel info;
    /**
     * Only text0 (title) and text3 (order amount) are kept. The divider, the icon, text1 and text2 are
     * accepted but not stored.
     */
    public InfoItemBinding(Object bindingComponent, View root, int localFieldCount
         ,View divider,ImageView leftIcon,TextView text0,TextView text1,TextView text2,TextView text3 ){
        super(bindingComponent, root, localFieldCount);
        this.orderAmountText = text3;
        this.titleText = text0;
    }
    public abstract void setInfo(@Nullable app.ui.order.OrderDetailViewModel info);

}
