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

import l.r.j0;
import l.r.k0;
import l.r.t_2;

/**
 * Dialog for picking a quantity of one goods. A confirmed value goes to onCountSelected, and the
 * dialog then closes itself whether confirmed or not.
 */
public final class ChooseCountDialog extends e.e.a.a.s.c {
    /**
     * May stay null; then confirming only closes the dialog.
     */
    public o.p.b.l_2<? super Integer, o.l_2> onCountSelected;
    public final o.c viewModel;

    public ChooseCountDialog() {
        final o.p.b.a<ViewModelFactory> factoryProducer = new o.p.b.a<ViewModelFactory>() {
            @Override
            public ViewModelFactory invoke() {
                return new ViewModelFactory();
            }
        };
        final o.p.b.a<Fragment> ownerProducer = new o.p.b.a<Fragment>() {
            @Override
            public Fragment invoke() {
                return ChooseCountDialog.this;
            }
        };
        // ownerProducer returns this dialog, so the view model lives in this fragment's own store
        // and is created by ViewModelFactory.
        this.viewModel = k.a.a.a.a.a(this, o.p.c.n_2.a(ChooseCountViewModel.class), new o.p.b.a<j0>() {
            @Override
            public j0 invoke() {
                j0 viewModelStore = ((k0) ownerProducer.invoke()).getViewModelStore();
                o.p.c.h.a(viewModelStore, "ownerProducer().viewModelStore");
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
     * The keys written here must match those read in onCreateView.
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
            o.p.c.h.a("inflater");
            throw null;
        }
        Dialog dialog = getDialog();
        if (!(dialog == null || (window = dialog.getWindow()) == null)) {
            window.setSoftInputMode(19);
        }
        Bundle arguments = getArguments();
        // Without arguments the view model keeps its current count and selected goods.
        if (arguments != null) {
            Goods goods = (Goods) arguments.getParcelable("item_ENTRY");
            arguments.getLong("item_ID");
            int count = arguments.getInt("item_count");
            ChooseCountViewModel countViewModel = getViewModel();
            if (goods != null) {
                // The starting count is clamped to stock: stock 3 with count 5 starts at 3. When
                // goods is null the count is left unchanged.
                countViewModel.count.a(Math.min(goods.getStock(), count));
            }
            countViewModel.selectedGoods = goods;
        }
        final ChooseCountFragmentBinding inflate = ChooseCountFragmentBinding.inflate(getLayoutInflater(), viewGroup, false);
        inflate.setCountItem(getViewModel());
        inflate.a(getViewLifecycleOwner());
        o.p.c.h.a(inflate, "ChooseCountFragmentBindi…ecycleOwner\n            }");
        NumberPicker numberPicker = inflate.countPicker;
        o.p.c.h.a(numberPicker, "dataBinding.numberPicker");
        // The lowest value that can be confirmed is 1.
        numberPicker.setMinValue(1);
        getViewModel().complete.a(getViewLifecycleOwner(), new t_2() {
            @Override
            public void c(Object obj) {
                // Null once the event has been handled, so each completion is acted on only once.
                Boolean confirmed = (Boolean) ((Event) obj).getContentIfNotHandled();
                if (confirmed != null) {
                    // A false event is a cancel: no callback, but the dialog still closes.
                    if (confirmed) {
                        NumberPicker picker = inflate.countPicker;
                        o.p.c.h.a(picker, "dataBinding.numberPicker");
                        int value = picker.getValue();
                        o.p.b.l_2<? super Integer, o.l_2> listener = ChooseCountDialog.this.onCountSelected;
                        if (listener != null) {
                            listener.a(value);
                        }
                    }
                    ViewDataBinding binding = inflate;
                    View root;
                    Boolean posted;
                    if (binding != null && (root = binding.i_2) != null) {
                        // Dismissing is posted to the root view, so it runs after this observer
                        // callback returns rather than inside it.
                        posted = root.post(new DismissRunnable(ChooseCountDialog.this));
                    } else {
                        posted = null;
                    }
                    posted.booleanValue();
                }
            }
        });
        return inflate.i_2;
    }
}
