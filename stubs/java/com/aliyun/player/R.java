// Stand-in for the Aliyun player SDK's R class (not served by any registry; the SDK's resources
// are not in the build). The app looks up three ids through it; they are the same ids as the app's
// own R.id.title, R.id.icon and R.id.scrollView, which its layouts declare.
package com.aliyun.player;

public final class R {
    private R() {
    }

    public static final class id {
        public static final int title = com.valvivex.florist.R.id.title;
        public static final int icon = com.valvivex.florist.R.id.icon;
        public static final int scrollView = com.valvivex.florist.R.id.scrollView;

        private id() {
        }
    }
}
