package app.login;

import android.view.View;

import m.a.t.b;
import m.a.v.c;

public final class DisableViewOnNextConsumer<T> implements c<b> {

    public final View view;

    @Override
    public void a(final b disposable) {
        // Disables the view as soon as the disposable arrives, so repeat taps cannot start another
        // request.
        view.setEnabled(false);
    }

    public DisableViewOnNextConsumer(InputPhoneNumberViewModel ctx, View view) {
        this.view = view;
    }
}
