/*
 * Takes no arguments. It re-enables the form's button through forgetPasswordParam and sets
 * helperText to null, removing any text that ForgetPasswordFieldObserver wrote there.
 */
package app.payment;

public final class ForgetPasswordResetAction extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function0<kotlin.Unit> {
    public final ForgetPasswordViewModel $viewModel;

    public ForgetPasswordResetAction(ForgetPasswordViewModel forgetPasswordViewModel) {
        super(0);
        this.$viewModel = forgetPasswordViewModel;
    }

    @Override
    public kotlin.Unit invoke() {
        this.$viewModel.forgetPasswordParam.setButtonEnable(true);
        androidx.databinding.ObservableField<String> observableString = this.$viewModel.helperText;
        observableString.set((String) null);
        return kotlin.Unit.INSTANCE;
    }
}
