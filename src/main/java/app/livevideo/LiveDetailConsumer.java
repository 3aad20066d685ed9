/*
 * RxJava consumer that loads a live stream once show details arrive: it pins the player view to
 * its current measured size, then sets the detail's RTMP address as the list player's data source
 * and prepares it.
 */
package app.livevideo;

import android.widget.FrameLayout;

import com.aliyun.player.source.UrlSource;
import com.valvivex.florist.data.model.LiveShowDetail;

import io.reactivex.functions.Consumer;

public final class LiveDetailConsumer<T> implements Consumer {

    @Override
    public void accept(Object o) {
        LiveShowDetail liveDetail = (LiveShowDetail) o;
        // Before the view is measured, both measured dimensions are 0, which would give it a
        // zero-size layout.
        VideoPlayer.getPlayerView(player)
                .setLayoutParams(
                        new FrameLayout.LayoutParams(VideoPlayer.getPlayerView(player)
                                .getMeasuredWidth(), VideoPlayer.getPlayerView(player)
                                .getMeasuredHeight()));
        UrlSource urlSource = new UrlSource();
        urlSource.setUri(liveDetail.getRtmp());
        VideoPlayer.getListPlayer(player).setDataSource(urlSource);
        // Nothing here calls start(); PlayerPreparedListener starts playback in onPrepared unless
        // the player is paused or stopped.
        VideoPlayer.getListPlayer(player).prepare();
    }

    public LiveDetailConsumer(VideoPlayer videoPlayer) {
        player = videoPlayer;
    }

    public final VideoPlayer player;
}
