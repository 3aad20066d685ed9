/*
 * Bridges a Paho Android MQTT client to a MessageCallback. Incoming payloads are decoded as UTF-8
 * JSON into Message objects with Gson and passed on with their topic. Callers fill pendingTopics,
 * and each topic is subscribed at QoS 1 with a SubscribeListener that only logs the outcome. A
 * lost connection or a failed action is only logged here.
 */
package e.a.b.common;

import android.util.Log;

import com.valvivex.library.data.model.Message;

import com.google.gson.Gson;

import java.util.ArrayList;

import org.eclipse.paho.android.service.MqttAndroidClient;
import org.eclipse.paho.client.mqttv3.IMqttActionListener;
import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.IMqttToken;
import org.eclipse.paho.client.mqttv3.MqttCallbackExtended;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.MqttMessage;

/**
 * Acts as both message callback and action listener. Both onSuccess and connectComplete
 * resubscribe every pending topic.
 */
public final class MqttManager implements IMqttActionListener, MqttCallbackExtended {

  public final MqttAndroidClient mqttClient;

  public final MessageCallback callback;

  /**
   * Must not be changed while subscribePending is iterating it, or the for-each loop throws
   * ConcurrentModificationException.
   */
  public ArrayList<String> pendingTopics = new ArrayList<String>();

  public final Gson gson = new Gson();

  public MqttManager(
      MqttAndroidClient mqttAndroidClient,
      MessageCallback callback) {
    mqttClient = mqttAndroidClient;
    this.callback = callback;
  }

  @Override
  public void connectionLost(Throwable caught) {
    Log.e("mqtt", "connectionLost", caught);
  }

  @Override
  public void messageArrived(String topic, MqttMessage message) {
    // A message with no payload is dropped, and callback is not called for it.
    if (message != null && message.getPayload() != null) {
      String value = new String(message.getPayload(), kotlin.text.Charsets.UTF_8);
      Log.w("mqtt", value);
      Message result = gson.fromJson(value, Message.class);
      callback.onMessageArrived(topic, result);
    }
  }

  /**
   * No publish results are tracked, so delivery confirmations are ignored.
   */
  @Override
  public void deliveryComplete(IMqttDeliveryToken token) {

  }

  @Override
  public void onSuccess(IMqttToken token) {
    Log.w("mqtt", "onSuccess");
    subscribePending();
  }

  @Override
  public void onFailure(IMqttToken token, Throwable exception) {
    Log.e("mqtt", "onFailure", exception);
  }

  @Override
  public void connectComplete(boolean reconnect, String serverURI) {
    subscribePending();
  }

  public void subscribe(String topic) {
    try {
      // QoS 1 means at-least-once delivery, so the callback may receive the same message more than
      // once; the user context is null.
      mqttClient.subscribe(new String[]{topic}, new int[]{1}, null,
          new SubscribeListener());
    } catch (MqttException exception) {
      Log.e("mqtt", "subscribe exception", exception);
    }
  }

  /**
   * Topics stay in pendingTopics after subscribing, so each call subscribes them all again. None
   * are subscribed while mqttClient.isConnected() returns false.
   */
  public void subscribePending() {
    for (String item : pendingTopics) {
      // Checked once per topic, so if the connection drops partway through, the remaining topics
      // wait for the next subscribePending.
      if (mqttClient.isConnected()) {
        subscribe(item);
      }
    }
  }

}
