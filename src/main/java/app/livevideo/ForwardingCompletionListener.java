/*
 * Player event listener that forwards each event to whatever listener the view holds in
 * playerEventListener at that moment.
 */
package app.livevideo;

import com.valvivex.florist.ui.live.videolist.AlivcVideoPlayView;

public final class ForwardingCompletionListener implements VideoPlayer.PlayerEventListener {

    @Override
    public void onEvent() {
        // The field is read on every event, so a listener set or cleared later takes effect; when
        // it is null the event is dropped.
        VideoPlayer.PlayerEventListener completion = view.playerEventListener;
        if (completion != null) {
            completion.onEvent();
        }
    }

    public ForwardingCompletionListener(AlivcVideoPlayView alivcVideoPlayView) {
        view = alivcVideoPlayView;
    }

    public final AlivcVideoPlayView view;
}
