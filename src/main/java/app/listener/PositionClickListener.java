/*
 * Forwards a click to a PositionCallback along with the position fixed at construction. If the
 * item later moves, the old position is still reported until a new listener is created.
 */
package app.listener;

import android.view.View;

public final class PositionClickListener implements View.OnClickListener {
    public interface PositionCallback {
        void onPositionClick(int position, View view);
    }

    public final PositionCallback callback;
    public final int position;

    public PositionClickListener(PositionCallback callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        callback.onPositionClick(position, v);
    }
}
