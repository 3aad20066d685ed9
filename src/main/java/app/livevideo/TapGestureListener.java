/*
 * Gesture listener that toggles playback on a confirmed single tap, while the player is shown: it
 * resumes when paused and pauses otherwise.
 */
package app.livevideo;

import android.view.GestureDetector;
import android.view.MotionEvent;

public final class TapGestureListener extends GestureDetector.SimpleOnGestureListener {
    @Override
    public boolean onDown(MotionEvent e) {
        // Returning true from onDown is required for the detector to go on to report taps.
        return true;
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent e) {
        if (player.isShown()) {
            if (player.isPaused)
                player.resume();
            else
                player.pause();
        }
        return true;
    }

    public TapGestureListener(VideoPlayer player) {
        this.player = player;
    }

    public final VideoPlayer player;
}
