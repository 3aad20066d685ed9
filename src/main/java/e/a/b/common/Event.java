package e.a.b.common;

/**
 * Holds content that is handed out only once.
 */
public class Event<T> {

  public final T content;
  public boolean handled;

  public Event(T content) {
    this.content = content;
  }

  /**
   * Null content looks the same as content already handled.
   */
  public final T getContentIfNotHandled() {
    if (handled) {
      return null;
    } else {
      handled = true;
      return content;
    }
  }

}
