/*
 * Single-method callback that ForwardingTaskListener invokes through the view's taskCallback
 * field.
 */
package app.livevideo;

public interface TaskCallback {
    void onTask();
}
