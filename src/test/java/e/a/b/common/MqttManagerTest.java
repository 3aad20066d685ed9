package e.a.b.common;

import static org.junit.Assert.assertEquals;

import com.valvivex.library.data.model.Message;

import java.nio.charset.StandardCharsets;

import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A chat message published on a live room's topic reaches the room as a Message.
 */
@RunWith(RobolectricTestRunner.class)
public class MqttManagerTest {

    @Test
    public void chatPayloadArrivesAsMessage() {
        Message[] arrived = new Message[1];
        MqttManager manager = new MqttManager(null, (topic, message) -> arrived[0] = message);
        String payload = "{\"id\":7,\"nickname\":\"小花\",\"message\":\"你好\"}";

        manager.messageArrived("room/1", new MqttMessage(payload.getBytes(StandardCharsets.UTF_8)));

        assertEquals(new Message("小花", "你好"), arrived[0]);
    }
}
