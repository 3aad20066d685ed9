/*
 * Copies each string it receives into the view model's helperText. The comparison is by reference,
 * so only a different String object is written. notifyChange then sends a further change
 * notification to bound views.
 */
package app.payment;

public final class ForgetPasswordFieldObserver extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<String, kotlin.Unit> {
    public final ForgetPasswordViewModel $viewModel;

    public ForgetPasswordFieldObserver(ForgetPasswordViewModel forgetPasswordViewModel) {
        super(1);
        this.$viewModel = forgetPasswordViewModel;
    }

    @Override
    public kotlin.Unit invoke(String obj) {
        String str = (String) obj;
        androidx.databinding.ObservableField<String> observableString = this.$viewModel.helperText;
        if (str != observableString.get()) {
            observableString.set(str);
            observableString.notifyChange();
        }
        return kotlin.Unit.INSTANCE;
    }
}
