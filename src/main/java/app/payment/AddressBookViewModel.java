/*
 * Drives the address book list. loadAddresses fetches addresses from AddressRepository, wraps each
 * in an AddressItem and reports loading, empty, success or error through stateEvent, which is
 * exposed read-only as networkState. The click listeners read the clicked Address from the view's
 * tag. Delete calls the data source and reloads the whole list on success. Modify and the add
 * actions navigate to the add-address screen with or without an address. An item click in select
 * mode posts the address to addressSelectedEvent. retry simply reloads.
 */
package app.payment;

import android.view.View;

import com.valvivex.florist.data.model.Address;
import com.valvivex.library.data.model.BusinessException;

import app.address.AddressDeleteConsumer;
import app.address.AddressRepository;
import app.cart.list.OrderListAdapter.OnItemActionListener;
import app.data.AddressItem;
import app.address.AddressSelectCallback;
import e.a.b.common.RequestViewModel;
import e.a.b.common.NetworkState;
import e.a.b.common.RxUtils;
import java.util.ArrayList;
import java.util.List;

public final class AddressBookViewModel extends RequestViewModel {
    /**
     * Rows shown in the list; items is this same list under a second name, so a change through
     * either is seen by both.
     */
    public final androidx.databinding.ObservableArrayList<AddressItem> addresses = new androidx.databinding.ObservableArrayList<>();
    public final androidx.databinding.ObservableArrayList<AddressItem> items = addresses;
    public final AddressRepository addressBookRepository;
    public androidx.lifecycle.MutableLiveData<Address> addressSelectedEvent = new androidx.lifecycle.MutableLiveData<>();
    public final OnItemActionListener itemListener;
    public final AddressSelectCallback listener;
    /**
     * Not set in this class. While it is false, tapping an item posts nothing.
     */
    public boolean selectMode;
    /**
     * Written only through this MutableLiveData; networkState is the same object, typed read-only
     * for observers.
     */
    public final androidx.lifecycle.MutableLiveData<NetworkState> stateEvent = new androidx.lifecycle.MutableLiveData<>();
    public final androidx.lifecycle.LiveData<NetworkState> networkState = stateEvent;

    public AddressBookViewModel(AddressRepository addressBookRepository) {
        super();
        if (addressBookRepository == null) {
            kotlin.jvm.internal.Intrinsics.throwNpe("addressBookRepository");
            throw null;
        }
        this.addressBookRepository = addressBookRepository;
        // The string argument must be non-null but is otherwise unused. Every call opens the
        // add-address form with no address.
        this.listener = new AddressSelectCallback() {
            @Override
            public void onItemClick(View view, String str) {
                if (view == null) {
                    kotlin.jvm.internal.Intrinsics.throwNpe("view");
                    throw null;
                }
                if (str == null) {
                    kotlin.jvm.internal.Intrinsics.throwNpe("message");
                    throw null;
                }
                AddressBookViewModel.this.navigateToAddAddress(view, null);
            }
        };
        this.itemListener = new OnItemActionListener() {
            @Override
            public void onDeleteClick(View view) {
                if (view == null) {
                    kotlin.jvm.internal.Intrinsics.throwNpe("v");
                    throw null;
                }
                // A tag that is not an Address counts as null, so a view with a missing or foreign
                // tag deletes nothing.
                Object tag = view.getTag();
                if (!(tag instanceof Address)) {
                    tag = null;
                }
                Address address = (Address) tag;
                if (address != null) {
                    AddressBookViewModel viewModel = AddressBookViewModel.this;
                    AddressRepository repository = viewModel.addressBookRepository;
                    long id = address.getId();
                    // The delete request runs through RxUtils.applySchedulers, and
                    // AddressDeleteConsumer gets the repository as its success hook, running
                    // before the view model's observer.
                    io.reactivex.Maybe completable = RxUtils.applySchedulers(repository.addressBookDataSource.deleteAddress(id)).doOnSuccess(new AddressDeleteConsumer<>(repository));
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(completable, "addressBookDataSource.de\u2026resh = true\n            }");
                    // RequestTransformer and CallbackObserver are built on this view model
                    // instance. On success, AddressReloadObserver refetches the full list instead
                    // of removing one row locally.
                    completable.compose(viewModel.new RequestTransformer()).subscribe(viewModel.new CallbackObserver(new AddressReloadObserver(viewModel)));
                }
            }

            @Override
            public void onItemClick(View view) {
                if (view == null) {
                    kotlin.jvm.internal.Intrinsics.throwNpe("v");
                    throw null;
                }
                Object tag = view.getTag();
                if (!(tag instanceof Address)) {
                    tag = null;
                }
                Address address = (Address) tag;
                // Outside select mode an item tap is ignored, so browsing the book never posts an
                // address.
                if (address != null && AddressBookViewModel.this.selectMode) {
                    AddressBookViewModel.this.addressSelectedEvent.setValue(address);
                }
            }

            @Override
            public void onModifyClick(View view) {
                if (view == null) {
                    kotlin.jvm.internal.Intrinsics.throwNpe("v");
                    throw null;
                }
                // The tag is passed on as the address to edit; a null tag opens the form for a new
                // address.
                AddressBookViewModel.this.navigateToAddAddress(view, (Address) view.getTag());
            }

            @Override
            public void onAddressClick(View view) {
                if (view == null) {
                    kotlin.jvm.internal.Intrinsics.throwNpe("v");
                    throw null;
                }
                AddressBookViewModel.this.navigateToAddAddress(view, null);
            }

            @Override
            public void onItemSwiped(int i) {
            }
        };
    }

