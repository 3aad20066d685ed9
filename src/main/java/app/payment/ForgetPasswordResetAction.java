package app.payment;

public final class ForgetPasswordResetAction extends o.p.c.i implements o.p.b.a<o.l_2> {
    public final ForgetPasswordViewModel $viewModel;

    public ForgetPasswordResetAction(ForgetPasswordViewModel forgetPasswordViewModel) {
        super(0);
        this.$viewModel = forgetPasswordViewModel;
    }

    @Override
    public Object invoke() {
        // Re-enables the button, then clears captcha to null.
        this.$viewModel.forgetPasswordParam.setButtonEnable(true);
        l.m.o_2<String> observableString = this.$viewModel.captcha;
        observableString.a((String) null);
        return o.l_2.a;
    }
}
