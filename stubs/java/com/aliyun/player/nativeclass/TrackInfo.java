// Stand-in for the Aliyun player SDK's TrackInfo (a renderer; not served by any registry).
// The members the app reads from a track. The stand-in player reports no tracks, so none is made.
package com.aliyun.player.nativeclass;

public class TrackInfo {
    private String vodDefinition;
    private int videoWidth;
    private int videoHeight;

    public String getVodDefinition() {
        return vodDefinition;
    }

    public int getVideoWidth() {
        return videoWidth;
    }

    public int getVideoHeight() {
        return videoHeight;
    }
}
