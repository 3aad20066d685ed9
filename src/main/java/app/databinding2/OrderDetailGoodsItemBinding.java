/*
 * Declares the binding for one goods row in an order's detail list. It holds the row's two
 * buttons, image and four texts, plus the OrderDetailVO and OrderDetailViewModel the row shows,
 * which subclasses set through the abstract setters.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvivex.florist.R;
import com.valvivex.florist.data.model.OrderDetailVO;

import app.ui.order.OrderDetailViewModel;

public abstract class OrderDetailGoodsItemBinding extends ViewDataBinding {
    public OrderDetailVO orderDetail;
    public OrderDetailViewModel viewModel;
    public final Button leftButton;
    public final Button rightButton;
    public final ImageView goodsImage;
    public final TextView nameText;
    public final TextView specText;
    public final TextView priceText;
    public final TextView countText;

    /**
     * Inflates with no parent and without attaching, so no parent layout params apply; the caller
     * adds getRoot() to its container itself, as the order detail binding does for each goods
     * entry.
     */
    public static OrderDetailGoodsItemBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.<OrderDetailGoodsItemBinding>inflateInternal(inflater, R.layout.item_order_detail_goods_item, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Only stores the view references passed in this order; orderDetail and viewModel are not set
     * here.
     */
    public OrderDetailGoodsItemBinding(Object bindingComponent, View root, int localFieldCount
        , Button leftButton
        , Button rightButton
        , ImageView goodsImage
        , TextView nameText
        , TextView specText
        , TextView priceText
        , TextView countText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.leftButton = leftButton;
        this.rightButton = rightButton;
        this.goodsImage = goodsImage;
        this.nameText = nameText;
        this.specText = specText;
        this.priceText = priceText;
        this.countText = countText;
    }

    public abstract void setOrderDetail(OrderDetailVO orderDetail);

    public abstract void setViewModel(OrderDetailViewModel viewModel);
}
