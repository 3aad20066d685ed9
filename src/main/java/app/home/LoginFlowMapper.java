/*
 * Decides whether the user must log in before continuing. A LoadState.Success maps to a
 * Completable that completes at once. Any other state launches RegisterActivity with the "isLogin"
 * extra set to true through RxActivityResult. The returned Completable completes only if the login
 * result maps to completion.
 */
package app.home;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.valvivex.florist.ui.user.RegisterActivity;
import com.valvivex.library.data.model.BusinessException;
import com.valvivex.library.data.model.ErrorMessage;

import e.a.b.common.LoadState;

import java.util.concurrent.Callable;

import io.reactivex.Observable;

import rx_activity_result2.RxActivityResult;

public final class LoginFlowMapper<T, R> implements io.reactivex.functions.Function {

  public final View view;
  public LoginFlowMapper(View view) {
    this.view = view;
  }

  /**
   * If user is not login, show the login and register page.
   */
  @Override
  public Object apply(Object n) {
    LoadState it = (LoadState)n;
    io.reactivex.Completable b;
    if (it == null) {
      kotlin.jvm.internal.Intrinsics.throwNpe("it");
      throw null;
    }
    if (it instanceof LoadState.Success) {
      b = io.reactivex.internal.operators.completable.CompletableEmpty.INSTANCE;
    } else {
      View view = this.view;
      if (view == null) {
        kotlin.jvm.internal.Intrinsics.throwNpe("view");
        throw null;
      }

      Context context = view.getContext();
      // Only a context that is itself an Activity can start the login screen. Any other context,
      // including a wrapper around an Activity, yields an error Observable with a
      // BusinessException of code 1.
      Activity activity = context instanceof Activity ? (Activity) context : null;
      Observable loginResult;
      if (activity != null) {
        Intent intent = new Intent(activity, RegisterActivity.class);
        intent.putExtra("isLogin", true);
        loginResult = RxActivityResult.on(activity).startIntent(intent);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(loginResult, "RxActivityResult.on(it).startIntent(intent)");
      } else {
        BusinessException exception = new BusinessException(new ErrorMessage(1, "页面已经退出"));
        loginResult = Observable.error(exception);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(loginResult,
            "Observable.error(\n      …\"页面已经退出\")\n        )\n    )");
      }
      // Each activity result goes through LoginCancelMapper, so a result code other than RESULT_OK
      // ends the chain with that mapper's BusinessException.
      b = loginResult.flatMapCompletable(LoginCancelMapper.INSTANCE);
    }

    return b;
  }
}
