package app.payment;

public final class ForgetPasswordFieldObserver extends o.p.c.i implements o.p.b.l_2<String, o.l_2> {
    public final ForgetPasswordViewModel $viewModel;

    public ForgetPasswordFieldObserver(ForgetPasswordViewModel forgetPasswordViewModel) {
        super(1);
        this.$viewModel = forgetPasswordViewModel;
    }

    @Override
    public Object a(Object obj) {
        String str = (String) obj;
        l.m.o_2<String> observableString = this.$viewModel.captcha;
        // Copies the emitted string into captcha and notifies only when a different instance
        // arrives. A null string is written like any other value.
        if (str != observableString.mValue) {
            observableString.mValue = str;
            observableString.notifyChange();
        }
        return o.l_2.a;
    }
}
