// Stand-in for the Aliyun player SDK's MediaInfo (a renderer; not served by any registry).
// The stand-in player decodes nothing, so a prepared source has no tracks.
package com.aliyun.player.nativeclass;

import java.util.ArrayList;
import java.util.List;

public class MediaInfo {
    private final List<TrackInfo> trackInfos = new ArrayList<>();

    public List<TrackInfo> getTrackInfos() {
        return trackInfos;
    }
}
