package app.login;

import android.view.View;

import m.a.v.a;

public final class EnableViewAction implements a {

    public final View view;

    @Override
    public final void run() {
        // Undoes DisableViewOnNextConsumer so the view can be tapped again.
        view.setEnabled(true);
    }

    public EnableViewAction(InputPhoneNumberViewModel ctx, View view) {
        this.view = view;
    }
}
