package e.a.b.common;

import android.util.Log;

/**
 * mqtt消息订阅异步接口。
 */
public final class SubscribeListener implements s.b.a.b.a.a {

  /**
   * Logs only; a failed subscription is not retried or reported.
   */
  @Override
  public void a(s.b.a.b.a.e_2 asyncActionToken) {
    Log.w("mqtt", "subscribe success");
  }

  @Override
  public void a(s.b.a.b.a.e_2 asyncActionToken, Throwable exception) {
    Log.e("mqtt", "subscribe failed", exception);
  }

}
