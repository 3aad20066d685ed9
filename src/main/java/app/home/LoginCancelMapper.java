/*
 * Turns an activity result into a Completable. Result code -1, Activity.RESULT_OK, completes, and
 * any other code errors with a BusinessException carrying error code 1. The mapper holds no state,
 * so the shared INSTANCE serves all callers.
 */
package app.home;

import com.valvivex.library.data.model.BusinessException;
import com.valvivex.library.data.model.ErrorMessage;

public final class LoginCancelMapper<T, R> implements io.reactivex.functions.Function {
  public static final LoginCancelMapper INSTANCE = new LoginCancelMapper();

  @Override
  public Object apply(Object n) {
    rx_activity_result2.Result result = (rx_activity_result2.Result)n;
    if (result == null) {
      kotlin.jvm.internal.Intrinsics.throwNpe("result");
      throw null;
    } else {
      return result.resultCode() == -1 ? io.reactivex.Completable.complete() : io.reactivex.Completable.error(new BusinessException(new ErrorMessage(1, "取消登录")));
    }
  }
}
