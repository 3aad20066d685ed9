/*
 * Bottom-sheet dialog for picking how many of a goods to add to the cart. newInstance stores the
 * start count, the id and the goods in arguments; onCreateView copies them into a
 * ChooseCountViewModel owned by this dialog, binds the layout, and watches the view model's
 * complete event. On a true event it hands the picker value to onCountSelected, and on any event
 * it dismisses itself.
 */
package app.ui.item;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.NumberPicker;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import app.databinding2.ChooseCountFragmentBinding;
import app.base.ViewModelFactory;
import e.a.b.common.Event;

import com.valvivex.florist.data.model.Goods;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.Observer;

public final class ChooseCountDialog extends com.google.android.material.bottomsheet.BottomSheetDialogFragment {
    /**
     * Set by the caller after construction; if left null, a confirmed choice is dropped and the
     * dialog still closes.
     */
    public kotlin.jvm.functions.Function1<? super Integer, kotlin.Unit> onCountSelected;
    public final kotlin.Lazy viewModel;

    public ChooseCountDialog() {
        final kotlin.jvm.functions.Function0<ViewModelFactory> factoryProducer = new kotlin.jvm.functions.Function0<ViewModelFactory>() {
            @Override
            public ViewModelFactory invoke() {
                return new ViewModelFactory();
            }
        };
        final kotlin.jvm.functions.Function0<Fragment> ownerProducer = new kotlin.jvm.functions.Function0<Fragment>() {
            @Override
            public Fragment invoke() {
                return ChooseCountDialog.this;
            }
        };
        // The store comes from this dialog itself, so the view model lives and dies with the
        // dialog rather than the activity; it is created on first getViewModel call.
        this.viewModel = androidx.fragment.app.FragmentViewModelLazyKt.createViewModelLazy(this, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ChooseCountViewModel.class), new kotlin.jvm.functions.Function0<ViewModelStore>() {
            @Override
            public ViewModelStore invoke() {
                ViewModelStore viewModelStore = ((ViewModelStoreOwner) ownerProducer.invoke()).getViewModelStore();
                kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(viewModelStore, "ownerProducer().viewModelStore");
                return viewModelStore;
            }
        }, factoryProducer);
    }

    public final ChooseCountViewModel getViewModel() {
        return (ChooseCountViewModel) this.viewModel.getValue();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * The goods must be Parcelable here, as it is stored with putParcelable under item_ENTRY.
     */
    public static final ChooseCountDialog newInstance(int count, long goodsId, Goods goods) {
        ChooseCountDialog chooseCountDialog = new ChooseCountDialog();
        Bundle bundle = new Bundle();
        bundle.putInt("item_count", count);
        bundle.putLong("item_ID", goodsId);
        bundle.putParcelable("item_ENTRY", goods);
        chooseCountDialog.setArguments(bundle);
        return chooseCountDialog;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Window window;
        if (layoutInflater == null) {
            kotlin.jvm.internal.Intrinsics.throwNpe("inflater");
            throw null;
        }
        Dialog dialog = getDialog();
        // The window is changed only when the dialog and its window already exist.
        if (!(dialog == null || (window = dialog.getWindow()) == null)) {
            window.setSoftInputMode(19);
        }
        Bundle arguments = getArguments();
        if (arguments != null) {
            Goods goods = (Goods) arguments.getParcelable("item_ENTRY");
            arguments.getLong("item_ID");
            int count = arguments.getInt("item_count");
            ChooseCountViewModel countViewModel = getViewModel();
            if (goods != null) {
                // The start count is capped at stock, e.g. stock 3 and count 5 gives 3; without
                // goods the count keeps its default.
                countViewModel.count.set(Math.min(goods.getStock(), count));
            }
            // Assigned even when null, so a missing goods clears any earlier selection.
            countViewModel.selectedGoods = goods;
        }
        final ChooseCountFragmentBinding inflate = ChooseCountFragmentBinding.inflate(getLayoutInflater(), viewGroup, false);
        inflate.setCountItem(getViewModel());
        inflate.setLifecycleOwner(getViewLifecycleOwner());
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(inflate, "ChooseCountFragmentBindi…ecycleOwner\n            }");
        NumberPicker numberPicker = inflate.countPicker;
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(numberPicker, "dataBinding.numberPicker");
        // The picker never goes below 1, so a confirmed choice is at least one item.
        numberPicker.setMinValue(1);
        getViewModel().complete.observe(getViewLifecycleOwner(), new Observer() {
            @Override
            public void onChanged(Object obj) {
                // getContentIfNotHandled returns null for an already handled event, so each
                // completion is acted on once even after the observer is re-attached.
                Boolean confirmed = (Boolean) ((Event) obj).getContentIfNotHandled();
                if (confirmed != null) {
                    if (confirmed) {
                        NumberPicker picker = inflate.countPicker;
                        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(picker, "dataBinding.numberPicker");
                        // The value is read from the picker widget itself, not from the view
                        // model's count.
                        int value = picker.getValue();
                        kotlin.jvm.functions.Function1<? super Integer, kotlin.Unit> listener = ChooseCountDialog.this.onCountSelected;
                        if (listener != null) {
                            listener.invoke(value);
                        }
                    }
                    ViewDataBinding binding = inflate;
                    View root;
                    Boolean posted;
                    if (binding != null && (root = binding.getRoot()) != null) {
                        // Dismiss is posted to the root view's queue, so it runs after this
                        // callback returns.
                        posted = root.post(new DismissRunnable(ChooseCountDialog.this));
                    } else {
                        posted = null;
                    }
                    posted.booleanValue();
                }
            }
        });
        return inflate.getRoot();
    }
}
