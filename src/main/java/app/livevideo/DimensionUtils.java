/*
 * Converts density-independent pixels to physical pixels for the device's display density.
 */
package app.livevideo;

import android.content.Context;

public final class DimensionUtils {

    public static final int dpToPx(Context context, float dp) {
        // Adding 0.5 before the int cast rounds to the nearest pixel, e.g. 10 dp at density 2.75
        // gives 27.5 + 0.5 = 28.
        int px = (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
        return px;
    }
}
