// Stand-in for the Aliyun player SDK's AliListPlayer (a renderer; not served by any registry).
// It decodes and draws nothing. It takes a UrlSource; prepare() with a URL set reports
// onPrepared to its OnPreparedListener on the main looper (getMediaInfo() then gives a MediaInfo
// with no tracks); start() once prepared reports onRenderingStart (the first frame) on the main
// looper, once per prepare. stop() and clear() cancel what is still to be reported. It never
// reports errors or loading, so those listeners are accepted and not called. Surface, redraw and
// scale mode are accepted and ignored.
package com.aliyun.player;

import android.os.Handler;
import android.os.Looper;
import android.view.Surface;

import com.aliyun.player.nativeclass.MediaInfo;
import com.aliyun.player.source.UrlSource;

public class AliListPlayer implements IPlayer {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private OnPreparedListener onPreparedListener;
    private OnRenderingStartListener onRenderingStartListener;
    private UrlSource source;
    /** Bumped by stop()/clear()/prepare(), so callbacks posted before are dropped. */
    private int generation;
    private MediaInfo mediaInfo;
    private boolean renderingReported;

    AliListPlayer() {
    }

    public void setOnPreparedListener(OnPreparedListener listener) {
        onPreparedListener = listener;
    }

    public void setOnRenderingStartListener(OnRenderingStartListener listener) {
        onRenderingStartListener = listener;
    }

    public void setOnErrorListener(OnErrorListener listener) {
    }

    public void setOnLoadingStatusListener(OnLoadingStatusListener listener) {
    }

    public void setDataSource(UrlSource urlSource) {
        source = urlSource;
    }

    public void prepare() {
        stop();
        if (source == null || source.getUri() == null) {
            return;
        }
        final int posted = generation;
        mainHandler.post(() -> {
            if (posted == generation) {
                mediaInfo = new MediaInfo();
                if (onPreparedListener != null) {
                    onPreparedListener.onPrepared();
                }
            }
        });
    }

    @Override
    public void start() {
        if (mediaInfo == null || renderingReported) {
            return;
        }
        renderingReported = true;
        final int posted = generation;
        mainHandler.post(() -> {
            if (posted == generation && onRenderingStartListener != null) {
                onRenderingStartListener.onRenderingStart();
            }
        });
    }

    public void stop() {
        generation++;
        mediaInfo = null;
        renderingReported = false;
    }

    public void clear() {
        stop();
        source = null;
    }

    public MediaInfo getMediaInfo() {
        return mediaInfo;
    }

    public void setScaleMode(ScaleMode scaleMode) {
    }

    public void setSurface(Surface surface) {
    }

    public void redraw() {
    }
}
