// Stand-in for the screen-adaptation library's ScreenConfig (not served by any registry).
// Only the static slot the application fills in onCreate. Nothing reads it: no screen
// adaptation (density rescaling) is done.
package support.screen.adapt.config.core;

import config.ConfigProvider;

public final class ScreenConfig {
    public static ConfigProvider configProvider;

    private ScreenConfig() {
    }
}
