/*
 * Turns each countdown tick index into display text: countdownSeconds minus the tick, followed by
 * a fixed suffix. With 60 seconds, tick 0 gives 60 and the last tick, 59, gives 1.
 */
package app.payment;

public final class CountdownTextMapper<T, R> implements io.reactivex.functions.Function<T, R> {
    public final ForgetPasswordViewModel $viewModel;

    public CountdownTextMapper(ForgetPasswordViewModel forgetPasswordViewModel) {
        this.$viewModel = forgetPasswordViewModel;
    }

    @Override
    public Object apply(Object obj) {
        Long l = (Long) obj;
        if (l == null) {
            kotlin.jvm.internal.Intrinsics.throwNpe("it");
            throw null;
        }
        StringBuilder sb = new StringBuilder();
        sb.append(String.valueOf(this.$viewModel.countdownSeconds - l.longValue()));
        sb.append("秒后可重新发送验证码");
        return sb.toString();
    }
}
