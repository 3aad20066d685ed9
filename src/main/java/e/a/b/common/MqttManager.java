package e.a.b.common;

import android.util.Log;

import com.valvivex.library.data.model.Message;

import e.e.c.c0.u_2;
import e.e.c.p_2;
import e.e.c.w;

import java.io.EOFException;
import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;

import s.b.a.b.a.m_2;

/**
 * Acts as both message callback and action listener. Both a(e_2) and a(boolean, String)
 * resubscribe every pending topic.
 */
public final class MqttManager implements s.b.a.b.a.a, s.b.a.b.a.h {

  public final s.b.a.a.a.e_2 mqttClient;

  public final MessageCallback callback;

  public ArrayList<String> pendingTopics = new ArrayList<String>();

  public final e.e.c.j gson = new e.e.c.j();

  public MqttManager(
      s.b.a.a.a.e_2 mqttAndroidClient,
      MessageCallback callback) {
    mqttClient = mqttAndroidClient;
    this.callback = callback;
  }

  @Override
  public void a(Throwable caught) {
    Log.e("mqtt", "connectionLost", caught);
  }

  /**
   * A null message or payload is ignored. An empty payload reaches the callback as null. Malformed
   * JSON or trailing content throws out of this method.
   */
  @Override
  public void a(String topic, m_2 message) {
    if (message != null && message.f != null) {
      String value = new String(message.f, o.t.a.a);
      Log.w("mqtt", value);
      // parse the payload as a Message, the same way Gson's fromJson does
      e.e.c.e0.a reader = new e.e.c.e0.a(new StringReader(value));
      // Leniency is forced on for parsing and restored in finally.
      boolean lenient = gson.i;
      reader.f = lenient;
      reader.f = true;
      Object parsed = null;
      boolean isEmpty = true;
      try {
        reader.z();
        isEmpty = false;
        parsed = gson.a(new e.e.c.d0.a(Message.class)).a(reader);
      } catch (EOFException exception) {
        // EOF before any token means an empty document, and parsed stays null.
        if (!isEmpty) {
          throw new w(exception);
        }
      } catch (IllegalStateException exception) {
        throw new w(exception);
      } catch (IOException exception) {
        throw new w(exception);
      } catch (AssertionError error) {
        throw new AssertionError("AssertionError (GSON 2.8.5): " + error.getMessage(), error);
      } finally {
        reader.f = lenient;
      }
      // Only a non-null parse checks that nothing follows the first JSON value.
      if (parsed != null) {
        try {
          if (reader.z() != e.e.c.e0.b.END_DOCUMENT) {
            throw new p_2("JSON document was not fully consumed.");
          }
        } catch (e.e.c.e0.d exception) {
          throw new w(exception);
        } catch (IOException exception) {
          throw new p_2(exception);
        }
      }
      Class wrapped = u_2.a.get(Message.class);
      Object result = (wrapped != null ? wrapped : Message.class).cast(parsed);
      callback.onMessageArrived(topic, (Message) result);
    }
  }

  @Override
  public void a(s.b.a.b.a.c token) {

  }

  @Override
  public void a(s.b.a.b.a.e_2 token) {
    Log.w("mqtt", "onSuccess");
    subscribePending();
  }

  @Override
  public void a(s.b.a.b.a.e_2 token, Throwable exception) {
    Log.e("mqtt", "onFailure", exception);
  }

  @Override
  public void a(boolean reconnect, String serverURI) {
    subscribePending();
  }

  /**
   * A client exception is only logged; nothing retries it.
   */
  public void subscribe(String topic) {
    try {
      mqttClient.a(new String[]{topic}, new int[]{1}, null,
          new SubscribeListener());
    } catch (s.b.a.b.a.l_2 exception) {
      Log.e("mqtt", "subscribe exception", exception);
    }
  }

  /**
   * Topics stay in pendingTopics after subscribing, so each call subscribes them all again. None
   * are subscribed while mqttClient.b() returns false.
   */
  public void subscribePending() {
    for (String item : pendingTopics) {
      if (mqttClient.b()) {
        subscribe(item);
      }
    }
  }

}
