package app.base;

import com.valvivex.library.data.model.BusinessException;
import com.valvivex.library.data.model.ErrorMessage;

import io.reactivex.Completable;
import io.reactivex.functions.Function;
import io.reactivex.internal.operators.completable.CompletableEmpty;

/**
 * Behaves the same as LoginResultMapper: completes on RESULT_OK and fails with a BusinessException
 * with code 1 on any other result.
 */
public final class LoginResultMapperAlt<T, R> implements Function {
    public static final LoginResultMapperAlt INSTANCE = new LoginResultMapperAlt<>();

    // A result code of -1 (RESULT_OK) means the login went through; anything else counts as cancelled.
    @Override
    public Object apply(Object o) {
        u.k_2 result = (u.k_2) o;
        return result.b == -1 ? CompletableEmpty.INSTANCE : Completable.error(new BusinessException(new ErrorMessage(1, "取消登录")));
    }
}
