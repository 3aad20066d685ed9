/*
 * Callback that turns off the forget-password button by setting buttonEnable to false on the view
 * model's parameter object; it takes no input and returns Unit.
 */
package app.payment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DisableButtonAction extends Lambda<Unit> implements Function0<Unit> {
    public DisableButtonAction(ForgetPasswordViewModel viewModel) {
        super(0);
        this.viewModel = viewModel;
    }

    @Override
    public Unit invoke() {
        this.viewModel.forgetPasswordParam.setButtonEnable(false);
        return Unit.INSTANCE;
    }

    public final ForgetPasswordViewModel viewModel;
}
