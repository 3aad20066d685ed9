/*
 * Binds an application form to three variables: a CustomServiceParamObservable holding the form's
 * current values, a CustomServiceViewModel supplying reasons and the repository, and a PostSale
 * read when submitting. Setters, form property changes and changes to the reason and image lists
 * OR bits into mDirtyFlags. executeBindings takes and clears the bits and updates only matching
 * views: the dropdowns and their choices, the remark, the refund amount, the helper text and
 * submit's enabled state. Typed text flows back through the InverseBindingListener fields. A
 * submit click reaches onPositionClick, which builds a PostSale and sends a create or edit
 * request.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.custom.service.PostSaleIdAssignCallback;
import app.custom.service.CustomServiceParamObservable;
import app.custom.service.CustomServiceViewModel;
import app.custom.service.ApplyPostSaleIdCallback;
import app.home.ClickGuard;
import app.listener.PositionClickListener;
import e.a.b.common.RequestViewModel;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.valvivex.florist.data.model.ImageSelectorInfo;
import com.valvivex.florist.data.model.OrderDetailVO;
import com.valvivex.florist.data.model.OrderList;
import com.valvivex.florist.data.model.PostSale;
import com.valvivex.florist.data.model.Reason;
import e.a.b.common.RxUtils;

import java.util.ArrayList;
import java.util.Iterator;

public class PostSaleBinding extends CustomServiceApplyBinding implements PositionClickListener.PositionCallback {

    /**
     * Slots 8 to 11 hold views with no binding expressions. Slots 0 to 7 hold the root and the
     * bound views cast in the constructor, all within the 12 slots passed to mapBindings.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(com.valvivex.florist.R.id.textInput3, 8);
        VIEW_IDS.put(com.valvivex.florist.R.id.textView83, 9);
        VIEW_IDS.put(com.valvivex.florist.R.id.imageSelector, 10);
        VIEW_IDS.put(com.valvivex.florist.R.id.textView39, 11);
    }

    /**
     * Created on the first pass that has a view model, then reused; later passes only replace its
     * viewModel field.
     */
    public SubmitClickListener callSellerClickListener;
    // Dirty bits of the pending bindings
    public long mDirtyFlags = -1L;
    public final NestedScrollView scrollView;
    public final TextInputEditText remarkInput;
    public final Button submitButton;
    public final Button confirmButton;
    public final View.OnClickListener submitListener;

    public PostSaleBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, VIEW_IDS));
    }

    private PostSaleBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observable slots: 0 is the view model's reasons list, 1 the form object, 2 the form's
        // image list.
        super(bindingComponent, root, 3,
            (AutoCompleteTextView) bindings[4],
            (TextInputLayout) bindings[3],
            (AutoCompleteTextView) bindings[1],
            (RecyclerView) bindings[10],
            (TextInputLayout) bindings[8],
            (TextView) bindings[5],
            (TextView) bindings[11],
            (TextView) bindings[9]
        );
        this.typeDropdown.setTag(null);
        this.typeLayout.setTag(null);
        this.reasonDropdown.setTag(null);
        this.scrollView = (NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.remarkInput = (TextInputEditText) bindings[2];
        this.remarkInput.setTag(null);
        this.submitButton = (Button) bindings[6];
        this.submitButton.setTag(null);
        this.confirmButton = (Button) bindings[7];
        this.confirmButton.setTag(null);
        this.submitText.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Built with this binding as its PositionCallback and the id 1; it is attached to
        // submitButton on a full rebind.
        this.submitListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x400 is in every mask, so this bit alone refreshes all views and attaches the
            // watchers and the submit listener.
            mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId
    ) {
        // Routes by registration slot: 0 is the reasons list, 1 the form object, 2 the image list.
        // The cast locals are not used.
        switch (localFieldId) {
            case 0:
                androidx.databinding.ObservableArrayList reasons = (androidx.databinding.ObservableArrayList) object;
                return onReasonChange( fieldId);
            case 1:
                CustomServiceParamObservable serviceTypeObj = (CustomServiceParamObservable) object;
                return onChangeServiceType(fieldId);
            case 2:
                androidx.databinding.ObservableArrayList images = (androidx.databinding.ObservableArrayList) object;
                return onOrderChange( fieldId);
        }
        return false;
    }

    /**
     * Maps form property ids to bits, adding 0x200 wherever validity may change; id 0 (whole
     * object) marks 0x2 like setServiceType. Example: id 14 ORs 0x380, so the next pass rebinds
     * the count text (0x80 in 0x482), the refund amount (0x100 in 0x502) and submit's enabled
     * state (0x200 in 0x606). Ids 22 and 32 touch only validity; unknown ids return false.
     */
    public final boolean onChangeServiceType(final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 51) {
            synchronized (this) {
                mDirtyFlags |= 0x220L;
            }
            return true;
        } else if (fieldId == 60) {
            synchronized (this) {
                mDirtyFlags |= 0x240L;
            }
            return true;
        } else if (fieldId == 14) {
            synchronized (this) {
                mDirtyFlags |= 0x380L;
            }
            return true;
        } else if (fieldId == 52) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        } else if (fieldId == 22) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        } else if (fieldId == 32) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CustomServiceParamObservable serviceType = this.serviceType;
        CustomServiceViewModel viewModel = this.viewModel;
        boolean dataValid;
        java.lang.String serviceTypeRefundGoodsCount;
        OrderDetailVO goods;
        String serviceTypeReason;
        java.lang.String userMessage;
        String helperText;
        java.lang.String serviceTypeRefundAmount;

        // 0x7e6 is the union of every form-related bit. When none is set, all form-derived locals
        // stay null or false, and the view updates guarded by these bits are skipped.
        if ((dirtyFlags & 0x7e6L) != 0) {
            String refundGoodsCount;
            CharSequence message;
            // Submit is enabled only with a reason, a non-null count that is not blank, a
            // non-empty image list and a non-empty user message.
            if ((dirtyFlags & 0x606L) != 0 && serviceType != null && serviceType.reason != null
                    && (refundGoodsCount = serviceType.refundGoodsCount) != null && !kotlin.text.StringsKt.isBlank(refundGoodsCount)
                    && !serviceType.imageList.isEmpty() && (message = serviceType.userMessage) != null
                    && message.length() > 0) {
                dataValid = true;
            } else {
                // dataValid is only applied under the same 0x606 mask, so this false default never
                // reaches the button on other passes.
                dataValid = false;
            }
            serviceTypeRefundGoodsCount = (dirtyFlags & 0x482L) != 0 && serviceType != null ? serviceType.refundGoodsCount : null;
            if ((dirtyFlags & 0x502L) != 0 && serviceType != null) {
                serviceTypeRefundAmount = serviceType.getRefundAmount();
            } else {
                serviceTypeRefundAmount = null;
            }
            // goods comes from the form object and is reused below to build the count choices. Its
            // total count fills the refund_count helper string, which receives null when goods is
            // missing.
            if ((dirtyFlags & 0x402L) != 0) {
                if (serviceType != null) {
                    goods = serviceType.goods;
                } else {
                    goods = null;
                }
                String goodsTotalCount = goods != null ? goods.getTotalCountOfBasicUnit() : null;
                helperText = this.typeLayout.getResources().getString(com.valvivex.florist.R.string.refund_count, goodsTotalCount);
            } else {
                helperText = null;
                goods = null;
            }
            if ((dirtyFlags & 0x406L) != 0) {
                // Re-registers slot 2 to the current form's image list, so adding or removing
                // images marks 0x4 and recomputes validity.
                updateRegistration(2, serviceType != null ? serviceType.imageList : null);
            }
            serviceTypeReason = (dirtyFlags & 0x422L) != 0 && serviceType != null ? serviceType.reason : null;
            if ((dirtyFlags & 0x442L) != 0 && serviceType != null) {
                userMessage = serviceType.userMessage;
            } else {
                userMessage = null;
            }
        } else {
            userMessage = null;
            dataValid = false;
            serviceTypeRefundGoodsCount = null;
            serviceTypeRefundAmount = null;
            serviceTypeReason = null;
            goods = null;
            helperText = null;
        }
        // 0x411 covers a reasons list change, a view model change and a full rebind; the same
        // value gates the rebuild of the reason adapter below.
        long reasonsDirtyFlags = dirtyFlags & 0x411L;
        androidx.databinding.ObservableArrayList<Reason> viewModelReasons;
        SubmitClickListener mViewModelCallSellerAndroidViewViewOnClickListener;
        if (reasonsDirtyFlags != 0) {
            if (viewModel != null) {
                viewModelReasons = viewModel.reasons;
            } else {
                viewModelReasons = null;
            }
            // Registers slot 0 to the current reasons list, or drops the registration when there
            // is no view model.
            updateRegistration(0, viewModelReasons);
            // Mask 0x410 excludes 0x1, so a reasons-only change leaves the listener null here. It
            // does not touch confirmButton either, because that update is gated by the same mask.
            if ((dirtyFlags & 0x410L) != 0 && viewModel != null) {
                mViewModelCallSellerAndroidViewViewOnClickListener = this.callSellerClickListener;
                if (mViewModelCallSellerAndroidViewViewOnClickListener == null) {
                    mViewModelCallSellerAndroidViewViewOnClickListener = new SubmitClickListener();
                    this.callSellerClickListener = mViewModelCallSellerAndroidViewViewOnClickListener;
                }
                mViewModelCallSellerAndroidViewViewOnClickListener.viewModel = viewModel;
            } else {
                mViewModelCallSellerAndroidViewViewOnClickListener = null;
            }
        } else {
            mViewModelCallSellerAndroidViewViewOnClickListener = null;
            viewModelReasons = null;
        }
        if ((dirtyFlags & 0x482L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.typeDropdown, serviceTypeRefundGoodsCount);
        }
        if ((dirtyFlags & 0x402L) != 0) {
            // The count adapter is replaced only when goods is present. Without goods, the
            // previous choices stay and only the helper text changes.
            AutoCompleteTextView countView = this.typeDropdown;
            if (countView == null) {
                kotlin.jvm.internal.Intrinsics.throwNpe("textView");
                throw null;
            }
            if (goods != null) {
                // Offers every count from 1 to spec * buyCount
                int buyCount = goods.getBuyCount();
                // Example: spec 2 and buyCount 3 give 6, which offers "1" to "6". A product below
                // 1 gives an empty range and an empty adapter.
                int totalCount = goods.getSpec() * buyCount;
                Iterable counts = kotlin.collections.CollectionsKt.toList(new kotlin.ranges.IntRange(1, totalCount));
                ArrayList<String> countChoices = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(counts, 10));
                for (Number number : (Iterable<Number>) counts) {
                    countChoices.add(String.valueOf(number.intValue()));
                }
                countView.setAdapter(new ArrayAdapter<>(countView.getContext(), android.R.layout.simple_dropdown_item_1line, countChoices));
            }
            this.typeLayout.setHelperText(helperText);
        }
        if ((dirtyFlags & 0x400L) != 0) {
            // The watchers and the submit listener are attached only on a full rebind, that is
            // after construction or invalidateAll.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.typeDropdown, null, null, null, countListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.reasonDropdown, null, null, null, reasonListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.remarkInput, null, null, null, remarkListener);
            this.submitButton.setOnClickListener(submitListener);
        }
        if ((dirtyFlags & 0x422L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reasonDropdown, serviceTypeReason);
        }
        if (reasonsDirtyFlags != 0) {
            AutoCompleteTextView reasonView = this.reasonDropdown;
            if (reasonView == null) {
                kotlin.jvm.internal.Intrinsics.throwNpe("listView");
                throw null;
            }
            // A null reasons list keeps the previous adapter. Otherwise each Reason's text becomes
            // one choice, in list order.
            if (viewModelReasons != null) {
                ArrayList<String> reasonChoices = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(viewModelReasons, 10));
                Iterator<Reason> iterator = viewModelReasons.iterator();
                while (iterator.hasNext()) {
                    reasonChoices.add(iterator.next().getReason());
                }
                reasonView.setAdapter(new ArrayAdapter<>(reasonView.getContext(), android.R.layout.simple_dropdown_item_1line, reasonChoices));
            }
        }
        if ((dirtyFlags & 0x442L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.remarkInput, userMessage);
        }
        if ((dirtyFlags & 0x606L) != 0) {
            this.submitButton.setEnabled(dataValid);
        }
        if ((dirtyFlags & 0x410L) != 0) {
            // confirmButton calls the view model's callSeller through SubmitClickListener, while
            // submitButton goes through submitListener to onPositionClick.
            this.confirmButton.setOnClickListener(mViewModelCallSellerAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x502L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.submitText, serviceTypeRefundAmount);
        }
    }
    /**
     * Writes the dropdown text to refundGoodsCount and notifies id 14 only when the value differs.
     * The rebind this causes sets the same text back and stops there instead of looping. The
     * notification reaches onChangeServiceType through slot 1 and marks 0x380.
     */
    public androidx.databinding.InverseBindingListener countListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String typeDropdownGetText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(PostSaleBinding.this.typeDropdown);
            CustomServiceParamObservable serviceTypeObj = PostSaleBinding.this.serviceType;
            if (serviceTypeObj != null && !kotlin.jvm.internal.Intrinsics.areEqual((Object) serviceTypeObj.refundGoodsCount, (Object) typeDropdownGetText)) {
                serviceTypeObj.refundGoodsCount = typeDropdownGetText;
                serviceTypeObj.notifyPropertyChanged(14);
            }
        }
    };
    /**
     * Same pattern for the reason text, notifying id 51, which marks 0x220.
     */
    public androidx.databinding.InverseBindingListener reasonListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String reasonDropdownGetText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(PostSaleBinding.this.reasonDropdown);
            CustomServiceParamObservable serviceTypeObj = PostSaleBinding.this.serviceType;
            if (serviceTypeObj != null && !kotlin.jvm.internal.Intrinsics.areEqual((Object) serviceTypeObj.reason, (Object) reasonDropdownGetText)) {
                serviceTypeObj.reason = reasonDropdownGetText;
                serviceTypeObj.notifyPropertyChanged(51);
            }
        }
    };
    /**
     * Same pattern for the remark, notifying id 60, which marks 0x240.
     */
    public androidx.databinding.InverseBindingListener remarkListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String remarkInputGetText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(PostSaleBinding.this.remarkInput);
            CustomServiceParamObservable serviceTypeObj = PostSaleBinding.this.serviceType;
            if (serviceTypeObj != null && !kotlin.jvm.internal.Intrinsics.areEqual((Object) serviceTypeObj.userMessage, (Object) remarkInputGetText)) {
                serviceTypeObj.userMessage = remarkInputGetText;
                serviceTypeObj.notifyPropertyChanged(60);
            }
        }
    };

    @Override
    public void setServiceType(final CustomServiceParamObservable ServiceType) {
        // Registration comes before assignment, so slot 1 follows the new object; a null argument
        // drops the old registration. Bit 0x2 is part of every form mask.
        updateRegistration(1, ServiceType);
        this.serviceType = ServiceType;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    
    @Override
    public void setPostSale(final PostSale PostSale) {
        // The post sale is only stored and flagged. executeBindings never reads it, and
        // onPositionClick copies its fields into the request.
        this.postSale = PostSale;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }
    
    @Override
    public void setViewModel(final CustomServiceViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Variable ids: 15 is the form object, 41 the post sale, 62 the view model; any other id
        // returns false.
        if (variableId == 15) {
            setServiceType((CustomServiceParamObservable) variable);
        } else if (variableId == 41) {
            setPostSale((PostSale) variable);
        } else if (variableId == 62) {
            setViewModel((CustomServiceViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
    /**
     * A change to the reasons list arrives as field id 0 and marks 0x1, which rebuilds the reason
     * choices under mask 0x411.
     */
    public final boolean onReasonChange(final int variableId) {
        switch (variableId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Same for the image list in slot 2, marking 0x4 so that submit's enabled state is recomputed
     * under mask 0x606.
     */
    public final boolean onOrderChange(final int variableId) {
        switch (variableId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    @Override
    public final void onPositionClick(int v, View view) {
        final PostSale postSaleObj = postSale;
        final CustomServiceParamObservable serviceTypeObj = serviceType;
        final CustomServiceViewModel viewModelObj = viewModel;
        if (viewModelObj != null && serviceTypeObj != null) {
            OrderDetailVO goods = serviceTypeObj.goods;
            if (viewModelObj == null) {
                throw null;
            }
            Object[] args = {goods, postSaleObj, serviceTypeObj};
            ClickGuard.aspectOf();
            Object[] argsCopy = new Object[3];
            System.arraycopy(args, 0, argsCopy, 0, 3);
            View clickedView = view;
            // The last View among goods, post-sale and service type is throttled; with no View
            // among them, the clicked submit button is.
            for (int i = 0; i < 3; i++) {
                Object arg = argsCopy[i];
                if (arg instanceof View) {
                    clickedView = (View) arg;
                }
            }
            if (clickedView != null) {
                ClickGuard.getInstance();
                // Ignores repeated clicks within 600 ms
                Object tag = clickedView.getTag(com.valvivex.florist.R.id.click_time);
                Long lastClick = (Long) (!(tag instanceof Long) ? null : tag);
                long lastClickTime = lastClick != null ? lastClick.longValue() : 0L;
                long currentTimeMillis = System.currentTimeMillis();
                // The stored time is kept per view, and a missing tag counts as 0. Example: a
                // click 400 ms after the stored one gives 400, which is not over 600, so nothing
                // is sent.
                if (currentTimeMillis - lastClickTime > 600) {
                    clickedView.setTag(com.valvivex.florist.R.id.click_time, Long.valueOf(currentTimeMillis));
                    // A missing goods value at this point ends in a NullPointerException from
                    // throwNpe.
                    if (goods == null) {
                        kotlin.jvm.internal.Intrinsics.throwNpe("goods");
                        throw null;
                    }
                    Iterable imageList = serviceTypeObj.imageList;
                    ArrayList<String> images = new ArrayList<>();
                    // Only images that have a remote URI are sent; entries without one are
                    // skipped.
                    for (ImageSelectorInfo info : (Iterable<ImageSelectorInfo>) imageList) {
                        String imageRemoteUri = info.getImageRemoteUri();
                        if (imageRemoteUri != null) {
                            images.add(imageRemoteUri);
                        }
                    }
                    Iterator<Reason> iterator = viewModelObj.reasons.iterator();
                    Object found;
                    // Linear search for the first Reason whose text equals the form's reason,
                    // compared null-safely through areEqual. Example: with reasons "A" and "B", a
                    // form reason "B" matches on the second step, while "C" leaves found null.
                    do {
                        if (!iterator.hasNext()) {
                            found = null;
                            break;
                        }
                        found = iterator.next();
                    } while (!kotlin.jvm.internal.Intrinsics.areEqual((Object) ((Reason) found).getReason(), (Object) serviceTypeObj.reason));
                    Reason reason = (Reason) found;
                    if (reason != null) {
                        String refundGoodsCount = serviceTypeObj.refundGoodsCount;
                        PostSale newPostSale;
                        if (refundGoodsCount != null) {
                            // The count text must be an integer string, since parseInt throws
                            // NumberFormatException otherwise; getRefundAmount must likewise parse
                            // as a double below.
                            int count = Integer.parseInt(refundGoodsCount);
                            long goodsId = goods.getId();
                            OrderList order = viewModelObj.order;
                            if (order == null) {
                                // An unset order ends in UninitializedPropertyAccessException.
                                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("order");
                                throw null;
                            }
                            long orderNo = order.getOrderNo();
                            long reasonId = reason.getId();
                            double refundAmount = Double.parseDouble(serviceTypeObj.getRefundAmount());
                            String userMessage = serviceTypeObj.userMessage;
                            // The status fields come from the existing PostSale when one is set
                            // and are null otherwise, so a new application sends them empty.
                            Integer canceled = postSaleObj != null ? postSaleObj.isCanceled() : null;
                            Integer finished = postSaleObj != null ? postSaleObj.isFinished() : null;
                            String saleReason = postSaleObj != null ? postSaleObj.getReason() : null;
                            String guiltyParty = postSaleObj != null ? postSaleObj.getGuiltyParty() : null;
                            Long saleId = postSaleObj != null ? postSaleObj.getId() : null;
                            Long refundTime = postSaleObj != null ? postSaleObj.getRefundTime() : null;
                            Long createTime = postSaleObj != null ? postSaleObj.getCreateTime() : null;
                            String shopMessage = postSaleObj != null ? postSaleObj.getShopMessage() : null;
                            Integer status = postSaleObj != null ? postSaleObj.getStatus() : null;
                            newPostSale = new PostSale(images, goodsId, orderNo, reasonId, refundAmount, count,
                                    userMessage, canceled, finished, saleReason, guiltyParty, saleId, refundTime,
                                    createTime, shopMessage, status);
                        } else {
                            newPostSale = null;
                        }
                        if (newPostSale != null) {
                            io.reactivex.Maybe request;
                            RequestViewModel.CallbackObserver observer;
                            // An existing post-sale id means the application is edited, not created
                            if (goods.getOrderPostSaleId() != null) {
                                // The id is read again, and the request is abandoned if it is now
                                // null.
                                Number orderPostSaleId = goods.getOrderPostSaleId();
                                if (orderPostSaleId == null) {
                                    return;
                                }
                                long postSaleId = orderPostSaleId.longValue();
                                // Both branches compose the same transformers on the repository
                                // call. They differ in endpoint and in the callback, which for an
                                // edit also receives the post-sale id and the new PostSale.
                                request = RxUtils.applyDataTransformer(
                                        viewModelObj.repository.orderDataSource.editPostSale(postSaleId, newPostSale),
                                        "orderDataSource.editPost\u2026e(DataMaybeTransformer())")
                                        .compose(viewModelObj.new RequestTransformer());
                                observer = viewModelObj.new CallbackObserver<>(
                                        new ApplyPostSaleIdCallback(postSaleId, newPostSale, viewModelObj, goods));
                            } else {
                                request = RxUtils.applyDataTransformer(
                                        viewModelObj.repository.orderDataSource.postSale(newPostSale),
                                        "orderDataSource.postSale\u2026e(DataMaybeTransformer())")
                                        .compose(viewModelObj.new RequestTransformer());
                                observer = viewModelObj.new CallbackObserver<>(
                                        new PostSaleIdAssignCallback(viewModelObj, goods));
                            }
                            // Nothing is sent until subscribe; the observer wraps the chosen
                            // callback in the view model's CallbackObserver.
                            request.subscribe(observer);
                            return;
                        }
                    }
                    return;
                }
            }
        }
    }
    /**
     * Forwards a confirmButton click to the view model's callSeller. Its viewModel is set by
     * executeBindings before the listener is attached.
     */
    public static class SubmitClickListener implements android.view.View.OnClickListener {
        public CustomServiceViewModel viewModel;

        public SubmitClickListener() {

        }

        @Override
        public void onClick(android.view.View arg0) {
            this.viewModel.callSeller(arg0);
        }
    }
}
