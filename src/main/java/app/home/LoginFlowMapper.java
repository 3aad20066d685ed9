package app.home;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.valvivex.florist.ui.user.RegisterActivity;
import com.valvivex.library.data.model.BusinessException;
import com.valvivex.library.data.model.ErrorMessage;

import shop.client.lib.common.LoadState;

import java.util.concurrent.Callable;

import m.a.m_2;

import u.o_2;

/**
 * Lets a successful load through. Otherwise it opens the login page and waits for its result.
 */
public final class LoginFlowMapper<T, R> implements m.a.v.d {

  public final View view;
  public LoginFlowMapper(View view) {
    this.view = view;
  }

  /**
   * If user is not login, show the login and register page.
   */
  @Override
  public Object a(Object n) {
    LoadState it = (LoadState)n;
    m.a.b b;
    if (it == null) {
      o.p.c.h.a("it");
      throw null;
    }
    // Any LoadState other than Success leads to the login page.
    if (it instanceof LoadState.Success) {
      b = m.a.w.e.a.a.a;
    } else {
      View view = this.view;
      if (view == null) {
        o.p.c.h.a("view");
        throw null;
      }

      Context context = view.getContext();
      // Only a context that is itself an Activity can start the login page. A wrapped context
      // takes the error branch.
      Activity activity = context instanceof Activity ? (Activity) context : null;
      m_2 loginResult;
      if (activity != null) {
        Intent intent = new Intent(activity, RegisterActivity.class);
        // Opens RegisterActivity in login mode instead of registration.
        intent.putExtra("isLogin", true);
        loginResult = new o_2<>(activity).a(intent);
        o.p.c.h.a(loginResult, "RxActivityResult.on(it).startIntent(intent)");
      } else {
        // Without an Activity the flow fails at once with a BusinessException of code 1.
        BusinessException exception = new BusinessException(new ErrorMessage(1, "页面已经退出"));
        m.a.w.b.b.a(exception, "exception is null");
        Callable callable = m.a.w.b.a.a(exception);
        m.a.w.b.b.a(callable, "errorSupplier is null");
        loginResult = new m.a.w.e.e.g<>(callable);
        o.p.c.h.a(loginResult,
            "Observable.error(\n      …\"页面已经退出\")\n        )\n    )");
      }
      // The login result is checked by LoginCancelMapper, which turns a cancelled login into an
      // error.
      b = loginResult.a(LoginCancelMapper.INSTANCE);
    }

    return b;
  }
}
