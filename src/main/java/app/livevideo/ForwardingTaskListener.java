/*
 * Adapts ActionCallback to TaskCallback: each action is relayed to the view's current
 * taskCallback, if one is set.
 */
package app.livevideo;

import com.valvivex.florist.ui.live.videolist.AlivcVideoPlayView;

public final class ForwardingTaskListener implements ActionCallback {
    @Override
    public void onAction() {
        // Read at call time rather than captured in the constructor.
        TaskCallback task = view.taskCallback;
        if (task != null) {
            task.onTask();
        }
    }

    public ForwardingTaskListener(AlivcVideoPlayView alivcVideoPlayView) {
        view = alivcVideoPlayView;
    }

    public final AlivcVideoPlayView view;
}