    public final void navigateToAddAddress(View view, Address address) {
        // A null address gives directions for a new address. findNavController looks up the
        // controller from the clicked view, so that view must sit inside a navigation host.
        ActionAddressBookFragmentToAddAddressFragment action = new ActionAddressBookFragmentToAddAddressFragment(address);
        androidx.navigation.Navigation.findNavController(view).navigate(action);
    }

    public final void retry() {
        loadAddresses();
    }

    public final void loadAddresses() {
        AddressRepository repository = this.addressBookRepository;
        // Sets the repository's dirty flag before the fetch below; every load and retry sets it
        // again.
        repository.dirty = true;
        final class OnAddressesLoaded extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<List<? extends Address>, kotlin.Unit> {
            @Override
            public kotlin.Unit invoke(List<? extends Address> obj) {
                List list = (List) obj;
                // Null and empty results both show the empty state with a fixed message, action
                // text and icon, and both clear the rows. Deleting the last address therefore
                // leaves no stale row behind.
                if (list == null || list.isEmpty()) {
                    AddressBookViewModel.this.stateEvent.setValue(NetworkState.empty("\u60a8\u8fd8\u6ca1\u6dfb\u52a0\u6536\u8d27\u5730\u5740", "\u53bb\u6dfb\u52a0",
                            com.valvivex.florist.R.drawable.icon_empty_address_book));
                    AddressBookViewModel.this.addresses.clear();
                } else {
                    // collectionSizeOrDefault uses the list's size as the initial capacity. Each
                    // Address becomes one AddressItem, in the same order.
                    ArrayList<AddressItem> items = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(list, 10));
                    for (Address address : (List<Address>) list) {
                        items.add(new AddressItem(address));
                    }
                    // The count is the number of addresses; for example, 3 addresses post
                    // success(3). The state is posted before the rows are replaced.
                    AddressBookViewModel.this.stateEvent.setValue(NetworkState.success(items.size()));
                    // Clearing before addAll replaces the list wholesale, so no row from an
                    // earlier load survives.
                    AddressBookViewModel.this.addresses.clear();
                    AddressBookViewModel.this.addresses.addAll(items);
                }
                return kotlin.Unit.INSTANCE;
            }

            public OnAddressesLoaded() {
                super(1);
            }
        }
        final class OnLoadError extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<Throwable, kotlin.Unit> {
            @Override
            public kotlin.Unit invoke(Throwable obj) {
                Throwable error = (Throwable) obj;
                if (error == null) {
                    kotlin.jvm.internal.Intrinsics.throwNpe("it");
                    throw null;
                }
                // A BusinessException shows the message from its ErrorMessage, and any other error
                // shows a fixed text. Both cases use the same action text and empty-address icon.
                if (error instanceof BusinessException) {
                    AddressBookViewModel.this.stateEvent.setValue(NetworkState.error(((BusinessException) error).getErrorMessage().getMsg(), "\u91cd\u8bd5",
                            Integer.valueOf(com.valvivex.florist.R.drawable.icon_empty_address_book)));
                } else {
                    AddressBookViewModel.this.stateEvent.setValue(NetworkState.error("\u7f51\u7edc\u9519\u8bef\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5", "\u91cd\u8bd5",
                            Integer.valueOf(com.valvivex.florist.R.drawable.icon_empty_address_book)));
                }
                return kotlin.Unit.INSTANCE;
            }

            public OnLoadError() {
                super(1);
            }
        }
        // LOADING is posted as soon as the subscription starts and before any result, so each
        // load, including the reload after a delete, shows the loading state first.
        repository.getAddresses().doOnSubscribe(new io.reactivex.functions.Consumer() {
            @Override
            public void accept(Object obj) {
                io.reactivex.disposables.Disposable disposable = (io.reactivex.disposables.Disposable) obj;
                AddressBookViewModel.this.stateEvent.setValue(NetworkState.LOADING);
            }
        }).subscribe(new CallbackObserver(new OnAddressesLoaded(), null, new OnLoadError(), null, false, 26));
    }
}
