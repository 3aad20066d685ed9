/*
 * Draws a thin white line centred in the view, whose length follows progress. TimerHandler runs on
 * the main looper: each tick advances progress by 5, redraws, and posts the next tick for as long
 * as isStopped is false. stopLoading sets the flag, drops pending ticks, resets progress and hides
 * the view.
 */
package app.livevideo;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;

/**
 * Loading bar over the player: a line that grows from the centre while loading, redrawn every
 * 30 ms by its TimerHandler until stopLoading.
 */
public final class LoadingView extends View {
    public boolean isStopped = true;
    public TimerHandler timerHandler;
    public int progress;
    public final Paint paint = new Paint();

    public LoadingView(Context context) {
        super(context);
        paint.setColor(Color.WHITE);
        paint.setStrokeWidth(DimensionUtils.dpToPx(context, 1f));
        setVisibility(GONE);
    }

    /** Ticks with message 3000: advances the line and posts the next tick while running. */
    public static final class TimerHandler extends Handler {
        public final LoadingView view;

        public TimerHandler(LoadingView view) {
            super(Looper.getMainLooper());
            this.view = view;
        }

        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 3000 && !view.isStopped) {
                // Wraps at 100, so 95 + 5 gives 0. The line collapses to a point and grows again
                // every 20 ticks, about 600 ms.
                view.progress = (view.progress + 5) % 100;
                view.invalidate();
                sendEmptyMessageDelayed(3000, 30L);
            }
        }
    }

    public void stopLoading() {
        isStopped = true;
        // Removing the pending ticks ends the loop, and the flag set above makes any tick that
        // still arrives post nothing.
        if (timerHandler != null) {
            timerHandler.removeMessages(3000);
        }
        progress = 0;
        setVisibility(GONE);
    }

    public void hide() {
        stopLoading();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Example: progress 50 on a 400 px wide view gives half = 100, a line from x 100 to 300.
        // Alpha is 255 - 100 = 155, so the line fades as it widens.
        float half = getWidth() * progress / 200f;
        float y = getHeight() / 2f;
        paint.setAlpha(255 - progress * 2);
        canvas.drawLine(getWidth() / 2f - half, y, getWidth() / 2f + half, y, paint);
    }
}
