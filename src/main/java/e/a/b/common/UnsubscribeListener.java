/*
 * Logs the outcome of an asynchronous MQTT unsubscribe under the tag mqtt: a warning on success,
 * an error with the exception on failure.
 */
package e.a.b.common;

import android.util.Log;

/**
 * mqtt异步栈取消订阅。
 */
public final class UnsubscribeListener implements org.eclipse.paho.client.mqttv3.IMqttActionListener {

  @Override
  public void onSuccess(org.eclipse.paho.client.mqttv3.IMqttToken asyncActionToken) {
    Log.w("mqtt", "unsubscribe success");
  }

  @Override
  public void onFailure(org.eclipse.paho.client.mqttv3.IMqttToken asyncActionToken, Throwable exception) {
    Log.e("mqtt", "unsubscribe failed", exception);
  }

}
