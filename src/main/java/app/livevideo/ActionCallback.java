/*
 * Single-method callback; ForwardingTaskListener implements it to relay an action to a
 * TaskCallback.
 */
package app.livevideo;

public interface ActionCallback {
    void onAction();
}
