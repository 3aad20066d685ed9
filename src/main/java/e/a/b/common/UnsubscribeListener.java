package e.a.b.common;

import android.util.Log;

/**
 * mqtt异步栈取消订阅。
 */
public final class UnsubscribeListener implements s.b.a.b.a.a {

  /**
   * Logs only; callers never learn whether unsubscribing succeeded.
   */
  @Override
  public void a(s.b.a.b.a.e_2 asyncActionToken) {
    Log.w("mqtt", "unsubscribe success");
  }

  @Override
  public void a(s.b.a.b.a.e_2 asyncActionToken, Throwable exception) {
    Log.e("mqtt", "unsubscribe failed", exception);
  }

}
