/*
 * Turns a login activity result into a Completable the same way LoginResultMapper does: RESULT_OK
 * completes, anything else fails with a BusinessException.
 */
package app.base;

import android.app.Activity;

import com.valvivex.library.data.model.BusinessException;
import com.valvivex.library.data.model.ErrorMessage;

import io.reactivex.Completable;
import io.reactivex.functions.Function;
import io.reactivex.internal.operators.completable.CompletableEmpty;

public final class LoginResultMapperAlt<T, R> implements Function {
    public static final LoginResultMapperAlt INSTANCE = new LoginResultMapperAlt<>();

    // A result code of RESULT_OK means the login went through; anything else counts as cancelled.
    @Override
    public Object apply(Object o) {
        rx_activity_result2.Result result = (rx_activity_result2.Result) o;
        // The failure carries an ErrorMessage with code 1, matching LoginResultMapper.
        return result.resultCode() == Activity.RESULT_OK ? CompletableEmpty.INSTANCE : Completable.error(new BusinessException(new ErrorMessage(1, "取消登录")));
    }
}
