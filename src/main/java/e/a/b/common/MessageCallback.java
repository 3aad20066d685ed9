/*
 * Receives each decoded MQTT message from MqttManager, with its topic.
 */
package e.a.b.common;

import com.valvivex.library.data.model.Message;

public interface MessageCallback {

  void onMessageArrived(String topic, Message message);

}
