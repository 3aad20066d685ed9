// Stand-in for the Aliyun player SDK's UrlSource (a renderer; not served by any registry).
// Holds the stream URL given to the player; nothing is fetched from it.
package com.aliyun.player.source;

public class UrlSource {
    private String uri;

    public void setUri(String uri) {
        this.uri = uri;
    }

    public String getUri() {
        return uri;
    }
}
