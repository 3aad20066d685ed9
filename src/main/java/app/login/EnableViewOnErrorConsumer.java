package app.login;

import android.view.View;

import m.a.v.c;

public final class EnableViewOnErrorConsumer<T> implements c<Throwable> {

    public final View view;

    @Override
    public void a(final Throwable it) {
        // On error the view is re-enabled too, so a failed request leaves it usable.
        view.setEnabled(true);
    }

    public EnableViewOnErrorConsumer(InputPhoneNumberViewModel ctx, View view) {
        this.view = view;
    }
}
