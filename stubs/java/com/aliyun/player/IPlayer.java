// Stand-in for the Aliyun player SDK's IPlayer (a renderer; not served by any registry).
// The player type the app starts playback through, its listener interfaces and the scale mode it
// sets. See AliListPlayer for what the stand-in does.
package com.aliyun.player;

import com.aliyun.player.bean.ErrorInfo;

public interface IPlayer {
    void start();

    enum ScaleMode {
        SCALE_ASPECT_FILL
    }

    interface OnPreparedListener {
        void onPrepared();
    }

    interface OnRenderingStartListener {
        void onRenderingStart();
    }

    interface OnErrorListener {
        void onError(ErrorInfo errorInfo);
    }

    interface OnLoadingStatusListener {
        void onLoadingBegin();

        void onLoadingProgress(int percent, float netSpeed);

        void onLoadingEnd();
    }
}
