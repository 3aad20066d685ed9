// Stand-in for the Aliyun player SDK's AliPlayerFactory (a renderer; not served by any registry).
// Hands out the stand-in AliListPlayer; the context is not used.
package com.aliyun.player;

import android.content.Context;

public final class AliPlayerFactory {
    private AliPlayerFactory() {
    }

    public static AliListPlayer createAliListPlayer(Context context) {
        return new AliListPlayer();
    }
}
