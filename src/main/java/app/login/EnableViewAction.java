/*
 * Rx Action that re-enables the held view when run; the view-model constructor argument is not
 * kept.
 */
package app.login;

import android.view.View;

import io.reactivex.functions.Action;

public final class EnableViewAction implements Action {

    public final View view;

    @Override
    public final void run() {
        view.setEnabled(true);
    }

    public EnableViewAction(InputPhoneNumberViewModel ctx, View view) {
        this.view = view;
    }
}
