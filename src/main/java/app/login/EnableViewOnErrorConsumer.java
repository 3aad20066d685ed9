/*
 * Error consumer that re-enables the held view for any Throwable and ignores the error itself; the
 * view-model argument is not kept.
 */
package app.login;

import android.view.View;

import io.reactivex.functions.Consumer;

public final class EnableViewOnErrorConsumer<T> implements Consumer<Throwable> {

    public final View view;

    @Override
    public void accept(final Throwable it) {
        view.setEnabled(true);
    }

    public EnableViewOnErrorConsumer(InputPhoneNumberViewModel ctx, View view) {
        this.view = view;
    }
}
