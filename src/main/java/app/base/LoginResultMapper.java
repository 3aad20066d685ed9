/*
 * Turns the result of the login activity into a Completable: completion lets the cart open, an
 * error stops it.
 */
package app.base;

import android.app.Activity;

import com.valvivex.library.data.model.BusinessException;
import com.valvivex.library.data.model.ErrorMessage;

import io.reactivex.Completable;
import io.reactivex.functions.Function;
import io.reactivex.internal.operators.completable.CompletableEmpty;

public final class LoginResultMapper<T, R> implements Function {
    public static final LoginResultMapper INSTANCE = new LoginResultMapper<>();

    // A result code of RESULT_OK means the login went through; anything else counts as cancelled.
    @Override
    public Object apply(Object o) {
        rx_activity_result2.Result result = (rx_activity_result2.Result) o;
        // The error is a BusinessException wrapping an ErrorMessage with code 1; in the cart flow
        // it reaches CallbackObserver.onError, which only prints it.
        return result.resultCode() == Activity.RESULT_OK ? CompletableEmpty.INSTANCE : Completable.error(new BusinessException(new ErrorMessage(1, "取消登录")));
    }
}
