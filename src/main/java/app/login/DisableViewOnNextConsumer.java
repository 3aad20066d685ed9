/*
 * Consumer of a Disposable that disables the held view whenever it is called; the view-model
 * constructor argument is not kept.
 */
package app.login;

import android.view.View;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public final class DisableViewOnNextConsumer<T> implements Consumer<Disposable> {

    public final View view;

    @Override
    public void accept(final Disposable disposable) {
        view.setEnabled(false);
    }

    public DisableViewOnNextConsumer(InputPhoneNumberViewModel ctx, View view) {
        this.view = view;
    }
}
