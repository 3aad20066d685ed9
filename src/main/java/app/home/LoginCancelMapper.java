package app.home;

import com.valvivex.library.data.model.BusinessException;
import com.valvivex.library.data.model.ErrorMessage;

public final class LoginCancelMapper<T, R> implements m.a.v.d {
  public static final LoginCancelMapper INSTANCE = new LoginCancelMapper();

  @Override
  public Object a(Object n) {
    u.k_2 result = (u.k_2)n;
    if (result == null) {
      o.p.c.h.a("result");
      throw null;
    } else {
      // Only result code -1 passes through. Any other code fails with a BusinessException of code
      // 1.
      return result.b == -1 ? m.a.w.e.a.a.a : m.a.b.a(new BusinessException(new ErrorMessage(1, "取消登录")));
    }
  }
}
