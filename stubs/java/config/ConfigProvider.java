// Stand-in for the screen-adaptation library's ConfigProvider (not served by any registry).
// Built by the application with itself and stored in ScreenConfig.configProvider; it provides no
// configuration and changes nothing on screen.
package config;

import android.content.Context;

public class ConfigProvider {
    public ConfigProvider(Context context) {
    }
}
