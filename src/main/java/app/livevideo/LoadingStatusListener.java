/*
 * Relays the list player's loading begin, progress and end callbacks to the optional
 * loadingStatusListener stored on the VideoPlayer. The field is read afresh on every call, so it
 * can be set or cleared at any time, and each callback is silently dropped while it is null.
 */
package app.livevideo;

import com.aliyun.player.IPlayer;

public final class LoadingStatusListener implements IPlayer.OnLoadingStatusListener {

    @Override
    public void onLoadingBegin() {
        IPlayer.OnLoadingStatusListener loadingStatusListener = player.loadingStatusListener;
        if (loadingStatusListener != null) {
            loadingStatusListener.onLoadingBegin();
        }
    }

    @Override
    public void onLoadingProgress(int percent, float netSpeed) {
        // Percent and network speed are passed through unchanged.
        IPlayer.OnLoadingStatusListener loadingStatusListener = player.loadingStatusListener;
        if (loadingStatusListener != null) {
            loadingStatusListener.onLoadingProgress(percent, netSpeed);
        }

    }

    @Override
    public void onLoadingEnd() {
        IPlayer.OnLoadingStatusListener loadingStatusListener = player.loadingStatusListener;
        if (loadingStatusListener != null) {
            loadingStatusListener.onLoadingEnd();
        }
    }

    public LoadingStatusListener(VideoPlayer videoPlayer) {
        player = videoPlayer;
    }

    public final VideoPlayer player;

}
