/*
 * Maps the after-sale result card's 22 views into slots and fills them from four plain setters:
 * the goods image and name, the refund status, time, amount, count and message, and the button
 * listeners. Each setter stores its value, sets one dirty bit and requests a rebind.
 * executeBindings then takes and clears the bits under the lock and updates only the groups whose
 * inputs changed, and every group also runs on a full rebind. None of the inputs is observed, so
 * later changes inside them show only after a setter or invalidateAll runs again.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.valvivex.florist.R;
import com.valvivex.florist.data.model.OrderDetailVO;
import com.valvivex.florist.data.model.PostSale;
import com.valvivex.florist.ui.custom.CustomServiceFragment;

import app.custom.service.CustomServiceParamObservable;
import app.custom.service.CustomServiceViewModel;
import app.listener.BindingAdapters;

/**
 * Binds one after-sale result card: the goods (from the service param), the application's status,
 * amount, count, history and message, and the contact-seller button. Dirty bits: 0x1 post-sale,
 * 0x2 callback, 0x4 service param, 0x8 view model, 0x10 full rebind.
 */
public class ItemCustomServiceResultBindingImpl extends CustomServiceResultBinding {

    /**
     * Slot numbers here must match the bindings[] indexes cast in the private constructor. Slot 0,
     * the root, is found by its tag.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Every view but the root is found by id.
        sViewsWithIds.put(R.id.btnFirst, 1);
        sViewsWithIds.put(R.id.btnSecond, 2);
        sViewsWithIds.put(R.id.btnThird, 3);
        sViewsWithIds.put(R.id.btnFourth, 4);
        sViewsWithIds.put(R.id.group, 5);
        sViewsWithIds.put(R.id.image, 6);
        sViewsWithIds.put(R.id.iv1, 7);
        sViewsWithIds.put(R.id.recyclerView2, 8);
        sViewsWithIds.put(R.id.titleText, 9);
        sViewsWithIds.put(R.id.timeText, 10);
        sViewsWithIds.put(R.id.statusText1, 11);
        sViewsWithIds.put(R.id.statusText, 12);
        sViewsWithIds.put(R.id.priceText, 13);
        sViewsWithIds.put(R.id.price, 14);
        sViewsWithIds.put(R.id.countText, 15);
        sViewsWithIds.put(R.id.number, 16);
        sViewsWithIds.put(R.id.totalText, 17);
        sViewsWithIds.put(R.id.noteText, 18);
        sViewsWithIds.put(R.id.line1, 19);
        sViewsWithIds.put(R.id.line2, 20);
        sViewsWithIds.put(R.id.view3, 21);
    }

    public final ConstraintLayout rootLayout;
    public final ImageView goodsImage;
    public final TextView priceValueText;
    public final TextView countValueText;
    public CallSellerClickListener callSellerClickListener;

    /**
     * Starts as -1L until invalidateAll narrows it to the full-rebind bit. Each setter ORs in its
     * own bit and executeBindings swaps the value to 0 under the same lock, so no bit set between
     * those steps is lost.
     */
    public long mDirtyFlags = -1L;

