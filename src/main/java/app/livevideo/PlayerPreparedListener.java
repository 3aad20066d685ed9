/*
 * Once media is prepared, switches to aspect-fill scaling if any track has the definition code of
 * VodDefinition.PLAY, then starts playback unless the VideoPlayer is paused or stopped.
 */
package app.livevideo;

import com.aliyun.player.IPlayer;
import com.aliyun.player.nativeclass.MediaInfo;
import com.aliyun.player.nativeclass.TrackInfo;

import java.util.Objects;

public final class PlayerPreparedListener implements IPlayer.OnPreparedListener {

    @Override
    public final void onPrepared() {
        MediaInfo mediaInfo = VideoPlayer.getListPlayer(player)
                .getMediaInfo();
        for (TrackInfo trackInfo : mediaInfo.getTrackInfos()) {
            // Objects.equals tolerates a null definition; the loop breaks at the first matching
            // track.
            if (Objects.equals(trackInfo.getVodDefinition(), VodDefinition.PLAY.value)) {
                trackInfo.getVideoWidth();
                trackInfo.getVideoHeight();
                VideoPlayer.getListPlayer(player).setScaleMode(IPlayer.ScaleMode.SCALE_ASPECT_FILL);
                break;
            }
        }

        // Checking both flags keeps preparation from starting playback after a pause or stop has
        // been requested.
        if (!player.isPaused && !player.isStopped) {
            IPlayer iPlayer = player.mListPlayer;
            iPlayer.start();
        }
    }

    public PlayerPreparedListener(VideoPlayer videoPlayer) {
        player = videoPlayer;
    }

    public final VideoPlayer player;
}
