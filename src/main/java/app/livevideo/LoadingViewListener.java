/*
 * Drives the view's loading indicator from player loading events: begin shows it and starts its
 * timer, end stops it, and progress is ignored.
 */
package app.livevideo;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.aliyun.player.IPlayer;
import com.valvivex.florist.ui.live.videolist.AlivcVideoPlayView;

public final class LoadingViewListener implements IPlayer.OnLoadingStatusListener {

    @Override
    public void onLoadingBegin() {
        LoadingView loadingView = view.mLoadingView;
        // The isStopped guard keeps a repeated begin from creating a second handler while the
        // indicator is already running.
        if (loadingView.isStopped) {
            loadingView.setVisibility(View.VISIBLE);
            loadingView.isStopped = false;
            // A fresh TimerHandler is created on each start, and its first message, with what set
            // to 3000, is posted after 30 ms.
            loadingView.timerHandler = new LoadingView.TimerHandler(loadingView);
            Message message = Message.obtain();
            message.what = 3000;
            Handler n = loadingView.timerHandler;
            n.sendMessageDelayed(message, 30L);
        }
    }

    @Override
    public void onLoadingEnd() {
        LoadingView loadingView = view.mLoadingView;
        // Called even if the indicator was never started.
        loadingView.stopLoading();
    }

    @Override
    public void onLoadingProgress(int percent, float netSpeed) {
    }

    public LoadingViewListener(AlivcVideoPlayView alivcVideoPlayView) {
        view = alivcVideoPlayView;
    }

    public final AlivcVideoPlayView view;
}
