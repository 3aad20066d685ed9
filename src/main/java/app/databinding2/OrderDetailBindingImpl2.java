/*
 * Maps order_detail_fragment's root, section container and toolbar, and owns six included section
 * bindings. Setting the view model marks it dirty. executeBindings then passes the same model to
 * each section through that section's own setter, and on every pass flushes each section's pending
 * work with executeBindingsOn. invalidateAll, hasPendingBindings and setLifecycleOwner are also
 * forwarded to all six sections, so the parent and its includes refresh, report and observe
 * together.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.valvivex.florist.R;

import app.ui.order.OrderDetailViewModel;

/**
 * Binds order_detail_fragment: the six included order sections share the screen's view model,
 * handed on whenever it changes. Dirty bits: 0x1 the view model, 0x2 a full rebind.
 */
public class OrderDetailBindingImpl2 extends OrderDetailFragmentBinding {

    /**
     * The sections are included into the tagged container (slot 1) and take slots 3 to 8.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(9);
    /**
     * Slot 2 here must match the Toolbar cast on bindings[2]. The nine-slot array passed to
     * mapBindings covers slots 0 to 8.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The three arrays are parallel: the i-th layout name, slot and layout id describe one
        // include. Reordering one without the others would put a section binding into the wrong
        // field and fail its cast.
        sIncludes.setIncludes(1,
            new String[] {"item_order_status", "item_addressee", "item_shipping_information",
                "item_order_detail_goods", "item_order_info", "item_order_contact_seller"},
            new int[] {3, 4, 5, 6, 7, 8},
            new int[] {R.layout.item_order_status, R.layout.item_addressee, R.layout.item_shipping_information,
                R.layout.item_order_detail_goods, R.layout.item_order_info, R.layout.item_order_contact_seller});
        sViewsWithIds.put(R.id.toolbar, 2);
    }

    public final CoordinatorLayout mboundView0;
    public final LinearLayout sectionsLayout;
    public final OrderItemBaseBinding orderStatus;
    public final OrderAddressBinding addressee;
    public final OrderLogisticsBinding logistics;
    public final InfoItemBinding goods;
    public final TextGroupBinding orderInfo;
    public final ItemShopPhoneBinding contactSeller;
    public long mDirtyFlags = -1L;

    public OrderDetailBindingImpl2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private OrderDetailBindingImpl2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Toolbar) bindings[2]
            );
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.sectionsLayout = (LinearLayout) bindings[1];
        this.sectionsLayout.setTag(null);
        // Each include arrives as its own binding in its slot, and setContainedBinding attaches it
        // to this binding as its container.
        this.orderStatus = (OrderItemBaseBinding) bindings[3];
        setContainedBinding(this.orderStatus);
        this.addressee = (OrderAddressBinding) bindings[4];
        setContainedBinding(this.addressee);
        this.logistics = (OrderLogisticsBinding) bindings[5];
        setContainedBinding(this.logistics);
        this.goods = (InfoItemBinding) bindings[6];
        setContainedBinding(this.goods);
        this.orderInfo = (TextGroupBinding) bindings[7];
        setContainedBinding(this.orderInfo);
        this.contactSeller = (ItemShopPhoneBinding) bindings[8];
        setContainedBinding(this.contactSeller);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The children are invalidated too, so a full refresh of this screen redraws every
        // section, not just the view model hand-off.
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        orderStatus.invalidateAll();
        addressee.invalidateAll();
        logistics.invalidateAll();
        goods.invalidateAll();
        orderInfo.invalidateAll();
        contactSeller.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any section counts, because this binding's executeBindings is what
        // flushes the sections.
        return orderStatus.hasPendingBindings() || addressee.hasPendingBindings() || logistics.hasPendingBindings()
            || goods.hasPendingBindings() || orderInfo.hasPendingBindings() || contactSeller.hasPendingBindings();
    }

    @Override
    public void setViewModel(OrderDetailViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged tells observers of this binding about the new model, and
        // requestRebind schedules the hand-off to the sections.
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == 62) {
            setViewModel((OrderDetailViewModel) variable);
            return true;
        }
        return false;
    }

    /**
     * The sections observe the view model's LiveData with the same lifecycle owner.
     */
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        orderStatus.setLifecycleOwner(lifecycleOwner);
        addressee.setLifecycleOwner(lifecycleOwner);
        logistics.setLifecycleOwner(lifecycleOwner);
        goods.setLifecycleOwner(lifecycleOwner);
        orderInfo.setLifecycleOwner(lifecycleOwner);
        contactSeller.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because nothing is registered locally; the sections handle their own
        // observation of the model.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OrderDetailViewModel viewModel = mViewModel;
        // Mask 0x3 is the view model or a full rebind. With a null model, each section receives
        // null through its setter.
        if ((dirtyFlags & 0x3L) != 0) {
            orderStatus.setViewModel(viewModel);
            addressee.setViewModel(viewModel);
            logistics.setOrderViewModel(viewModel);
            goods.setInfo(viewModel);
            orderInfo.setViewModel(viewModel);
            contactSeller.setViewModel(viewModel);
        }
        // Runs whether or not this binding's own bits were set, so changes the sections picked up
        // by themselves are still applied. It must follow the setters above so that the sections
        // bind the new model in the same pass.
        executeBindingsOn(orderStatus);
        executeBindingsOn(addressee);
        executeBindingsOn(logistics);
        executeBindingsOn(goods);
        executeBindingsOn(orderInfo);
        executeBindingsOn(contactSeller);
    }
}
