/*
 * Supplies the activity's own ViewModelStore to ViewModelLazy, so the view model is kept in the
 * activity's store.
 */
package app.base;

import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreSupplier extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    public final BaseViewModelActivity activity;

    public ViewModelStoreSupplier(BaseViewModelActivity baseViewModelActivity) {
        super(0);
        this.activity = baseViewModelActivity;
    }

    @Override
    public final ViewModelStore invoke() {
        // The activity's store keeps the view model across configuration changes; it is only read
        // once the lazy value is first requested.
        ViewModelStore viewModelStore = this.activity.getViewModelStore();
        return viewModelStore;
    }
}
