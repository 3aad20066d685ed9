/*
 * Logs the outcome of an asynchronous MQTT subscribe under the tag mqtt; a failure is logged and
 * not retried from here.
 */
package e.a.b.common;

import android.util.Log;

/**
 * mqtt消息订阅异步接口。
 */
public final class SubscribeListener implements org.eclipse.paho.client.mqttv3.IMqttActionListener {

  @Override
  public void onSuccess(org.eclipse.paho.client.mqttv3.IMqttToken asyncActionToken) {
    Log.w("mqtt", "subscribe success");
  }

  @Override
  public void onFailure(org.eclipse.paho.client.mqttv3.IMqttToken asyncActionToken, Throwable exception) {
    Log.e("mqtt", "subscribe failed", exception);
  }

}
