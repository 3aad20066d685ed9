/*
 * Touch listener that hands every touch event to the player's gesture detector and returns the
 * detector's result as whether the event was consumed.
 */
package app.livevideo;

import android.view.MotionEvent;
import android.view.View;

public final class GestureTouchListener implements View.OnTouchListener {
    @Override
    public final boolean onTouch(View v, MotionEvent motionEvent) {
        return player.gestureDetector.onTouchEvent(motionEvent);
    }

    public GestureTouchListener(VideoPlayer videoPlayer) {
        player = videoPlayer;
    }

    public final VideoPlayer player;
}
