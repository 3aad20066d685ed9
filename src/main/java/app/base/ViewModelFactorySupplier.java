/*
 * Supplies the factory that ViewModelLazy uses to create the activity's view model.
 */
package app.base;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelFactorySupplier extends Lambda<ViewModelFactory> implements Function0<ViewModelFactory> {
    public final BaseViewModelActivity activity;

    public ViewModelFactorySupplier(BaseViewModelActivity baseViewModelActivity) {
        super(0);
        this.activity = baseViewModelActivity;
    }

    @Override
    public final ViewModelFactory invoke() {
        // A fresh factory is built each time ViewModelLazy asks for one.
        return new ViewModelFactory();
    }
}