    public ItemCustomServiceResultBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, null, sViewsWithIds));
    }

    private ItemCustomServiceResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 0 because nothing is observed, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (Button) bindings[1], (Button) bindings[2], (Button) bindings[3], (Button) bindings[4]
            , (Group) bindings[5], (ImageView) bindings[6], (ImageView) bindings[7]
            , (RecyclerView) bindings[8], (TextView) bindings[9], (TextView) bindings[10]
            , (TextView) bindings[11], (TextView) bindings[12], (TextView) bindings[13]
            , (TextView) bindings[14], (TextView) bindings[15], (TextView) bindings[16]
            , (TextView) bindings[17], (TextView) bindings[18], (View) bindings[19]
            , (View) bindings[20], (View) bindings[21]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // goodsImage, priceValueText and countValueText reuse slots 6, 14 and 16, so they are the
        // same view objects already passed to the superclass constructor.
        this.goodsImage = (ImageView) bindings[6];
        this.priceValueText = (TextView) bindings[14];
        this.countValueText = (TextView) bindings[16];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is accepted, so the runtime's generic setVariable path cannot set any
        // input. Callers must use the typed setters.
        return false;
    }

    @Override
    public void setPostSale(PostSale postSale) {
        this.postSale = postSale;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    public void setCallback(CustomServiceFragment.ServiceAdapter callback) {
        this.callback = callback;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }

    @Override
    public void setServiceType(CustomServiceParamObservable data) {
        this.serviceType = data;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        super.requestRebind();
    }

    @Override
    public void setServiceData(CustomServiceViewModel data) {
        this.serviceData = data;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PostSale postSale = this.postSale;
        CustomServiceParamObservable serviceType = this.serviceType;
        CustomServiceViewModel serviceData = this.serviceData;
        // Mask 0x14 is the service param or a full rebind. With no param or no goods, bindImage
        // receives a null image and the gray drawable for both drawable arguments, and the title
        // is set to null.
        if ((dirtyFlags & 0x14L) != 0) {
            OrderDetailVO goods = serviceType != null ? serviceType.goods : null;
            String image = goods != null ? goods.getShowcaseImg() : null;
            BindingAdapters.bindImage(this.goodsImage, image, getDrawableFromResource(this.goodsImage, R.drawable.bg_gray),
                    getDrawableFromResource(this.goodsImage, R.drawable.bg_gray));
            TextViewBindingAdapter.setText(this.titleText, goods != null ? goods.getGoodsName() : null);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // statusImage is a resource id. When it is null (no post-sale, or none given) the icon
            // is cleared, because setImageResource needs an int.
            Integer statusImage = postSale != null ? postSale.getStatusImage() : null;
            if (statusImage != null) {
                this.statusIcon.setImageResource(statusImage);
            } else {
                this.statusIcon.setImageDrawable(null);
            }
            TextViewBindingAdapter.setText(this.statusText, postSale != null ? postSale.getStatusString() : null);
            TextViewBindingAdapter.setText(this.timeText, postSale != null ? postSale.getRefundString() : null);
            // The amount is formatted through the money string resource. With no post-sale the
            // text is null rather than a formatted zero.
            TextViewBindingAdapter.setText(this.priceValueText, postSale != null
                    ? this.priceValueText.getResources().getString(R.string.money, postSale.getRefundAmount()) : null);
            TextViewBindingAdapter.setText(this.countValueText, postSale != null ? postSale.getRefundGoodsCountString() : null);
            TextViewBindingAdapter.setText(this.noteText, postSale != null ? postSale.getUserMessage() : null);
        }
        CustomServiceFragment.ServiceAdapter callback = this.callback;
        // Mask 0x13 is the post-sale, the callback or a full rebind. The cancel and edit lambdas
        // capture both values, so they are rebuilt when either changes, and if either is null both
        // buttons lose their listeners.
        if ((dirtyFlags & 0x13L) != 0) {
            this.btnFirst.setOnClickListener(callback != null && postSale != null ? view -> callback.cancel(postSale) : null);
            this.btnSecond.setOnClickListener(callback != null && postSale != null ? view -> callback.edit(postSale) : null);
        }
        // Mask 0x18 is the view model or a full rebind. The single CallSellerClickListener is
        // reused and repointed, and a null view model removes the listener from the button.
        if ((dirtyFlags & 0x18L) != 0) {
            CallSellerClickListener listener = null;
            if (serviceData != null) {
                listener = this.callSellerClickListener;
                if (listener == null) {
                    listener = new CallSellerClickListener();
                    this.callSellerClickListener = listener;
                }
                listener.viewModel = serviceData;
            }
            this.btnThird.setOnClickListener(listener);
        }
    }

    /** The contact-seller button calls the seller of the order through the view model. */
    public static class CallSellerClickListener implements View.OnClickListener {
        /**
         * Set by executeBindings just before the listener is attached, so it is non-null whenever
         * the button carries this listener.
         */
        public CustomServiceViewModel viewModel;

        @Override
        public void onClick(View view) {
            this.viewModel.callSeller(view);
        }
    }
}
